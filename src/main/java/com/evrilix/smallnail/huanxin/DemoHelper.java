/*
 * Lazily created singleton whose logout clears two chat values stored in SharedPref2 and then
 * reports success to the caller.
 */
package com.evrilix.smallnail.huanxin;

import com.evrilix.smallnail.BassApplication;
import com.hyphenate.EMCallBack;
import com.hyphenate.easeui.utils.SharedPref2;

/**
 * 环信帮助类
 */
public class DemoHelper {
    private static DemoHelper instance;

    /**
     * synchronized so that two threads calling this at the same first moment still share a single
     * instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * 退出聊天账号：清除聊天页保存的双方头像，完成后回调
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        // Both keys are overwritten with an empty string rather than removed; onSuccess then runs
        // on the caller's thread before logout returns.
        SharedPref2.getInstance(BassApplication.getContext()).putString("me_rul", "");
        SharedPref2.getInstance(BassApplication.getContext()).putString("bieren_rul", "");
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
