/*
 * Stand-in for the Batch SDK's query response types (not served): the one the bundled code uses.
 */
package com.batch.android.query;

public enum ResponseType {
    LOCAL_CAMPAIGNS
}
