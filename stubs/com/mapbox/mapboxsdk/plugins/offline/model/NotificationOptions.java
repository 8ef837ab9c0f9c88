/* Stand-in for the old Mapbox offline plugin's NotificationOptions (not served here): what a download's notification shows. */
package com.mapbox.mapboxsdk.plugins.offline.model;

/**
 * Holds a download notification's icon and three texts, set once by the constructor.
 */
public class NotificationOptions {
    private final int smallIconRes;
    private final String contentTitle;
    private final String contentText;
    private final String cancelText;

    public NotificationOptions(int smallIconRes, String contentTitle, String contentText, String cancelText) {
        this.smallIconRes = smallIconRes;
        this.contentTitle = contentTitle;
        this.contentText = contentText;
        this.cancelText = cancelText;
    }

    public int smallIconRes() {
        return smallIconRes;
    }

    public String contentTitle() {
        return contentTitle;
    }

    public String contentText() {
        return contentText;
    }

    public String cancelText() {
        return cancelText;
    }
}
