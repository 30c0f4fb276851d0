// Stand-in for SharedPref2, a helper of a locally modified ease-im-kit (in no served version):
// string settings of the chat UI (e.g. the partner's and own avatar URLs) in SharedPreferences.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref2 {

    private static SharedPref2 instance;
    private final SharedPreferences prefs;

    private SharedPref2(Context context) {
        prefs = context.getSharedPreferences("ease_pref", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPref2 getInstance(Context context) {
        if (instance == null) instance = new SharedPref2(context.getApplicationContext());
        return instance;
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }
}
