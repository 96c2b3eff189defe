package com.valviria.learningPlatform.utils;

/**
 * : 时长格式化
 */
public class TimeUtils {

    /**
     * 秒数转倒计时文字：不足一小时 "mm:ss"，否则 "HH:mm:ss"，小于等于 0 为 "00:00"
     */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        int hour = time / 3600;
        int minute = time % 3600 / 60;
        int second = time % 60;
        if (hour == 0) {
            return unitFormat(minute) + ":" + unitFormat(second);
        }
        return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
    }

    /**
     * 秒数转 "HH:mm:ss"，总带小时
     */
    public static String secToTimeAll(long time) {
        if (time < 0) {
            time = 0;
        }
        return unitFormat((int) (time / 3600)) + ":" + unitFormat((int) (time % 3600 / 60)) + ":" + unitFormat((int) (time % 60));
    }

    /**
     * 不足两位补 0，例如 5 得到 "05"
     */
    public static String unitFormat(int i) {
        return i >= 0 && i < 10 ? "0" + i : String.valueOf(i);
    }
}
