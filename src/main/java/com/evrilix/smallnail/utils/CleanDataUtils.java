/*
 * Measures and empties the app's internal and external cache directories. Sizes are summed
 * recursively over every file and formatted as a KB/MB/GB/TB string. Clearing deletes the contents
 * of both directories but keeps the directories themselves.
 */
package com.evrilix.smallnail.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小与清除（内部缓存 + 外部缓存目录）
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable; getFolderSize
        // counts null as 0, so only the internal cache is measured then.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * 删除目录下的内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        // A null directory or a failed listing returns without deleting anything.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are emptied first because File.delete fails on a directory that still
                // has entries.
                deleteDir(file);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file, so its own length is its size.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }

    /**
     * 字节数格式化：不足1KB为0K，其余保留两位小数，如 1.50KB、2.00MB
     */
    static String getFormatSize(long size) {
        // Worked values: 500 bytes gives "0K"; 1536 bytes gives 1.5 KB, shown as "1.50KB"; 3145728
        // bytes gives 3072 KB, the loop divides once, and the result is "3.00MB". The loop stops
        // at TB, so larger values stay in TB.
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = 0;
        while (kb >= 1024 && i < units.length - 1) {
            kb /= 1024;
            i++;
        }
        return new BigDecimal(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }
}
