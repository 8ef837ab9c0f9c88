package com.google.android.exoplayer2.mediacodec;

/** Score provider that picks one of two scoring functions by {@link #a}. */
public final class g_2 implements MediaCodecUtil.ScoreProvider {
   public final int a;

   public g_2(int type) {
      this.a = type;
   }

   @Override
   public final int getScore(Object codecInfo) {
      // Type 0 scores with MediaCodecUtil.a; every other value falls through to b, so no type
      // value throws.
      switch (this.a) {
         case 0:
            return MediaCodecUtil.a((MediaCodecInfo)codecInfo);
         default:
            return MediaCodecUtil.b((MediaCodecInfo)codecInfo);
      }
   }
}
