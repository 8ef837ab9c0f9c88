/*
 * Holds one FontRes, created with no arguments when the holder is built.
 */
package app.city;

import app.richtext.FontRes;

public final class SessionHolder {

    public final FontRes sessionState;


    public SessionHolder() {
        this.sessionState = new FontRes();
    }
}
