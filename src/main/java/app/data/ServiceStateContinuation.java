/*
 * Keeps the suspended state of NbLaunchGate.shouldShowBatch: the resume point, a saved gate and
 * the value it resumes with.
 */
package app.data;

import app.continuation.Continuation2;
import coroutines.SuspendFrame;

public final class ServiceStateContinuation extends SuspendFrame {
   public NbLaunchGate savedGate;
   public Object result;
   public int label;
   public final NbLaunchGate gate;

   public ServiceStateContinuation(NbLaunchGate gate, Continuation2 completion) {
      super(completion);
      this.gate = gate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, keeping its lower bits, before shouldShowBatch is re-entered.
      this.label |= Integer.MIN_VALUE;
      return this.gate.shouldShowBatch(this);
   }
}
