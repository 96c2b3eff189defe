/*
 * Reads a whole resource file into a UTF-8 string, either from res/raw by id or from assets by
 * name. Both entry points share read and close the stream through try-with-resources.
 */
package com.valviria.learningPlatform.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * : 读取 raw 或 assets 中的 json 文件
 */
public class GetJsonDataUtil {

    /**
     * 读取 res/raw 下的文件，读取失败返回 ""
     */
    public String getJson(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            return read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 读取 assets 下的文件，读取失败返回 ""
     */
    public String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        // Decoding once, after all bytes are collected, keeps multi-byte characters that are split
        // across 4096-byte reads intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
