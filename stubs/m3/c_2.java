package m3;

import input.ContentInfo;

/**
 * Stands in for AndroidX Core's InputContentInfoCompat: content committed by a keyboard, held
 * through its version-independent view.
 */
public final class c_2 {
    public final ContentInfo impl;
    public final int kind;

    public c_2(ContentInfo impl, int kind) {
        this.impl = impl;
        this.kind = kind;
    }
}
