/*
 * Binds live-indicator and proxy items and keeps the item. When it is built with a live icon
 * binding, it also keeps a repeating fade-in animation ready for use.
 */
package app.ui.horizontal;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.ui.binding.LiveIconBinding;
import proxies.ItemProxy;
import proxies.ItemProxyLive;
import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;

public final class AnimatedViewHolder extends BaseItemBinder {
    /**
     * Holds the item this binder was created for, under its BaseItem type, whichever constructor
     * ran.
     */
    public final BaseItem proxy;
    public Object animation;

    public AnimatedViewHolder(LiveIndicatorItem proxy, BaseActivity2 activity, Fragment fragment, LiveIconBinding binding) {
        super(proxy, activity, fragment, binding);
        // Each check throws if its argument is null, and fragment is the one argument that is not
        // checked.
        Intrinsics.checkNotNullParameter(proxy,"proxy");
        Intrinsics.checkNotNullParameter(activity,"activity");
        Intrinsics.checkNotNullParameter(binding,"binding");
        this.proxy = proxy ;
        // Endless fade-in used by the live indicator
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setStartOffset(0L);
        animation.setDuration(2000L);
        // The fade from 0 to 1 restarts every 2000 ms. The animation is only built here and not
        // started.
        animation.setRepeatCount(Animation.INFINITE);
        this.animation = animation;
    }

    /**
     * These constructors have no binding (Unit.INSTANCE) and leave the animation null.
     */
    public AnimatedViewHolder(ItemProxy proxy, BaseActivity2 activity, Fragment fragment) {
        super(proxy, activity, fragment, Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(proxy,"proxy");
        Intrinsics.checkNotNullParameter(activity,"activity");
        this.proxy = proxy ;
    }

    /**
     * Works like the ItemProxy form but takes live proxies, and only the parameter type differs.
     */
    public AnimatedViewHolder(ItemProxyLive proxy, BaseActivity2 activity, Fragment fragment) {
        super(proxy, activity, fragment, Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(proxy,"proxy");
        Intrinsics.checkNotNullParameter(activity,"activity");
        this.proxy = proxy ;
    }
}
