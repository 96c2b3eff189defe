/*
 * Measures and clears the app's cache folders: the internal cache dir always, and the external one
 * only while external storage is mounted. getFolderSize sums the sizes recursively and
 * getFormatSize turns them into text, and clearing walks the same trees through deleteDir.
 */
package com.valviria.learningPlatform.manager;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * : 应用缓存（内部与外部 cache 目录）的大小与清理
 */
public final class CacheManager {

    /**
     * 缓存大小，例如 "0B"、"12.5KB"、"3.2MB"
     */
    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // Uses the same mount check as clearCache, so both handle the same folders.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清除缓存（删除 cache 目录下的内容）
     */
    public static void clearCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes files and recurses into directories, but removes no directory at any depth, so the
     * folder tree stays and only its files go. Callers ignore the returned boolean.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
            // cache 目录本身保留
            return true;
        }
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for anything that is not a listable directory, so that entry's
        // own length is counted instead.
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Picks the largest unit whose value is at least 1 and rounds to one decimal, half up,
     * dropping a trailing .0. For example, 512 gives 512B, 1536 gives 1.5KB, 2048 gives 2KB, and
     * 10240 gives 10KB, because toPlainString turns the stripped 1E+1 back into 10.
     */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return (long) size + "B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "GB";
    }
}
