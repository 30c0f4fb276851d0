/*
 * Uploads files or in-memory images one at a time to the app server's /upload path and reports the
 * collected keys. Both public entry points turn their input into a list of Files or byte arrays
 * and call upload. upload sends the item whose index equals the number of keys gathered so far,
 * and on a good response adds the key and recurses from OkHttp's callback thread. finish posts to
 * the main thread: a list means success in input order, and null means the first failure stopped
 * the run.
 */
package com.evrilix.smallnail.utils.qiniu;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseUrl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片/视频上传：逐个上传到服务器的 /upload，全部成功后按原顺序回调每个文件的 key（在主线程回调）
 */
public class QiniuUploadUtils {
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read on the main thread inside finish when the result is posted, so it must be set before
     * results arrive; if it is null, the result is dropped.
     */
    private QiNiuUploadHandler handler;

    public interface QiNiuUploadHandler {
        void uploadSuccess(List<String> keys);

        void uploadFailure();
    }

    public void setCompletionHandler(QiNiuUploadHandler handler) {
        this.handler = handler;
    }

    /**
     * 上传选择的图片或视频（压缩过的取压缩后的文件）
     */
    public void uploadImageArray(List<LocalMedia> list) {
        List<Object> files = new ArrayList<>();
        for (LocalMedia media : list) {
            // Prefers the compressed file when it is flagged and non-empty, then the real path,
            // then the plain path.
            String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath()
                    : !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath();
            files.add(new File(path));
        }
        upload(files, new ArrayList<String>());
    }

    /**
     * 上传内存中的图片数据（如视频封面）
     */
    public void uploadImageArray2(List<byte[]> list) {
        upload(new ArrayList<Object>(list), new ArrayList<String>());
    }

    private void upload(final List<Object> items, final List<String> keys) {
        // keys both collects results and marks progress; an empty input reaches this at once and
        // reports success with an empty list.
        if (keys.size() == items.size()) {
            finish(keys);
            return;
        }
        Object item = items.get(keys.size());
        // Byte arrays carry no name, so each is sent as "image.jpg".
        String name = item instanceof File ? ((File) item).getName() : "image.jpg";
        RequestBody body = item instanceof File ? RequestBody.create(STREAM, (File) item) : RequestBody.create(STREAM, (byte[]) item);
        HttpUrl url = HttpUrl.parse(BaseUrl.APP_URL + "/upload").newBuilder().addQueryParameter("name", name).build();
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    finish(null);
                    return;
                }
                try {
                    // The body must be a JSON object whose status reads as "1"; a numeric 1 also
                    // passes, because getAsString converts it. Missing fields or non-JSON text
                    // throw a RuntimeException, which is caught below as a failure.
                    JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                    if (!"1".equals(json.get("status").getAsString())) {
                        finish(null);
                        return;
                    }
                    keys.add(json.get("res").getAsString());
                } catch (RuntimeException e) {
                    finish(null);
                    return;
                }
                // The next item starts only after this one succeeds, which keeps uploads
                // sequential and keys in input order.
                upload(items, keys);
            }
        });
    }

    private void finish(final List<String> keys) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (handler == null) return;
                if (keys == null) handler.uploadFailure();
                else handler.uploadSuccess(keys);
            }
        });
    }
}
