/* Stand-in for the old Mapbox offline plugin's OfflineDownloadOptions (not served here): a download, known by its uuid. */
package com.mapbox.mapboxsdk.plugins.offline.model;

public class OfflineDownloadOptions {
    private final Long uuid;

    public OfflineDownloadOptions(Long uuid) {
        this.uuid = uuid;
    }

    public Long uuid() {
        return uuid;
    }
}
