/*
 * Frame layout that, when the configured watermark flag is on, sets a WaterMarkBg background built
 * from one text label. For a logged-in user, the label is the user id and mobile number, each
 * converted to base 62 by toBase64 and joined by an underscore. Otherwise it is the device model,
 * or the brand when CommonUtil.isNull flags the model. Every constructor runs init, so the label
 * is fixed when the view is created.
 */
package com.valviria.learningPlatform.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.utils.LewisUserManager;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ShuiyinFrameLayout extends FrameLayout {
    /**
     * 62进制字符表
     */
    private static final String BASE64_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    public ShuiyinFrameLayout(@NonNull Context context) {
        super(context);
        init();
    }


    public ShuiyinFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShuiyinFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ShuiyinFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {


        // The outer catch means any failure while reading settings or building the background
        // leaves the default background in place.
        try {
            // With the watermark disabled, no background is set and no label is built.
            if (!LewisSettingManager.getConfig().isWatermark()){ return;}
            List<String> list = new ArrayList<>();
            if (LewisUserManager.isLogin()) {
                String userId = "";
                try {
                    // A non-numeric id makes BigInteger throw, which leaves userId empty, so the
                    // label then starts with the underscore.
                    userId = toBase64(new BigInteger(LewisUserManager.getUserId()));
                    Log.d("heiheihei", "添加水印userid成功" + userId);
                } catch (Exception e) {
                    Log.d("heiheihei", "添加水印userid失败");
                    e.printStackTrace();
                }
                String userPhone = "";
                try {
                    userPhone = toBase64(new BigInteger(LewisUserManager.getUser().getMobile()));
                    Log.d("heiheihei", "添加水印phone成功" + userPhone);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("heiheihei", "添加水印phone失败");
                }
                // Either half may be empty: a failed phone conversion gives a label of the form
                // "id_".
                list.add(userId + "_" + userPhone);
            } else {
                try {
                    String model = Build.MODEL;
                    list.add(CommonUtil.isNull(model)?Build.BRAND:model);
                } catch (Exception e) {
                    Log.d("heiheihei", "添加水印userid失败");
                    e.printStackTrace();
                }
            }
            // The list holds one label, or none if reading the device model threw; -30 and 13 are
            // passed straight to WaterMarkBg.
            setBackground(new WaterMarkBg(getContext(), list, -30, 13));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a positive integer to base 62, using digits, then upper-case letters, then
     * lower-case letters as digit values, most significant digit first. For example, 125 yields
     * remainder 1 and then 2, giving "21". Zero or negative input skips the loop and returns an
     * empty string.
     */
    public static String toBase64(BigInteger decimal) {
        StringBuilder base64 = new StringBuilder();

        while (decimal.compareTo(BigInteger.ZERO) > 0) {
            BigInteger[] quotientAndRemainder = decimal.divideAndRemainder(BigInteger.valueOf(62));
            // Remainders come out least significant first, so inserting each at index 0 puts them
            // in reading order.
            base64.insert(0, BASE64_CHARS.charAt(quotientAndRemainder[1].intValue()));
            decimal = quotientAndRemainder[0];
        }

        return base64.toString();
    }
}
