/*
 * Keeps the suspended state of NotifyAlertRepository.markAsRead: the resume point, the saved
 * repository and alert entity, and the value it resumes with.
 */
package app.data;

import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity;

import app.continuation.Continuation2;
import coroutines.SuspendFrame;

public final class NotifyAlertContinuation extends SuspendFrame {
   public NotifyAlertRepository savedRepository;
   public NotifyAlertEntity entity;
   public Object result;
   public int label;
   public final NotifyAlertRepository repository;

   public NotifyAlertContinuation(NotifyAlertRepository repository, Continuation2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, keeping its lower bits; markAsRead is then re-entered with a
      // null entity and this frame.
      this.label |= Integer.MIN_VALUE;
      return this.repository.markAsRead(null, this);
   }
}
