/*
 * Keeps the suspended state of AudioLanguageRepository.loadSelectedLanguage: the resume point in
 * label, the saved language and the value it resumes with.
 */
package app.data;

import com.eltadex.esight.model.models.AudioLanguage;

import app.continuation.Continuation2;
import coroutines.SuspendFrame;

public final class AudioLanguageContinuation extends SuspendFrame {
   public AudioLanguage language;
   public Object result;
   public int label;
   public final AudioLanguageRepository repository;

   public AudioLanguageContinuation(AudioLanguageRepository repository, Continuation2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its lower bits, before the method is re-entered
      // with this frame.
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadSelectedLanguage(this);
   }
}
