/*
 * Shrinks a Bitmap until its quality-100 JPEG encoding is at most 32 KB, reusing the JPEG encoder
 * below on every pass to measure the size.
 */
package com.evrilix.smallnail.utils.bitmap;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片压缩与转字节
 */
public class BitmapFileSetting {

    /**
     * 微信缩略图不能超过32KB
     */
    private static final double MAX_SIZE_KB = 32;

    /**
     * 按比例缩小，使图片（质量100的JPEG）不超过32KB
     */
    public static Bitmap imageZoom(Bitmap bitmap) {
        double size;
        while ((size = convertByteString(bitmap).length / 1024.0) > MAX_SIZE_KB
                && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            // JPEG size roughly follows pixel count, so dividing each side by the square root of
            // the overshoot cuts the area by that factor: 128 KB gives scale 2, so 1000×800
            // becomes 500×400. The loop rechecks because the estimate is not exact, and stops once
            // either side reaches 1.
            double scale = Math.sqrt(size / MAX_SIZE_KB);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() / scale)),
                    Math.max(1, (int) (bitmap.getHeight() / scale)), true);
        }
        return bitmap;
    }

    /**
     * Bitmap转JPEG字节
     */
    public static byte[] convertByteString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }
}
