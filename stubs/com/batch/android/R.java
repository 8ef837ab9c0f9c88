/*
 * Stand-in for the Batch SDK's resources (not served): its notification layouts ship in the app's
 * res, under the same names.
 */
package com.batch.android;

public final class R {
    public static final class layout {
        public static final int com_batchsdk_notification_layout_apen_collapsed =
                com.eltadex.esight.R.layout.com_batchsdk_notification_layout_apen_collapsed;
        public static final int com_batchsdk_notification_layout_apen_expanded =
                com.eltadex.esight.R.layout.com_batchsdk_notification_layout_apen_expanded;
    }

    public static final class id {
        public static final int com_batchsdk_notification_title = com.eltadex.esight.R.id.com_batchsdk_notification_title;
        public static final int com_batchsdk_notification_body = com.eltadex.esight.R.id.com_batchsdk_notification_body;
        public static final int com_batchsdk_notification_icon1 = com.eltadex.esight.R.id.com_batchsdk_notification_icon1;
        public static final int com_batchsdk_notification_icon_centercrop =
                com.eltadex.esight.R.id.com_batchsdk_notification_icon_centercrop;
        public static final int com_batchsdk_notification_icon_fitcenter =
                com.eltadex.esight.R.id.com_batchsdk_notification_icon_fitcenter;
    }
}
