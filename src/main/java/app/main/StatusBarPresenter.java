/*
 * Binder for the main screen that, when constructed, paints the window's status bar white and
 * posts follow-up work to the root view. getProxy returns the MainScreenDelegate it was given.
 */
package app.main;

import androidx.fragment.app.Fragment;

import com.eltadex.esight.R;

import app.ui.BaseActivity2;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.binding.MainBinding;

public final class StatusBarPresenter extends MapDelegateBase {
    public final MainScreenDelegate proxy;

    public StatusBarPresenter(MainScreenDelegate pproxy, BaseActivity2 baseActivity2, Fragment pfragment, MainBinding pview) {
        super(pproxy, baseActivity2, pfragment, pview);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pproxy, "proxy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity2, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pview, "binding");

        this.proxy = pproxy;

        // The colour is resolved from the context set by the superclass constructor.
        baseActivity2.getWindow().setStatusBarColor(androidx.core.app.j_2.b(this.context, R.color.white));

        androidx.activity.b_2 runnable = new androidx.activity.b_2(this, 18);
        // post queues the runnable on the UI thread, so it runs after the constructor returns
        // rather than inside it.
        pview.root.post(runnable);
    }

    @Override
    public final MapDelegate getProxy() {
        return this.proxy;
    }
}
