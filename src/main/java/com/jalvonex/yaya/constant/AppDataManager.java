/*
 * Reads and writes a few app-wide values in the private preferences file "app_data": the logged-in
 * user as Gson JSON, the login flag and two red-point flags. Every call fetches the preferences
 * afresh through App's Context, so it works only after App.onCreate has set it. Writes use apply,
 * which updates memory at once and saves to disk in the background.
 */
package com.jalvonex.yaya.constant;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalvonex.yaya.App;
import com.jalvonex.yaya.model.UserInfo;

/**
 * 本地保存的用户、登录状态与红点标记（SharedPreferences）
 */
public class AppDataManager {
    private static final String KEY_USER = "user";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_RED_MINE_MESSAGE = "red_point_mine_message";
    private static final String KEY_RED_NOTICE_TAB = "red_point_notice_tab";
    private static final AppDataManager sInstance = new AppDataManager();
    private final Gson mGson = new Gson();

    public static AppDataManager getInstance() {
        return sInstance;
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    public UserInfo getUser() {
        String json = prefs().getString(KEY_USER, null);
        // An absent key gives null; the object is parsed anew each time, so changing it persists
        // nothing until setUser.
        return json == null ? null : mGson.fromJson(json, UserInfo.class);
    }

    public void setUser(UserInfo user) {
        prefs().edit().putString(KEY_USER, mGson.toJson(user)).apply();
    }

    public boolean isLogin() {
        return prefs().getBoolean(KEY_LOGIN, false);
    }

    public void setLogin(boolean login) {
        put(KEY_LOGIN, login);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, including null, is stored via String.valueOf, so null becomes the
            // text "null" and a Float 1.5f becomes "1.5".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public boolean isRedPointMineMessage() {
        return prefs().getBoolean(KEY_RED_MINE_MESSAGE, false);
    }

    public void setRedPointMineMessage(boolean show) {
        put(KEY_RED_MINE_MESSAGE, show);
    }

    public boolean isRedPointNoticeTab() {
        return prefs().getBoolean(KEY_RED_NOTICE_TAB, false);
    }

    public void setRedPointNoticeTab(boolean show) {
        put(KEY_RED_NOTICE_TAB, show);
    }
}
