/*
 * Stand-in for the state of the image loader's (Coil's) file-descriptor-limited hardware bitmap
 * policy under this name (not served under it): the process's descriptor directory, and the count,
 * time and result of its last listing, all read and written under lock.
 */
package image.loading;

import java.io.File;

public final class ItemProxy {
    public static final Object lock = new Object();
    public static final File cacheDir = new File("/proc/self/fd");
    public static int count = 30;
    public static long lastCheckMillis;
    public static boolean hasSpace = true;

    private ItemProxy() {
    }
}
