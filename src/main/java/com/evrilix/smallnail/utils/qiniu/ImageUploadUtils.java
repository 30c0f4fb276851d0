/*
 * Offers two dialog-driven actions from an activity. uploadPhoto shows a chooser dialog whose left
 * button opens the camera and whose right button opens the image gallery. Both go through
 * PictureSelector with the same request code, so the activity's onActivityResult must handle that
 * code. The dialog closes after either one launches. setPhone asks for confirmation, then opens
 * the dialer with the number filled in.
 */
package com.evrilix.smallnail.utils.qiniu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogUploadPhoto;

/**
 * 选择图片（相机或相册，结果回到 activity 的 onActivityResult，请求码 PictureConfig.CHOOSE_REQUEST）和拨打电话
 */
public class ImageUploadUtils {

    /**
     * 相机或相册上传，最多选择 num 张
     */
    public static void uploadPhoto(final Activity activity, final int num) {
        new DialogUploadPhoto.Builder(activity)
                .setHeight(1f)
                .setWidth(1f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogUploadPhoto>() {
                    @Override
                    public void clickLeftButton(DialogUploadPhoto dialog, View view) {
                        PictureSelector.create(activity)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogUploadPhoto dialog, View view) {
                        //相册
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(num)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(num > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                                .previewImage(true)
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        dialog.dismiss();
                    }
                }).build().show();
    }

    /**
     * 拨打电话：title 为提示文字，phone 为号码
     */
    public static void setPhone(final Activity activity, String title, final String phone) {
        new AlertDialog.Builder(activity)
                .setMessage(title)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call itself; the number goes into the tel: URI exactly as given.
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                }).show();
    }
}
