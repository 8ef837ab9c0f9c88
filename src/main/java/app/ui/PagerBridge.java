/*
 * Binds a PagerProxy to a ViewPager2, and at construction registers with the activity's lifecycle
 * an observer that is built on this bridge; detach also unregisters any page-change callback
 * stored in pageListener.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import tech.talrarex.core.components.SKPagerViewLifecycleObserver;

public final class PagerBridge extends BaseItemBinder {
    public PagerBridge(PagerProxy proxy, BaseActivity2 activity, Fragment androidFragment, ViewPager2 viewPager2) {
        super(proxy, activity, androidFragment, viewPager2);
        this.proxy = proxy;
        this.viewPager = viewPager2;
        SKPagerViewLifecycleObserver listener = new SKPagerViewLifecycleObserver(this);
        activity.getLifecycle().addObserver(listener);
    }

    public final PagerProxy proxy;
    public final ViewPager2 viewPager;

    public List pageListeners;



    public PageChangeListener pageListener;

    @Override
    public final void detach() {
        super.detach();
        if (pageListener != null) {
            viewPager.unregisterOnPageChangeCallback(pageListener);
            // Nulling the field makes a second detach skip the unregister call.
            pageListener = null;
        }
    }
}
