/*
 * Orders Download objects by delegating to DownloadManager.InternalHandler.a; the type code is
 * stored, but every value takes the same path.
 */
package com.google.android.exoplayer2.offline;

import java.util.Comparator;

/** Comparator for downloads. */
public final class h_2 implements Comparator {
   public final int a;

   public h_2(int type) {
      this.a = type;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.a) {
         default:
            return DownloadManager.InternalHandler.a((Download)first, (Download)second);
      }
   }
}
