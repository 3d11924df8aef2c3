/*
 * Converts to and from JSON with one shared Gson instance. The TypeToken carries generic types
 * such as BaseResponse<List<X>>, which a plain Class can't.
 */
package com.seldevia.roadside.core.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class JSONUtils {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
