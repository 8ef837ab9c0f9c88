/*
 * Stand-in for the R8-merged Runnable under this name (not served): runnables picked by kind.
 * Kind 18: once the main screen is laid out, the status bar (made white) gets dark icons.
 */
package androidx.activity;

import android.os.Build;
import android.view.View;

import app.ui.BaseItemBinder;

public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = ((BaseItemBinder) target).activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
