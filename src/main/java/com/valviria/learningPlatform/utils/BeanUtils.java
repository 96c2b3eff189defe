/*
 * Lenient static converters that turn strings, arrays and numbers into Java values or display
 * strings. Nearly every converter wraps its parse in a try block and returns a neutral fallback
 * instead of throwing: 0, false, "", an empty array, a fixed color, or the input itself. Callers
 * therefore need no error handling of their own. The string-to-int-array parser reuses stringToInt
 * for each element.
 */
package com.valviria.learningPlatform.utils;

import android.graphics.Color;
import android.util.Log;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class BeanUtils {
    public static String htmlToString(String content) {
        String result = "";
        try {
            // Each paragraph becomes a font element followed by a line break, and the final
            // 4-character "<br>" is then cut. For example, "<p>a</p><p>b</p>" gives
            // "<font>a</font><br><font>b</font>". A null content throws inside the try, and the
            // method returns "".
            result = content.replace("<p>", "<font>").replace("</p>", "</font><br>");
            // 去掉末尾的<br>
            return result.endsWith("<br>") ? result.substring(0, result.length() - 4) : result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.size() <= 0;
    }

    public static float makeFloat(float f, int pos) {
        // Scales by 10^pos so that Math.round rounds at the wanted decimal. For example, f=3.14159
        // and pos=2 give round(314.159)=314, then 314/100=3.14.
        float con = pos != 0 ? (float) Math.pow(10, pos) : 1.0f;
        return Math.round(f * con) / con;
    }

    public static String miaoToHStirng(long time) {
        // Divides by 3600, rounds half-up to 3 decimals, rounds away from zero to 1 decimal, and
        // drops trailing zeros. So 3700 gives 1.02777… → 1.028 → 1.1, while 3600 gives 1.000 → 1.0
        // → "1".
        return new BigDecimal((float) time / 3600.0)
                .setScale(3, BigDecimal.ROUND_HALF_UP)
                .setScale(1, BigDecimal.ROUND_UP)
                .stripTrailingZeros()
                .toPlainString();
    }

    /**
     * string转boolean型.
     */
    public static boolean stringToBoolean(String str) {
        try {
            return Boolean.parseBoolean(str);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * string转颜色.
     */
    public static int stringToColor(String str) {
        try {
            // A missing leading "#" is added, so "FF0000" and "#FF0000" both parse; any other
            // failure returns a fixed fallback color.
            str = str.startsWith("#")?str:"#"+str;
            return Color.parseColor(str);
        } catch (Exception e) {
            return 0xFF134E9C;
        }
    }

    /**
     * string转double型.
     */
    public static double stringToDouble(String str) {
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * string转float型.
     */
    public static float stringToFloat(String str) {
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * string转int型.
     */
    public static int stringToInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * string转int[]型.
     */
    public static int[] stringToIntArray(Object[] s) {
        try {
            // Entries that are not Integer objects become 0; a null array throws and yields an
            // empty array.
            int[] ss = new int[s.length];
            for (int i=0;i<s.length;i++){
                Object si = s[i];
                if (si instanceof Integer){
                    ss[i] = (Integer) si;
                } else {
                    ss[i] = 0;
                }
            }
            return ss;
        } catch (Exception e) {
            return new int[0];
        }
    }

    /**
     * string转long型.
     */
    public static long stringToLong(String str) {
        try {
            return Long.parseLong(str);
        }  catch (Exception e) {
            return 0;
        }
    }

    /**
     * string转long型.
     */
    public static long stringToLongTime(String str) {
        try {
            return (long)(Double.parseDouble(str)*1000);
        }  catch (Exception e) {
            return 0;
        }
    }

    /**
     * string转price型,保留2位小数.
     */
    public static float stringToPrice(String str) {
        try {
            // The US symbols guarantee a "." separator, so Float.parseFloat can read the formatted
            // text back whatever the device locale. DecimalFormat rounds half-even by default, so
            // "3.456" becomes "3.46" and then 3.46f.
            DecimalFormat dcmFmt = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            float p = Float.parseFloat(str);
            p = Float.parseFloat(dcmFmt.format(p));   //返回的是String，所以再转一下
            Log.d("","转换价格:"+p);
            return p;
        }  catch (Exception e) {
            return 0;
        }
    }

    /**
     * string转score型,保留1位小数.
     */
    public static float stringToScore(String str) {
        try {
            DecimalFormat dcmFmt = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
            float p = Float.parseFloat(str);
            p = Float.parseFloat(dcmFmt.format(p));   //返回的是String，所以再转一下
            Log.d("","转换分数:"+p);
            return p;
        }  catch (Exception e) {
            return 0;
        }
    }

    /**
     * string转score型,去掉末尾的0.
     */
    public static String stringToScore2(String p) {
        try {
            BigDecimal bigDecimal = new BigDecimal(p);
            // toPlainString avoids exponent form after stripping, so "4.50" gives "4.5" and "100"
            // stays "100" rather than "1E+2".
            String pp = bigDecimal.stripTrailingZeros().toPlainString();
            Log.d("","转换分数:"+pp);
            return pp;
        }  catch (Exception e) {
            return p;
        }
    }

    /**
     * string转string型.
     */
    public static String stringToString(String str) {
        try {
            return CommonUtil.isNull(str) ?"":str;
        } catch (Exception e) {
            return "";
        }
    }

    public static long stringToTime(String t) {
        try {
            return Long.parseLong(t)*1000;
        } catch (Exception e) {
            return 0;
        }
    }
    public static int[] stringToIntArray(String ints) {
        try {
            int[] is = new int[0];
            if (CommonUtil.isNull(ints))return is;
            // Brackets are removed first so that text such as "[1,2,3]" parses; "[]" becomes empty
            // and returns at the next check.
            if (ints.contains("[") || ints.contains("]"))ints = ints.replace("[","").replace("]","");
            if (CommonUtil.isNull(ints))return is;
            if (!ints.contains(",")){
                is = new int[]{stringToInt(ints)};
            } else {
                // split drops trailing empty pieces, so "1,2," gives {1,2}, while a non-numeric
                // piece, as in "1,x", becomes 0 through stringToInt.
                String[] s = ints.split(",");
                is = new int[s.length];
                for (int i=0;i<s.length;i++){
                    is[i] = stringToInt(s[i]);
                }
            }
            return is;
        } catch (Exception e) {
            return new int[0];
        }
    }
}
