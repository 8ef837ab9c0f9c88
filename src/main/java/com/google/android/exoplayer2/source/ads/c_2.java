/*
 * Runs one of three ad-source callbacks: code 0 hands a MediaPeriodId to
 * AdsMediaSource.AdPrepareListener.b, 1 hands an AdPlaybackState to
 * AdsMediaSource.ComponentListener.a, and any other code hands an ImmutableMap to
 * ServerSideAdInsertionMediaSource.a.
 */
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.collect.ImmutableMap;

/** Runnable that invokes one of several ad source callbacks, chosen by {@link #a}. */
public final class c_2 implements Runnable {
   public final int a;
   public final Object b;
   public final Object c;

   public c_2(int type, Object target, Object argument) {
      this.a = type;
      this.b = target;
      this.c = argument;
   }

   @Override
   public final void run() {
      int type = this.a;
      Object argument = this.c;
      Object target = this.b;
      // Any code other than 0 or 1 falls to the server-side case, so target and argument must then
      // be that source and a map, or the casts throw.
      switch(type) {
         case 0:
            AdsMediaSource.AdPrepareListener.b((AdsMediaSource.AdPrepareListener)target, (MediaSource.MediaPeriodId)argument);
            break;
         case 1:
            AdsMediaSource.ComponentListener.a((AdsMediaSource.ComponentListener)target, (AdPlaybackState)argument);
            break;
         default:
            ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource)target, (ImmutableMap)argument);
      }

   }
}
