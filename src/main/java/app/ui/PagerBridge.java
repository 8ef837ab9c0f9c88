package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import tech.talrarex.core.components.SKPagerView$1;

public final class PagerBridge extends BaseItemBinder {
    public PagerBridge(PagerProxy proxy, BaseActivity2 activity, Fragment androidFragment, ViewPager2 viewPager2) {
        super(proxy, activity, androidFragment, viewPager2);
        this.proxy = proxy;
        this.viewPager = viewPager2;
        SKPagerView$1 listener = new SKPagerView$1(this);
        host.a.a(listener);
    }

    public final PagerProxy proxy;
    public final ViewPager2 viewPager;

    public List pageListeners;



    public PageChangeListener pageListener;

    @Override
    public final void detach() {
        super.detach();
        if (pageListener != null) {
            ((List) viewPager.c.b).remove(pageListener);
            pageListener = null;
        }
    }
}
