/*
 * Stand-in for the Batch push SDK's user data editor (the Batch SDK is not served): the identifier
 * is kept on Batch.User when saved.
 */
package com.batch.android;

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
            Batch.User.identifier = identifier;
        }
    }
}
