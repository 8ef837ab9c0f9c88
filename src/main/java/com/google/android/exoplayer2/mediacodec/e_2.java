/*
 * Reads optional MediaFormat keys, returning a fixed default when a key is absent so callers need
 * no containsKey check. It also wraps a few single platform calls for image readers, notification
 * delegation and executor-based service binding. The methods share no state and can be called in
 * any order.
 */
package com.google.android.exoplayer2.mediacodec;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.ImageReader;
import android.media.MediaFormat;

import java.util.concurrent.Executor;

/** Static helpers that wrap newer platform calls, mostly {@link MediaFormat} lookups with defaults. */
public abstract class e_2 {
   /**
    * An absent rotation means no rotation, so the default is 0 rather than the -1 that the other
    * getters return for an unknown value.
    */
   public static int A(MediaFormat format) {
      return format.getInteger("rotation-degrees", 0);
   }

   public static int B(MediaFormat format) {
      return format.getInteger("sample-rate", -1);
   }

   /**
    * A missing encoder delay defaults to 0, as does the padding read by D, so nothing is trimmed.
    */
   public static int C(MediaFormat format) {
      return format.getInteger("encoder-delay", 0);
   }

   public static int D(MediaFormat format) {
      return format.getInteger("encoder-padding", 0);
   }

   public static float a(MediaFormat format) {
      return format.getFloat("frame-rate", -1.0F);
   }

   public static int b(MediaFormat format) {
      return format.getInteger("bitrate", -1);
   }

   public static int c(MediaFormat format, String key) {
      return format.getInteger(key, 0);
   }

   /**
    * Long.MAX_VALUE, not -1, stands for an absent offset here.
    */
   public static long e(MediaFormat format) {
      return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
   }

   /**
    * Returns a reader of the given size that holds at most three images at once, with a fixed
    * format and fixed usage flags.
    */
   public static ImageReader j(int width, int height) {
      return ImageReader.newInstance(width, height, 1, 3, 768L);
   }

   /**
    * Lets the named package post notifications on this app's behalf; r undoes this by passing
    * null.
    */
   public static void l(NotificationManager manager) {
      manager.setNotificationDelegate("com.google.android.gms");
   }

   /**
    * The arguments are reordered into the platform's order, and connection callbacks run on
    * executor.
    */
   public static boolean n(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
      return context.bindService(intent, flags, executor, connection);
   }

   /**
    * Defaults to 1.0, meaning square pixels, when the ratio is absent.
    */
   public static float p(MediaFormat format) {
      return format.getFloat("pixel-width-height-ratio-float", 1.0F);
   }

   public static int q(MediaFormat format) {
      return format.getInteger("channel-count", -1);
   }

   public static void r(NotificationManager manager) {
      manager.setNotificationDelegate(null);
   }

   public static int s(MediaFormat format) {
      return format.getInteger("caption-service-number", -1);
   }

   public static int t(MediaFormat format) {
      return format.getInteger("color-standard", -1);
   }

   public static int u(MediaFormat format) {
      return format.getInteger("color-range", -1);
   }

   public static int v(MediaFormat format) {
      return format.getInteger("color-transfer", -1);
   }

   public static int w(MediaFormat format) {
      return format.getInteger("width", -1);
   }

   public static int x(MediaFormat format) {
      return format.getInteger("height", -1);
   }

   public static int y(MediaFormat format) {
      return format.getInteger("max-input-size", -1);
   }

   public static int z(MediaFormat format) {
      return format.getInteger("exo-pcm-encoding", -1);
   }
}
