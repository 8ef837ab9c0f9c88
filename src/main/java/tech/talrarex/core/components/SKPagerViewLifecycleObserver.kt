/*
 * Acts only on destroy: it unregisters the pager's page-change callback from its ViewPager if one
 * is set, then clears pageListener so a later destroy does nothing. All other callbacks are empty.
 */
package tech.talrarex.core.components

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.ui.PagerBridge

class SKPagerViewLifecycleObserver(val pagerView: PagerBridge): DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        pagerView.pageListener?.let {
            pagerView.viewPager.unregisterOnPageChangeCallback(it)
        }
        pagerView.pageListener = null
    }
}
