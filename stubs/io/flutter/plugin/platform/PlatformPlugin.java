/*
 * Stand-in for the Flutter embedding's PlatformPlugin (the Flutter engine is not served here): it
 * answers the platform channel for an activity until destroyed, and applies Flutter's default
 * system UI flags (layout stable and full screen) to the activity's window.
 */
package io.flutter.plugin.platform;

import android.app.Activity;
import android.view.View;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public class PlatformPlugin {
    private final Activity activity;
    private final PlatformChannel platformChannel;

    public PlatformPlugin(Activity activity, PlatformChannel platformChannel) {
        this.activity = activity;
        this.platformChannel = platformChannel;
        platformChannel.platformMessageHandler = this;
    }

    public void updateSystemUiOverlays() {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void destroy() {
        platformChannel.platformMessageHandler = null;
    }
}
