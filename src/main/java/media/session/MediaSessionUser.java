/*
 * A MediaSessionUserKey built in one of two ways. Given a raw package name, pid and uid, it also
 * constructs and discards a RemoteUserInfo through DisplayCutoutHelper. Given an existing
 * RemoteUserInfo, it copies the three values out of it.
 */
package media.session;

import android.media.session.MediaSessionManager;

import display.compat.DisplayCutoutHelper;

public final class MediaSessionUser extends MediaSessionUserKey {

    public MediaSessionUser(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
        DisplayCutoutHelper.preload();
        DisplayCutoutHelper.createRemoteUserInfo(packageName, pid, uid);
    }

    public MediaSessionUser(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        super(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
    }
}
