/*
 * Process-wide store over the private "user_data" SharedPreferences file. The logged-in user is
 * kept under the "user" key as Java-serialized bytes in Base64 text, lists are kept as Gson JSON,
 * and plain strings are stored directly. Every write uses apply, so memory is updated at once and
 * the data reaches disk in the background.
 */
package com.ixbetia.walk.sixwalk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.bean.LoginBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class UserPreferences {
    /**
     * Holder idiom: the instance is built lazily on the first getInstance call, and JVM class
     * initialization makes that construction thread-safe.
     */
    private static class InstanceHolder {
        public static final UserPreferences INSTANCE = new UserPreferences();
    }

    public static UserPreferences getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Field initializers run when the single instance is constructed, so MainApplication must
     * already exist before the first getInstance call.
     */
    private Context context = MainApplication.getInstance().getApplicationContext();
    private SharedPreferences preferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);

    public String getString(String key) {
        // A missing key reads as an empty string, never as null.
        return preferences.getString(key, "");
    }

    public void saveUser(LoginBean.AverageUser averageUser) {
        // A null user is ignored and leaves the stored user in place; clearUser is what removes
        // it.
        if (averageUser == null) {
            return;
        }
        ObjectOutputStream objectOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(averageUser);
            // Base64 turns the binary serialization into a string that a preference can hold;
            // DEFAULT inserts line breaks, and decode accepts them.
            String objectWithBase64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            preferences.edit().putString("user", objectWithBase64).apply();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }

                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    // 将 List存入 preferences
    public <T> void putList(String key, List<T> list) {
        // Null or empty lists are not written, so any list already stored under the key stays in
        // place.
        if (list != null && list.size() > 0) {
            Gson gson = new Gson();
            String json = gson.toJson(list);
            preferences.edit().putString(key, json).apply();
        }
    }

    public void clearUser() {
        preferences.edit().remove("user").apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public LoginBean.AverageUser getUser() {
        String userWithBase64 = preferences.getString("user", "");
        LoginBean.AverageUser averageUser = null;
        if (!TextUtils.isEmpty(userWithBase64)) {
            // Reverses saveUser by decoding the Base64 and then deserializing; an IO or
            // class-lookup failure leaves the result null.
            byte[] base64Bytes = Base64.decode(userWithBase64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream byteArrayInputStream = null;
            ObjectInputStream objectInputStream = null;
            try {
                byteArrayInputStream = new ByteArrayInputStream(base64Bytes);
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    averageUser = (LoginBean.AverageUser) objectInputStream.readObject();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }

                    if (byteArrayInputStream != null) {
                        byteArrayInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return averageUser;
    }

    // 获取LIST
    public <T> List<T> getList(String key) {
        List<T> dataList = new ArrayList<T>();
        // The null default separates a missing key, which yields an empty list, from a stored
        // value.
        String json = preferences.getString(key, null);
        if (json == null) {
            return dataList;
        }
        Gson gson = new Gson();
        dataList = gson.fromJson(json, new TypeToken<List<T>>() {
        }.getType());
        return dataList;
    }
}
