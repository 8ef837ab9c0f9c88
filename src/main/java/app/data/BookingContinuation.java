/*
 * Keeps the suspended state of PassBookingRepository.importPass: the resume point, the saved
 * repository, two saved arguments and the value it resumes with.
 */
package app.data;

import app.continuation.Continuation2;
import coroutines.SuspendFrame;

public final class BookingContinuation extends SuspendFrame {
   public PassBookingRepository savedRepository;
   public Object firstArgument;
   public Object secondArgument;
   public Object result;
   public int label;
   public final PassBookingRepository repository;

   public BookingContinuation(PassBookingRepository repository, Continuation2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its lower bits; importPass is then re-entered
      // with null arguments and this frame.
      this.label |= Integer.MIN_VALUE;
      return this.repository.importPass(null, null, this);
   }
}
