/*
 * Reads a text asset into one string with UTF-8, joining its lines with nothing between them.
 */
package com.evrilix.smallnail.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取assets下的json文件
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so lines are joined with no separator, which JSON
                // content tolerates.
                sb.append(line);
            }
        } catch (IOException e) {
            // On an IOException, such as a missing asset, the text read so far is returned,
            // possibly empty.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
