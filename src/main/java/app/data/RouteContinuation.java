/*
 * Keeps the suspended state of AudioLanguageRepository.initialize: the resume point, a saved
 * repository and the value it resumes with.
 */
package app.data;

import app.continuation.Continuation2;
import coroutines.SuspendFrame;

public final class RouteContinuation extends SuspendFrame {
   public AudioLanguageRepository savedRepository;
   public Object result;
   public int label;
   public final AudioLanguageRepository repository;

   public RouteContinuation(AudioLanguageRepository repository, Continuation2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, keeping its lower bits, before initialize is re-entered with
      // this frame.
      this.label |= Integer.MIN_VALUE;
      return this.repository.initialize(this);
   }
}
