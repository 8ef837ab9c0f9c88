/*
 * Adapts the platform InputContentInfo to ContentInfo by passing each getter and requestPermission
 * straight to the held instance; unwrap returns that instance.
 */
package input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfo {
    public final InputContentInfo info;

    public InputContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // Calls prepare before building a new InputContentInfo from the content URI, description
        // and link URI.
        InputContentInfoApi.prepare();
        this.info = InputContentInfoApi.create(uri, clipDescription, uri2);
    }

    public InputContentInfoWrapper(Object obj) {
        // Throws ClassCastException if obj is not an InputContentInfo.
        this.info = (InputContentInfo) obj;
    }

    @Override
    public Object unwrap() {
        return this.info;
    }

    @Override
    public Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public void requestPermission() {
        this.info.requestPermission();
    }

    @Override
    public Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public ClipDescription getDescription() {
        return this.info.getDescription();
    }
}
