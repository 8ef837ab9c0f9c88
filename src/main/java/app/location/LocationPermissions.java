/*
 * Holds the four Android permission wrappers used by location features: fine, coarse and
 * background location, plus posting notifications, each built per instance from its manifest
 * string.
 */
package app.location;

import permission.AndroidPermission;

public final class LocationPermissions {
    public final AndroidPermission fineLocation = new AndroidPermission("android.permission.ACCESS_FINE_LOCATION");
    public final AndroidPermission coarseLocation = new AndroidPermission("android.permission.ACCESS_COARSE_LOCATION");
    public final AndroidPermission backgroundLocation = new AndroidPermission("android.permission.ACCESS_BACKGROUND_LOCATION");
    public final AndroidPermission notificationPermission = new AndroidPermission("android.permission.POST_NOTIFICATIONS");
}
