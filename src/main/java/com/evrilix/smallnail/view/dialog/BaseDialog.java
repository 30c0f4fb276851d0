/*
 * Base for the dialogs in this package. Construction drops the title bar and keeps the context. It
 * sets window attributes for full height at the given gravity, with opacity either 1 or the
 * caller's value. Subclasses inflate their layout after the super call, and each shown one clears
 * the window background afterwards.
 */
package com.evrilix.smallnail.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class BaseDialog extends Dialog {
    /**
     * The window's attribute object, kept so subclasses can adjust it later.
     */
    protected Context mContext;
    protected WindowManager.LayoutParams mLayoutParams;

    public BaseDialog(@NonNull Context context, int gravity) {
        super(context);
        initView(context, gravity);
    }

    public BaseDialog(@NonNull Context context, float mDim, int gravity) {
        super(context);
        initView(context, mDim, gravity);
    }

    /**
     * Window features must be requested before any content is added, so this runs in the
     * constructor path, ahead of the subclass's setContentView.
     */
    private void initView(Context mContext, int gravity) {
        // 去除Dialog标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = mContext;
        Window window = getWindow();
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1f;
        window.setAttributes(mLayoutParams);
        if (mLayoutParams != null) {
            mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            mLayoutParams.gravity = gravity;
        }
    }

    private void initView(Context mContext, float mDim, int gravity) {
        // 去除Dialog标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = mContext;
        Window window = getWindow();
        mLayoutParams = window.getAttributes();
        // mDim sets the whole window's alpha, e.g. 0.5 shows the dialog at half opacity and 1
        // leaves it opaque.
        mLayoutParams.alpha = mDim;
        window.setAttributes(mLayoutParams);
        if (mLayoutParams != null) {
            mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            mLayoutParams.gravity = gravity;
        }
    }

    /**
     * 全屏显示，隐藏状态栏
     */
    public void skipTools() {
        // FLAG_FULLSCREEN hides the status bar; before KitKat the call returns without touching
        // the window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
