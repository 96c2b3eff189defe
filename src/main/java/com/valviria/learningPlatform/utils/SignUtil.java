/*
 * Builds a request signature: the parameters are copied into a TreeMap ordered by
 * MapKeyComparator, joined as key=value& pairs, followed by key= and the full signing key, and the
 * whole string goes to CryptoUtil.md5. The signing key is the five part methods joined in order 1
 * to 5.
 */
package com.valviria.learningPlatform.utils;

import java.util.Map;
import java.util.TreeMap;

public class SignUtil {

    /**
     * 实际key的前部分
     */
    public static String signKeyPart1() {
        return "<SIGN_KEY_PART_1>";
    }

    /**
     * 实际key的前部分
     */
    public static String signKeyPart2() {
        return "<SIGN_KEY_PART_2>";
    }

    /**
     * 实际key的后部分
     */
    public static String signKeyPart3() {
        return "<SIGN_KEY_PART_3>";
    }

    /**
     * 实际key的后部分
     */
    public static String signKeyPart4() {

        return "<SIGN_KEY_PART_4>";
    }

    /**
     * 实际key的后部分
     */
    public static String signKeyPart5() {
        return "<SIGN_KEY_PART_5>";
    }


    /**
     * 返回签名使用的完整的key
     *
     * @return S
     */
    public static String getS() {
        // The order of the parts matters: changing order or content changes every signature.
        return signKeyPart1() + signKeyPart2() + signKeyPart3() + signKeyPart4() + signKeyPart5();
    }


    /**
     * <pre>
     *     param： 需要验签的参数map
     *     return：签名字符串
     * </pre>
     */
    public static String getSign(Map<String, String> params) {// 根据参数名排序
        StringBuilder requestParams = new StringBuilder();
        Map<String, String> signMap = sortMapByKey(params);
        // sortMapByKey returns null for null or empty input; with an empty map the signed string
        // is just "key=" plus the full key.
        if (signMap == null) {
            signMap = new TreeMap<>();
        }
        for (Map.Entry<String, String                                   > entry : signMap.entrySet()) {
            // For params a=1 and b=2 with a sorted first, the string becomes "a=1&b=2&key="
            // followed by the full key. Values are appended as-is, with no encoding.
            requestParams.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        requestParams.append("key=").append(getS());
        return CryptoUtil.md5(requestParams.toString());
    }

    /**
     * 功能描述：把Map按Key排序
     *
     */
    public static Map<String, String> sortMapByKey(Map<String, String> oriMap) {
        if (oriMap == null || oriMap.isEmpty()) {
            return null;
        }
        Map<String, String> sortedMap = new TreeMap<>(new MapKeyComparator());
        sortedMap.putAll(oriMap);
        return sortedMap;
    }
}
