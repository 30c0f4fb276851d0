/*
 * Static helpers an activity calls to set up its window and handle common actions: status-bar
 * transparency and text color, soft-input mode, showing and hiding the keyboard, hardware
 * acceleration, clipboard copy, a WeChat install check, runtime permissions and banner navigation.
 * The three permission helpers share checkPermissions, which requests only the missing permissions
 * under one request code and returns false while the request is pending. jupePage maps a numeric
 * link type to a target activity and passes link under that activity's own extra key. fullScreen
 * replaces the system UI flags, so setStatusBarMode must run after it to keep dark status-bar
 * text.
 */
package com.evrilix.smallnail.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evrilix.smallnail.activityhome.activ.activdeta.ActivDetailsActivity;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.shop.shopdeta.ShopDetailsActivity;
import com.evrilix.smallnail.activitymy.WebviewX5Activity;
import com.evrilix.smallnail.activitymy.topicdeta.TopicDetailsActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态栏、软键盘、权限、剪贴板及轮播图跳转
 */
public class FullScreen {

    /**
     * Request code passed to requestPermissions; the activity's permission-result callback
     * receives it to recognise these requests.
     */
    private static final int PERMISSION_CODE = 1101;

    /**
     * 透明状态栏，布局延伸到状态栏下
     */
    public static void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status must be cleared, and drawing system-bar backgrounds enabled, for
        // setStatusBarColor below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content draw under the status bar. This call replaces any
        // existing visibility flags, including a light-status-bar flag set earlier.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏深色文字
     */
    public static void setStatusBarMode(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; on older devices the text color is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // OR-ing keeps the layout flags fullScreen set instead of replacing them.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 键盘不自动弹出，弹出时页面上移
     */
    public static void setInputMode(Activity activity) {
        // STATE_HIDDEN keeps the keyboard closed when the page opens; ADJUST_RESIZE shrinks the
        // window when the keyboard appears, so content moves above it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 网页开启硬件加速
     */
    public static void initHardwareAccelerate(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /**
     * 弹出软键盘
     */
    public static void showKeyboard(EditText editText, Activity activity) {
        // The field must be focusable and focused before showSoftInput, because the input method
        // only opens for the view that has focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 收起键盘（当前焦点）
     */
    public static void hideKeyboard(Activity activity) {
        SystemKeyboard.hideInput(activity);
    }

    /**
     * 收起键盘（弹框关闭后焦点已不在页面上）
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token is used, so this works even when no view inside the page
        // still has focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 复制到剪贴板
     */
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's description label; the copied content is text.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static boolean isWeChatAppInstalled(Context context) {
        // The API is created with a null app id, used here only to ask whether WeChat is
        // installed.
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }

    /**
     * 相机和存储权限，未授予时申请并返回false
     */
    public static boolean setCamera(Activity activity) {
        // Returns true only when all three permissions are already granted; otherwise it asks for
        // the missing ones and returns false.
        return checkPermissions(activity, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 录音权限
     */
    public static boolean setAudio(Activity activity) {
        return checkPermissions(activity, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 定位权限
     */
    public static boolean setLoaction(Activity activity) {
        return checkPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static boolean checkPermissions(Activity activity, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only the ungranted permissions are collected: if camera is granted but storage is
            // not, the dialog asks for the storage permissions only.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        // Returns false right after requesting; the user's answer arrives later in the activity's
        // permission callback, so the caller must retry from there.
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), PERMISSION_CODE);
        return false;
    }

    /**
     * 轮播图跳转：1 网页，2 动态详情，3 活动详情，4 商品详情，5 话题详情
     */
    public static void jupePage(Context context, int linkType, String link) {
        // A null or empty link opens nothing, whatever linkType is.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent;
        switch (linkType) {
            case 1:
                intent = new Intent(context, WebviewX5Activity.class);
                intent.putExtra("webview_url", link);
                intent.putExtra("webview_name", "详情");
                break;
            case 2:
                intent = new Intent(context, DynamicDetailsActivity.class);
                intent.putExtra("dongt_id", link);
                break;
            case 3:
                intent = new Intent(context, ActivDetailsActivity.class);
                intent.putExtra("hd_id", link);
                break;
            case 4:
                intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("shop_deta", link);
                break;
            case 5:
                intent = new Intent(context, TopicDetailsActivity.class);
                intent.putExtra("topic_name", link);
                break;
            // Any other type, such as 0 or 6, opens nothing.
            default:
                return;
        }
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
        context.startActivity(intent);
    }
}
