/*
 * Wraps an input connection so that content commits are offered to a receiver first. The wrapped
 * connection handles a commit only when the receiver's b returns false.
 */
package input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.app.i_2;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final i_2 receiver;

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ContentInputConnection contentInputConnection = this;
        InputContentInfo inputContentInfo2 = inputContentInfo;
        int i2 = i;
        // With null info, or below API level 25, the receiver is passed null; otherwise the info
        // goes through InputContentInfoWrapper's Object constructor.
        m3.c_2 contentInfo = (inputContentInfo2 == null || Build.VERSION.SDK_INT < 25) ? null : new m3.c_2(new InputContentInfoWrapper(inputContentInfo2), 10);
        if (contentInputConnection.receiver.b(contentInfo, i2, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }

    public ContentInputConnection(InputConnection inputConnection, i_2 receiver) {
        super(inputConnection, false);
        this.receiver = receiver;
    }
}
