/*
 * Turns a stored image path into a loadable address by prefixing a fixed base, unless the path
 * already has a scheme.
 */
package com.evrilix.smallnail.utils.image;

import android.text.TextUtils;

/**
 * 图片地址
 */
public class ImageDataUtils {

    /**
     * 相对路径补全为图片服务器地址，完整地址原样返回，空返回空串
     */
    public static String serImageUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return "https://cdn.app.example/" + path;
    }
}
