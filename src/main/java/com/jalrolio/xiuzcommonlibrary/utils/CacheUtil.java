package com.jalrolio.xiuzcommonlibrary.utils;

import java.io.File;
import java.util.Locale;

/**
 * Size and clean-up of a cache folder.
 */
public class CacheUtil {

    /**
     * Deletes the files under dir last changed before time, and the folders they leave empty; dir itself stays.
     * Returns how many files were deleted.
     */
    public static int clearCacheFolder(File dir, long time) {
        int deleted = 0;
        File[] children = dir.listFiles();
        // listFiles gives null when dir is not a folder or cannot be read; nothing is deleted
        // then.
        if (children == null) {
            return 0;
        }
        for (File child : children) {
            // Folders are removed once empty, whatever their age, and are not counted.
            if (child.isDirectory()) {
                deleted += clearCacheFolder(child, time);
                String[] left = child.list();
                if (left != null && left.length == 0) {
                    child.delete();
                }
            } else if (child.lastModified() < time && child.delete()) {
                deleted++;
            }
        }
        return deleted;
    }

    /**
     * Bytes of all files under dir.
     */
    public static long getDirSize(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            // A plain file passed as dir gives its own length, and a missing path gives 0.
            return dir.isFile() ? dir.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += child.isDirectory() ? getDirSize(child) : child.length();
        }
        return size;
    }

    /**
     * For example 0 gives "0B", 1536 gives "1.50KB" and 3 MiB gives "3.00MB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        // TB is the last unit, so larger values grow past 1024: 2048 TiB gives "2048.00TB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.2f%s", value, units[unit]);
    }
}
