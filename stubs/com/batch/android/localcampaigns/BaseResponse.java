/*
 * Stand-in for the Batch SDK's base query response (not served): keeps the response type and the
 * raw result.
 */
package com.batch.android.localcampaigns;

import com.batch.android.query.ResponseType;

public abstract class BaseResponse {
    final ResponseType type;
    final String result;

    public BaseResponse(ResponseType type, String result) {
        this.type = type;
        this.result = result;
    }
}
