/*
 * Defers one of three static download callbacks: code 0 calls
 * DownloadService.DownloadManagerHelper.a with a DownloadService, 1 passes an IOException to
 * DownloadHelper.c, and any other code passes a DownloadHelper.Callback to DownloadHelper.g.
 */
package com.google.android.exoplayer2.offline;

import java.io.IOException;

/** Runnable that invokes one of several download callbacks, chosen by {@link #a}. */
public final class j_2 implements Runnable {
   public final int a;
   public final Object b;
   public final Object c;

   public j_2(int type, Object target, Object argument) {
      this.a = type;
      this.b = target;
      this.c = argument;
   }

   @Override
   public final void run() {
      int type = this.a;
      Object argument = this.c;
      Object target = this.b;
      // Both fields are cast in each case, so argument must match the type expected for the chosen
      // code.
      switch(type) {
         case 0:
            DownloadService.DownloadManagerHelper.a((DownloadService.DownloadManagerHelper)target, (DownloadService)argument);
            break;
         case 1:
            DownloadHelper.c((DownloadHelper)target, (IOException)argument);
            break;
         default:
            DownloadHelper.g((DownloadHelper)target, (DownloadHelper.Callback)argument);
      }

   }
}
