/*
 * Binds a reflective Method to a target and one argument so the call can run later; invoke makes
 * the call and lets anything thrown escape unchanged.
 */
package app.util;

import java.lang.reflect.Method;

public final class ReflectiveCall {
   public final Method method;
   public final Object target;
   public final Object argument;

   public ReflectiveCall(Method method, Object target, Object argument) {
      this.method = method;
      this.target = target;
      this.argument = argument;
   }

   public final void invoke() {
      try {
         Object[] invokeArgs = new Object[]{this.argument};
         method.invoke(this.target, invokeArgs);
      } catch (Throwable thrown) {
         // Exceptions raised inside the called method arrive wrapped in InvocationTargetException,
         // so that wrapper, not its cause, propagates.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
