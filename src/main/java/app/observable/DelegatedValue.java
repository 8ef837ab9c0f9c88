/*
 * Lets an observable value back a Kotlin delegated property. Reads return the current data, and
 * writes go through ObservableValue.setValue, so only a changed value bumps the version and
 * notifies observers.
 */
package app.observable;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatedValue<T> extends ObservableValue {
  public DelegatedValue(T obj) {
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

  public final T getValue(Object thisRef, KProperty<?> property) {
    return (T) getValue(property);
  }

  public final void setValue(Object thisRef, KProperty<?> property, T value) {
    setValue(property, value);
  }
}
