/*
 * Reads a key as a string, returning null when the key is absent or holds JSON null.
 */
package com.cj.bm.library.utils;

import org.json.JSONObject;

public class JsonUtil {
    public static String optString(JSONObject jsonObject, String key) {
        if (jsonObject.isNull(key))
            return null;
        return jsonObject.optString(key, null);
    }
}
