/*
 * Decides whether a path names a video by its extension alone.
 */
package com.evrilix.smallnail.utils.bitmap;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 按扩展名判断媒体类型
 */
public class MediaFile {

    private static final List<String> VIDEO_TYPES = Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "3gpp2", "avi", "mkv", "mov", "wmv", "asf", "flv", "webm", "ts", "mpg", "mpeg");

    public static boolean isVideoFileType(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        // Takes the text after the last dot and lowercases it with Locale.ROOT: "clip.MP4"
        // matches, while "a.b/clip", "movie" and "movie." do not.
        return dot != -1 && VIDEO_TYPES.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
