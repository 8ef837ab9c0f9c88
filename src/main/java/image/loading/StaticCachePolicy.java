/*
 * Cache policy that allows or refuses both reads and writes according to one flag fixed at
 * construction, whatever the requested size.
 */
package image.loading;

import internal.Intrinsics;

import size.SizeSpec;

public final class StaticCachePolicy extends Intrinsics {
    public final boolean enabled;

    public StaticCachePolicy(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // internal.Intrinsics
    public final boolean canRead(SizeSpec size) {
        return this.enabled;
    }

    @Override // internal.Intrinsics
    public final boolean canWrite() {
        return this.enabled;
    }
}
