/*
 * Routes a Handler message to a static method chosen by the type code, passing along the stored
 * target.
 */
package com.google.android.exoplayer2.offline;

import android.os.Handler;
import android.os.Message;

/** Handler callback that forwards messages to the target chosen by {@link #a}. */
public final class g_2 implements Handler.Callback {
   public final int a;
   public final Object b;

   public g_2(Object target, int type) {
      this.a = type;
      this.b = target;
   }

   @Override
   public final boolean handleMessage(Message message) {
      Object target = this.b;
      // The target is cast without a check, so it must match the chosen code or a
      // ClassCastException is thrown.
      switch(this.a) {
         case 0:
            return DownloadHelper.MediaPreparer.a((DownloadHelper.MediaPreparer)target, message);
         default:
            return DownloadManager.b((DownloadManager)target, message);
      }
   }
}
