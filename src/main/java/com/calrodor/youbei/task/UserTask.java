/*
 * Keeps the signed-in user as one Gson JSON string in private SharedPreferences. getUserCacheInfo
 * reads it back, setUserCacheInfo replaces or removes it, and getUserDao hands out the database's
 * user DAO. Every method uses App's context, so none can run before App has one.
 */
package com.calrodor.youbei.task;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrodor.youbei.App;
import com.calrodor.youbei.db.DbManager;
import com.calrodor.youbei.model.UserCacheInfo;
import com.google.gson.Gson;

/**
 * The signed-in user: cached in SharedPreferences, its row in the app's database.
 */
public class UserTask {
    private static final String PREFS = "user_cache";
    private static final String KEY = "user_cache_info";

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static UserCacheInfo getUserCacheInfo() {
        String json = prefs().getString(KEY, null);
        // With no stored string the result is null.
        return json == null ? null : new Gson().fromJson(json, UserCacheInfo.class);
    }

    public static void setUserCacheInfo(UserCacheInfo userCacheInfo) {
        SharedPreferences.Editor editor = prefs().edit();
        if (userCacheInfo == null) {
            editor.remove(KEY);
        } else {
            editor.putString(KEY, new Gson().toJson(userCacheInfo));
        }
        // commit writes synchronously, so a read right after this sees the change, but it blocks
        // the calling thread.
        editor.commit();
    }

    public static DbManager.UserDao getUserDao() {
        return DbManager.getInstance(App.getContext()).getUserDao();
    }
}
