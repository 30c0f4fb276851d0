package com.evrilix.smallnail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存全局实例、微信接口和打开中的页面。
 */
public class BassApplication extends Application {

    private static BassApplication instance;
    public static IWXAPI api;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        api = WXAPIFactory.createWXAPI(this, null, false);
    }

    public static BassApplication getAppManager() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * 登录失效：清除本地登录信息，回到登录页
     */
    public void outLogin() {
        UserHelper.setToken("");
        UserHelper.setPhone("");
        UserHelper.setUser_id("");
        finishAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
