/*
 * Stand-in for the Batch push SDK's user data editor (the Batch SDK is not served): the identifier
 * set is written to logcat when saved.
 */
package com.batch.android;

import android.util.Log;

public final class BatchUserDataEditor {
    private String identifier;
    private boolean identifierSet;

    public BatchUserDataEditor setIdentifier(String identifier) {
        this.identifier = identifier;
        this.identifierSet = true;
        return this;
    }

    public void save() {
        if (identifierSet) {
            Log.i("Batch", "identifier " + identifier);
        }
    }
}
