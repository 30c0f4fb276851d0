/*
 * Wraps one Android SharedPreferences file named by SP_NAME, opened in private mode, behind a
 * lazily created singleton. getInstance builds the instance once from the application context. The
 * constructor fills the static preferences and editor fields that every typed putter and getter
 * then shares. Each write goes through that one editor and is committed with apply, which returns
 * before the disk write finishes. Reads go straight to the preferences object and return the
 * caller's default when the key is absent.
 */
package com.evrilix.smallnail.utils.login;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref implements ICache{

    /**
     * These fields are static and are assigned only in the constructor, so they stay null until
     * getInstance has run once.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static SharedPref instance;

    static final String SP_NAME = "config";

    private SharedPref(Context context) {
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building one. After the first
     * call, the context argument is ignored.
     */
    public static SharedPref getInstance(Context context){
        if (instance == null){
            synchronized (SharedPref.class){
                if (instance == null){
                    // The application context is kept instead of the caller's, so the static field
                    // does not hold on to an activity.
                    instance = new SharedPref(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void put(String key, Object value) {

    }

    public Object get(String key) {
        return null;
    }


    public void remove(String key) {
        editor.remove(key);
        editor.apply();
    }


    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    public void clear() {
        // Removes every key in the config file, including keys written through UserHelper.
        editor.clear().apply();
    }


    /**
     * 写入int类型数据
     */
    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * 读取int类型数据
     */
    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }


    /**
     * 写入long类型数据
     */
    public void putLong(String key, Long value) {
        // The boxed Long is unboxed here, so a null value throws NullPointerException before
        // anything is written.
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 读取long类型数据
     */
    public long getLong(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    /**
     * 写入boolean类型数据
     */
    public void putBoolean(String key, Boolean value) {
        // As with putLong, a null Boolean throws NullPointerException on unboxing.
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * 读取boolean类型数据
     */
    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    /**
     * 写入String类型数据
     */
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 读取String类型数据
     */
    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }


}
