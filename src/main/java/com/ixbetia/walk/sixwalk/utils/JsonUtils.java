/*
 * Parses JSON into an instance of the given class with Gson, and returns null instead of throwing
 * when parsing fails.
 */
package com.ixbetia.walk.sixwalk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonUtils {
    public  static  <T> T fromJson(String json, Class<T> classOfT){
        try {
            Gson gson=new Gson();
            return gson.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }

    }
}
