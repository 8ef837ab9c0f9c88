package androidx.core.app;

import android.os.Bundle;

/**
 * Stands in for AndroidX Core's InputConnectionCompat.OnCommitContentListener: b receives the
 * committed content and returns true when it has handled it.
 */
public interface i_2 {
    boolean b(m3.c_2 contentInfo, int flags, Bundle opts);
}
