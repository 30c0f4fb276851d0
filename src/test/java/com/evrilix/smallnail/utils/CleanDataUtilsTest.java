/*
 * Checks that cache sizes are shown in 1024-based units with two decimals. It also checks that the
 * total cache size adds the internal and external cache directories, nested folders included, and
 * that clearing them brings the total back to "0K". Robolectric's application context supplies
 * both directories.
 */
package com.evrilix.smallnail.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CleanDataUtilsTest {

    @Test
    public void sizesShowInBinaryUnitsWithTwoDecimals() {
        // Worked values: 1536 is 1.5 × 1024, so "1.50KB"; 3L << 29 is 1.5 × 2^30, so "1.50GB"; 1L
        // << 50 is 1024 × 2^40, so "1024.00TB", which makes TB the top unit. Anything under 1024
        // bytes shows "0K".
        long[] bytes = {0, 1023, 1024, 1536, 2L << 20, 3L << 29, 1L << 50};
        String[] shown = {"0K", "0K", "1.00KB", "1.50KB", "2.00MB", "1.50GB", "1024.00TB"};
        for (int i = 0; i < bytes.length; i++) assertEquals(shown[i], CleanDataUtils.getFormatSize(bytes[i]));
    }

    @Test
    public void cacheSizeSumsBothCacheDirsAndClearingEmptiesThem() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File nested = new File(context.getCacheDir(), "img");
        // The file has to sit in a subfolder so the size sum is shown to recurse into directories.
        assertTrue(nested.mkdirs());
        write(new File(nested, "a"), 1024);
        write(new File(context.getExternalCacheDir(), "b"), 2048);
        // 1024 bytes internal plus 2048 bytes external is 3072 bytes, which shows as 3.00KB.
        assertEquals("3.00KB", CleanDataUtils.getTotalCacheSize(context));

        CleanDataUtils.clearAllCache(context);
        assertEquals("0K", CleanDataUtils.getTotalCacheSize(context));
        // Clearing removes the contents but leaves the cache directory itself in place.
        assertTrue(context.getCacheDir().isDirectory());
    }

    private static void write(File file, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }
}
