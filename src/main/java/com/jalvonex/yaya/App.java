/*
 * Keeps the application Context in a static field for helpers without one and, at startup, gives
 * OkHttpHelper the saved user's token.
 */
package com.jalvonex.yaya;

import android.app.Application;
import android.content.Context;

import com.jalvonex.yaya.constant.AppDataManager;
import com.jalvonex.yaya.http.okhttp.OkHttpHelper;
import com.jalvonex.yaya.model.UserInfo;

/**
 * 应用入口，持有静态帮助类使用的 Context
 */
public class App extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before getUser below, because AppDataManager reads its preferences through this
        // Context.
        sContext = getApplicationContext();
        // A stored login keeps sending its token after a restart.
        UserInfo user = AppDataManager.getInstance().getUser();
        if (user != null) {
            OkHttpHelper.setToken(user.getToken());
        }
    }

    public static Context getContext() {
        return sContext;
    }
}
