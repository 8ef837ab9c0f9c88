/*
 * Forwards memory-trim events to an image loader's memory cache and bitmap pool, and holds the
 * loader only through a weak reference. Each callback first looks up the loader. Once the loader
 * has been collected, the callback calls shutdown, which unregisters this object from the
 * context's component callbacks and stops the network observer. At construction it picks a
 * connectivity-based network observer when allowed, otherwise a no-op one, and sets isOnline from
 * that observer.
 */
package image.loading;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.core.app.j_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import loader.ImageLoader;
import core.Lazy;
import core.Unit;
import cache.ImageCaches;
import network.ConnectivityNetworkObserver;
import network.NetworkListener;
import network.NetworkObserver;
import network.NoOpNetworkObserver;

public final class MemoryPressureObserver implements ComponentCallbacks2, NetworkListener {
    public final Context context;
    public volatile boolean isOnline;
    public final WeakReference imageLoaderRef;
    public final NetworkObserver networkObserver;
    public final AtomicBoolean isShutdown;

    public MemoryPressureObserver(ImageLoader imageLoader, Context context, boolean observeNetworkConnectivity) {
        this.context = context;
        this.imageLoaderRef = new WeakReference(imageLoader);
        NetworkObserver noOpNetworkObserver;
        if (observeNetworkConnectivity) {
            ConnectivityManager connectivityManager = (ConnectivityManager) j_2.d(context, ConnectivityManager.class);
            // The connectivity observer is used only when observation is requested, a
            // ConnectivityManager is found and the ACCESS_NETWORK_STATE check returns 0. An
            // exception from its constructor also falls back to the no-op observer.
            if (connectivityManager != null && (j_2.a(context, "android.permission.ACCESS_NETWORK_STATE") == 0)) {
                try {
                    noOpNetworkObserver = new ConnectivityNetworkObserver(connectivityManager, this);
                } catch (Exception unused) {
                    noOpNetworkObserver = new NoOpNetworkObserver();
                }
            } else {
                noOpNetworkObserver = new NoOpNetworkObserver();
            }
        } else {
            noOpNetworkObserver = new NoOpNetworkObserver();
        }
        this.networkObserver = noOpNetworkObserver;
        this.isOnline = noOpNetworkObserver.isOnline();
        this.isShutdown = new AtomicBoolean(false);
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        if (((ImageLoader) this.imageLoaderRef.get()) == null) {
            shutdown();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory is passed on as the most
        // severe trim level.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        Unit unit;
        ImageLoader imageLoader = (ImageLoader) this.imageLoaderRef.get();
        if (imageLoader != null) {
            Lazy lazy = imageLoader.caches;
            if (lazy != null) {
                ImageCaches imageCaches = (ImageCaches) lazy.getValue();
                if (imageCaches != null) {
                    imageCaches.memoryCache.trimMemory(level);
                    imageCaches.bitmapPool.trimMemory(level);
                }
            }
            // A live loader counts as handled even when its caches are null, so shutdown follows
            // only once the loader has been collected.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            shutdown();
        }
    }

    public final void shutdown() {
        // getAndSet lets repeated or concurrent calls unregister and stop the observer only once.
        if (!this.isShutdown.getAndSet(true)) {
            this.context.unregisterComponentCallbacks(this);
            this.networkObserver.shutdown();
        }
    }
}
