/*
 * Static helpers for display, text and time. isNull is the emptiness test used by addText and
 * formatTime. stringTimeToLong feeds formatTime, which falls back to longToTime for older posts.
 * The remaining helpers are independent and cover screen metrics, counts, durations, the clipboard
 * and package checks.
 */
package com.valviria.learningPlatform.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * : 通用工具
 */
public class CommonUtil {

    /**
     * 服务器时间文字的格式，依次尝试
     */
    private static final String[] TIME_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * 字符串是否为空：null、只有空白，或服务器返回的 "null"
     */
    public static boolean isNull(String str) {
        // Example: " NULL " trims to "NULL" and counts as empty, as does a string of only spaces.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 is 27.5, giving
        // 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕高度（px）
     */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // The height is looked up by name among the platform's own dimension resources.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 拼接一段信息：value 为空时原样返回 text，否则以 " | " 接在后面，
     * 例如 addText("25岁", "经验", "3年", "") 得到 "25岁 | 经验3年"
     */
    public static String addText(String text, String prefix, String value, String suffix) {
        if (isNull(value)) {
            // A null text becomes "", so callers can start a chain of calls from null.
            return text == null ? "" : text;
        }
        String part = (prefix == null ? "" : prefix) + value + (suffix == null ? "" : suffix);
        // When text is empty, the part stands alone with no leading separator, e.g. addText(null,
        // "经验", "3年", "") gives "经验3年".
        return isNull(text) ? part : text + " | " + part;
    }

    /**
     * 取 src 中 start 之后、下一个 end 之前的文字，找不到时返回 ""
     */
    public static String getStringBetween(String src, String start, String end) {
        if (src == null) {
            return "";
        }
        int from = src.indexOf(start);
        if (from < 0) {
            return "";
        }
        from += start.length();
        // The end marker is searched only after the start marker, so "a]b[c]d" with "[" and "]"
        // gives "c".
        int to = src.indexOf(end, from);
        if (to < 0) {
            return "";
        }
        return src.substring(from, to);
    }

    /**
     * 毫秒时间戳按 pattern 格式化，例如 "MM月dd日 HH:mm"
     */
    public static String longToTime(long time, String pattern) {
        // A new formatter is created per call because SimpleDateFormat holds mutable state and is
        // not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 时间文字转毫秒时间戳：10 位数字按秒，13 位按毫秒，其余按 "yyyy-MM-dd HH:mm:ss" 等格式解析；
     * 解析不了时抛出异常
     */
    public static long stringTimeToLong(String time) throws ParseException {
        String t = time.trim();
        if (t.matches("\\d+")) {
            long value = Long.parseLong(t);
            // Digit-only strings of up to 10 characters are taken as seconds and multiplied by
            // 1000; longer ones are used as milliseconds unchanged.
            return t.length() <= 10 ? value * 1000 : value;
        }
        ParseException last = null;
        // Longer patterns go first because parse accepts a matching prefix and ignores the rest,
        // so a date-only pattern tried first would drop the time of day.
        for (String pattern : TIME_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(t).getTime();
            } catch (ParseException e) {
                last = e;
            }
        }
        // TIME_PATTERNS is non-empty, so last holds the final pattern's failure here.
        throw last;
    }

    /**
     * 发布时间转成 "刚刚"、"5分钟前"、"3小时前"、"2天前"，超过 7 天显示日期；
     * 解析不了的文字原样返回
     */
    public static String formatTime(String time) {
        if (isNull(time)) {
            return "";
        }
        long millis;
        try {
            millis = stringTimeToLong(time);
        } catch (Exception e) {
            return time;
        }
        // diff is in whole seconds. A time in the future gives a negative diff and shows 刚刚.
        // Example: 7200 gives 2小时前 and 90000 gives 1天前.
        long diff = (System.currentTimeMillis() - millis) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 60 * 60) {
            return diff / 60 + "分钟前";
        } else if (diff < 24 * 60 * 60) {
            return diff / 60 / 60 + "小时前";
        } else if (diff < 7 * 24 * 60 * 60) {
            return diff / 60 / 60 / 24 + "天前";
        }
        return longToTime(millis, "yyyy-MM-dd");
    }

    /**
     * 秒数转视频时长：不足一小时 "mm:ss"，否则 "H:mm:ss"
     */
    public static String miaoToVideoTime(long second) {
        if (second < 0) {
            second = 0;
        }
        // Example: 3725 gives 1:02:05 and 125 gives 02:05; a negative input was already clamped,
        // giving 00:00.
        long h = second / 3600;
        long m = second % 3600 / 60;
        long s = second % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * 数量显示：一万起以 "万" 为单位保留一位小数，例如 12345 得到 "1.2万"，10000 得到 "1万"
     */
    public static String numToWan(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // %.1f rounds, so 99999 gives 10.0, trimmed to 10万, and 12345 gives 1.2万.
        String wan = String.format(Locale.CHINA, "%.1f", num / 10000f);
        if (wan.endsWith(".0")) {
            wan = wan.substring(0, wan.length() - 2);
        }
        return wan + "万";
    }

    /**
     * 数量为 0 时显示 zeroText（如 "点赞"），否则同 numToWan(int)
     */
    public static String numToWan(int num, String zeroText) {
        // Negative counts also show zeroText.
        return num <= 0 ? zeroText : numToWan(num);
    }

    /**
     * 复制到剪贴板，成功返回 true
     */
    public static boolean setClipboard(Context context, String text) {
        try {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (manager == null) {
                return false;
            }
            // The clip has a null label. Any failure, including a missing service, returns false
            // instead of throwing.
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否已安装包名为 packageName 的应用（分享前检查微信、QQ 等）
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags of 0 request no extra package details. Only NameNotFoundException is caught,
            // so other errors propagate.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
