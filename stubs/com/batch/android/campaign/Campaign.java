/*
 * Stand-in for the Batch SDK's local campaign (not served): whether it may be shown.
 */
package com.batch.android.campaign;

public class Campaign {
    public boolean displayable;
}
