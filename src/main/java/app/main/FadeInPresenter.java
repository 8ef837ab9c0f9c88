/*
 * Screen binder with two modes, chosen by which constructor runs. The splash constructor sets mode
 * 0 and attaches a delayed fade-in to the splash text. The success-dialog constructor sets mode 1
 * and starts out visible. isVisible reports the visible flag only in mode 0, and isModal only in
 * mode 1; otherwise they return null and false. getProxy returns the proxy given to whichever
 * constructor ran.
 */
package app.main;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import app.pass.PassImportedItem;
import app.ui.BaseActivity2;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.binding.SplashBinding;
import app.ui.binding.SuccessDialogBinding;

public final class FadeInPresenter extends MapDelegateBase {
    // 0: splash screen, 1: success dialog
    public final int mode;
    public final MapDelegate proxy;
    /**
     * Starts false in splash mode, since only the dialog constructor sets it.
     */
    public boolean visible;

    public FadeInPresenter(SplashProxy pproxy, BaseActivity2 pactivity, Fragment pfragment, SplashBinding pbinding) {
        super(pproxy, pactivity, pfragment, pbinding);

        this.mode = 0;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pproxy, "proxy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pactivity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pbinding, "binding");

        proxy = pproxy;

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        // The fade from transparent to opaque waits 2000 ms and then runs for 1000 ms, so the text
        // is fully shown about 3 s after the animation starts.
        alphaAnimation.setStartOffset(2000);
        alphaAnimation.setDuration(1000);
        pbinding.tvSplash.setAnimation(alphaAnimation);
    }

    @Override
    public final boolean isModal() {
        switch (mode) {
            case 1:
                return visible;
            default:
                return false;
        }
    }

    @Override
    public final Boolean isVisible() {
        switch (mode) {
            case 0:
                return visible;
            default:
                return null;
        }
    }

    @Override
    public final MapDelegate getProxy() {
        return proxy;
    }

    public FadeInPresenter(PassImportedItem pproxy, BaseActivity2 pactivity, Fragment pfragment, SuccessDialogBinding pbinding) {
        super(pproxy, pactivity, pfragment, pbinding);

        this.mode = 1;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pproxy, "proxy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pactivity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pbinding, "binding");

        proxy = pproxy;
        visible = true;
    }
}
