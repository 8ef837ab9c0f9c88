/*
 * Identifies a media session caller by package name, pid and uid, with an equality that tolerates
 * an unknown pid.
 */
package media.session;

import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

public class MediaSessionUserKey {
    public final String packageName;
    public final int pid;
    public final int uid;

    public MediaSessionUserKey(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    public final boolean equals(Object obj) {
        boolean sameKey = false;
        boolean sameUser = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSessionUserKey)) {
            return false;
        }
        MediaSessionUserKey mediaSessionUserKey = (MediaSessionUserKey) obj;
        int pid = this.pid;
        String packageName = this.packageName;
        int uid = this.uid;
        // A negative pid is unknown, so only package name and uid are compared.
        if (pid < 0 || mediaSessionUserKey.pid < 0) {
            if (!TextUtils.equals(packageName, mediaSessionUserKey.packageName) || uid != mediaSessionUserKey.uid) {
                sameUser = false;
            }
            return sameUser;
        }
        if (TextUtils.equals(packageName, mediaSessionUserKey.packageName) && pid == mediaSessionUserKey.pid) {
            sameKey = uid == mediaSessionUserKey.uid;
        }
        return sameKey;
    }

    /**
     * Hashes only the package name and uid, the fields that both equality rules compare, so equal
     * keys always share a hash code.
     */
    public final int hashCode() {
        return ObjectsCompat.hash(this.packageName, this.uid);
    }
}
