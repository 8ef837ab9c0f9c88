/*
 * Stand-in for an R8-merged class under this name (not served): here the image loader's (Coil's)
 * hardware bitmap policy, which says whether a bitmap of a size may be read as hardware and
 * whether one may be written.
 */
package internal;

import size.SizeSpec;

public abstract class Intrinsics {
    public abstract boolean canRead(SizeSpec size);

    public abstract boolean canWrite();
}
