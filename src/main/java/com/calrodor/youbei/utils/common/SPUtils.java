package com.calrodor.youbei.utils.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrodor.youbei.App;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A named SharedPreferences file; lists are kept as JSON arrays.
 */
public class SPUtils {
    private final SharedPreferences preferences;

    private SPUtils(String name) {
        preferences = App.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    /** The list stored under the key; empty when there is none. */
    public List<String> getDataList(String key) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
    }
}
