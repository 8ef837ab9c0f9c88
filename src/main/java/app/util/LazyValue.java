/*
 * Wraps a non-null value for chained checks. dispatch applies a condition to the value and returns
 * this object when it holds. Otherwise it returns a FailedValue carrying the value, the fixed tag,
 * the message, the logger and the verification mode.
 */
package app.util;

import app.check.ValueCheck;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class LazyValue extends ValueCheck {
   public final Object value;
   public final String tag;
   public final int verificationMode;
   public final BookingStatus logger;

   public LazyValue(Object value, int verificationMode, BookingStatus logger) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
      this.tag = "f";
      this.verificationMode = verificationMode;
      this.logger = logger;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final ValueCheck dispatch(String message, Function1 condition) {
      // The condition must return a Boolean; any other result fails the cast.
      boolean passed = ((Boolean)condition.invoke(this.value)).booleanValue();
      return passed ? this : new FailedValue(this.value, this.tag, message, this.logger, this.verificationMode);
   }
}
