/*
 * Stand-in for the Batch SDK's own JSON object (not served): Android's org.json object with the
 * lenient integer read the notification styles call.
 */
package com.batch.android.json;

import org.json.JSONException;

public class JSONObject extends org.json.JSONObject {

    public JSONObject(String json) throws JSONException {
        super(json);
    }

    /**
     * The value under name as an integer when it is a number or a numeric string, else fallback.
     */
    public Integer reallyOptInteger(String name, Integer fallback) {
        Object value = opt(name);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
                // not a number: fallback
            }
        }
        return fallback;
    }
}
