/*
 * Stand-in for the Batch push SDK's event data (the Batch SDK is not served): the attributes put
 * on an event.
 */
package com.batch.android;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BatchEventData {
    public final Map<String, Object> attributes = new LinkedHashMap<>();

    public BatchEventData put(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public BatchEventData put(String key, Date value) {
        attributes.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
