package app.observable;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Property-delegate form of ObservableValue; the property is only null-checked, never otherwise
 * used.
 */
public final class DelegatedValue extends ObservableValue {
  public DelegatedValue(Object obj) {
    super(obj);
  }

  public final Object getValue(KProperty property) {
    Intrinsics.checkNotNullParameter(property, "property");
    return data;
  }

  public final void setValue(KProperty property, Object obj) {
    Intrinsics.checkNotNullParameter(property, "property");
    setValue(obj);
  }
}
