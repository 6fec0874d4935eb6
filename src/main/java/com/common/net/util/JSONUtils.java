/*
 * Serialises any object to a Gson tree and returns it as a JSON object; this throws
 * IllegalStateException when the tree is a list or a primitive.
 */
package com.common.net.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Turns the data a listener receives back into a JSON object.
 */
public class JSONUtils {

    private static final Gson GSON = new Gson();

    public static JsonObject getAsJsonObject(Object o) {
        return GSON.toJsonTree(o).getAsJsonObject();
    }
}
