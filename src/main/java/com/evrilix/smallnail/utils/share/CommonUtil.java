/*
 * Either writes a bitmap to local storage or sends it to WeChat through the shared
 * BassApplication.api, depending on type. Saving needs no WeChat check, while both share targets
 * first confirm the client is installed.
 */
package com.evrilix.smallnail.utils.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.utils.Constants;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.bitmap.BitmapFileSetting;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享图片：type 0 保存到相册，1 分享给微信好友，2 分享到朋友圈
 */
public class CommonUtil {

    /**
     * A type of 0 saves the bitmap and returns early. Any other value goes to WeChat, where only 2
     * picks the timeline and every other value, for example 1 or 5, picks the chat session.
     */
    public static void saveBitmap2file(Bitmap bitmap, Context context, int type) {
        if (type == 0) {
            File dir = new File(Constants.IMAGE_DIR);
            // Naming the file after the current millis keeps repeated saves from overwriting each
            // other.
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            if (!dir.exists() && !dir.mkdirs()) {
                ToastUtil.showToast(context, "保存失败");
                return;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting. Try-with-resources closes the stream
                // before the media scan broadcast runs.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                ToastUtil.showToast(context, "保存失败");
                return;
            }
            // 通知相册刷新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtil.showToast(context, "保存成功");
            return;
        }
        // This check runs before the message is built, so nothing is sent when the client is
        // missing.
        if (!BassApplication.api.isWXAppInstalled()) {
            ToastUtil.showToast(context, "您还未安装微信客户端");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = BitmapFileSetting.convertByteString(BitmapFileSetting.imageZoom(bitmap));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamped transaction string lets each request be told apart when responses come
        // back.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        BassApplication.api.sendReq(req);
    }
}
