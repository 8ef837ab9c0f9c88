/*
 * Keeps the suspended state of NotifyAlertRepository.markReadedEntities: the resume point, the
 * saved repository and entity list, and the value it resumes with.
 */
package app.data;

import java.util.List;

import app.continuation.Continuation2;
import coroutines.SuspendFrame;

public final class ListContinuation extends SuspendFrame {
   public NotifyAlertRepository savedRepository;
   public List entities;
   public Object result;
   public int label;
   public final NotifyAlertRepository repository;

   public ListContinuation(NotifyAlertRepository repository, Continuation2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, keeping its lower bits; the static method is re-entered with a
      // null list and this frame.
      this.label |= Integer.MIN_VALUE;
      return NotifyAlertRepository.markReadedEntities(this.repository, null, this);
   }
}
