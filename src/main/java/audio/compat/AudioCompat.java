package audio.compat;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.view.Gravity;

import java.nio.ByteBuffer;

public abstract class AudioCompat {

    /**
     * With AUDIO_FALLBACK_MODE_FAIL, playback fails instead of falling back when the requested
     * speed or pitch cannot be rendered.
     */
    public static PlaybackParams enableAudioFallbackMode(PlaybackParams params) {
        return params
                .setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    /*
    Does nothing.
     */
    public static void noOpNotification() {
    }

    /**
     * Index 1 is the second layer, so the drawable must have at least two layers.
     */
    public static void setLayerGravityCenter(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(
                1,
                Gravity.CENTER);
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        // Width and height are in pixels and apply to the second layer.
        layerDrawable.setLayerSize(
                1,
                width,
                height);
    }

    public static AudioTrack.Builder setStreamTransferMode(AudioTrack.Builder builder) {
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    /**
     * Writes the buffer to the track without blocking, tagged with the given presentation timestamp.
     *
     * @param audioData    the direct buffer with the data to be played.
     * @param sizeInBytes  number of bytes to write.
     * @param timestampNs  the presentation timestamp, in nanoseconds.
     * @return the number of bytes that were written, or a negative error code.
     */
    public static int writeBuffer(AudioTrack track, ByteBuffer audioData,
                                  int sizeInBytes,
                                  long timestampNs) {
        // WRITE_NON_BLOCKING returns at once and may write fewer than sizeInBytes bytes. Callers
        // must resubmit the remainder.
        return track.write(
                audioData,
                sizeInBytes,
                AudioTrack.WRITE_NON_BLOCKING,
                timestampNs);
    }

    /**
     * @return builder instance.
     */
    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static Object getNotificationService(Context context) {
        // Returns Object, so callers must cast to NotificationManager.
        return context.getSystemService(NotificationManager.class);
    }

    /**
     * Routes the audio track to the given device.
     */
    public static void setPreferredDevice(AudioTrack track, AudioDeviceInfo device) {
        track.setPreferredDevice(
                device
        );
    }

    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    /**
     * Does nothing.
     */
    public static void noOpAudio() {
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        // 51 comes back as the request code in onRequestPermissionsResult, so the result handler
        // must match it.
        activity.requestPermissions(permissions, 51);
    }
}
