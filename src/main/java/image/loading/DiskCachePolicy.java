package image.loading;

import android.os.SystemClock;

import common.AppContexts;
import internal.Intrinsics;

import size.PixelSize;
import size.SizeSpec;

/*
canRead requires both dimensions to be larger than 100 pixels.
canWrite allows writing only while the directory kept by ItemProxy holds fewer than 800 entries;
the directory is listed again after 30 calls or once 30 seconds have passed since the last listing.
*/
public final class DiskCachePolicy extends Intrinsics {
    @Override // internal.Intrinsics
    public final boolean canRead(SizeSpec size) {
        int i;
        int i2;
        AppContexts appContexts = size.width;
        if (appContexts instanceof PixelSize) {
            i = ((PixelSize) appContexts).pixels;
        } else {
            i = Integer.MAX_VALUE;
        }
        if (i > 100) {
            AppContexts appContexts2 = size.height;
            if (appContexts2 instanceof PixelSize) {
                i2 = ((PixelSize) appContexts2).pixels;
            } else {
                i2 = Integer.MAX_VALUE;
            }
            if (i2 > 100) {
                return true;
            }
        }
        return false;
    }

    @Override // internal.Intrinsics
    public final boolean canWrite() {
        boolean z;
        boolean hasSpace;
        // The counter, timestamp and cached result are read and written only under this lock, so
        // they change together.
        synchronized (ItemProxy.lock) {
            int i = ItemProxy.count;
            ItemProxy.count = i + 1;
            boolean z2 = false;
            if (!(i >= 30 || SystemClock.uptimeMillis() > ItemProxy.lastCheckMillis + 30000)) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                ItemProxy.count = 0;
                // uptimeMillis pauses in deep sleep, so the 30-second window counts only awake
                // time.
                ItemProxy.lastCheckMillis = SystemClock.uptimeMillis();
                String[] list = ItemProxy.cacheDir.list();
                // An unavailable listing is treated as empty, which allows writing.
                if (list == null) {
                    list = new String[0];
                }
                if (list.length < 800) {
                    z2 = true;
                }
                ItemProxy.hasSpace = z2;
            }
            hasSpace = ItemProxy.hasSpace;
        }
        return hasSpace;
    }
}
