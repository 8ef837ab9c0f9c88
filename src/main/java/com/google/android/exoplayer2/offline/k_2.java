package com.google.android.exoplayer2.offline;

/** Runnable that invokes one of two callbacks on its target, chosen by {@link #a}. */
public final class k_2 implements Runnable {
   public final int a;
   public final Object b;

   public k_2(Object target, int type) {
      this.a = type;
      this.b = target;
   }

   @Override
   public final void run() {
      int type = this.a;
      Object target = this.b;
      // Type 0 expects a ForegroundNotificationUpdater and any other value a DownloadHelper; a
      // wrong target fails only when run, not at construction.
      switch(type) {
         case 0:
            DownloadService.ForegroundNotificationUpdater.a((DownloadService.ForegroundNotificationUpdater)target);
            break;
         default:
            DownloadHelper.b((DownloadHelper)target);
      }

   }
}
