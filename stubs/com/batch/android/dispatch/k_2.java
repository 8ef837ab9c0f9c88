/*
 * Stand-in for an R8-merged class under this name (not served). Here it is only AndroidX
 * ProfileInstaller's ProfileInstallerInitializer.installAfterDelay, which the library keeps
 * package-private: after five seconds and a random extra of up to one, on the main thread, the
 * profile is written in the background.
 */
package com.batch.android.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

import app.startup.StartupTask;

public final class k_2 {
    private static final int DELAY_MS = 5000;

    private k_2() {
    }

    public static void B(Context appContext) {
        Handler handler = new Handler(Looper.getMainLooper());
        int extra = new Random().nextInt(Math.max(DELAY_MS / 5, 1));
        handler.postDelayed(new StartupTask(appContext, 0), DELAY_MS + extra);
    }
}
