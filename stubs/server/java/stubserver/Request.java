package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend replacement: one request as the handlers see it. Query, form fields, multipart text
 * fields and the top-level values of a JSON body all land in params(); multipart files in files();
 * the JSON body itself in json().
 */
public final class Request {

    /** A file sent in a multipart body. */
    public static final class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final String mMethod;
    private final String mPath;
    private final Headers mHeaders;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private final Map<String, Upload> mFiles = new LinkedHashMap<>();
    private JsonObject mJson = new JsonObject();

    Request(String method, String path, String rawQuery, Headers headers, byte[] body) {
        mMethod = method;
        mPath = path;
        mHeaders = headers;
        parseUrlEncoded(rawQuery);
        String contentType = headers.getFirst("Content-Type");
        String type = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(text);
        } else if (type.startsWith("application/json") && !text.trim().isEmpty()) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                mJson = json.getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : mJson.entrySet()) {
                    JsonElement value = entry.getValue();
                    if (!value.isJsonNull()) {
                        mParams.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType.substring(type.indexOf("boundary=") + "boundary=".length()));
        }
    }

    public String method() {
        return mMethod;
    }

    /** The path without its leading '/', e.g. "configure/get_all_skin". */
    public String path() {
        return mPath;
    }

    public String header(String name) {
        return mHeaders.getFirst(name);
    }

    /** A parameter's text (a JSON array or object parameter as its JSON text), or null. */
    public String param(String name) {
        return mParams.get(name);
    }

    public String param(String name, String def) {
        String value = mParams.get(name);
        return value == null ? def : value;
    }

    public int intParam(String name, int def) {
        String value = mParams.get(name);
        if (value == null || value.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean has(String name) {
        return mParams.containsKey(name);
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(mParams);
    }

    /** The JSON body (an empty object when the body was not JSON). */
    public JsonObject json() {
        return mJson;
    }

    public Upload file(String field) {
        return mFiles.get(field);
    }

    public Map<String, Upload> files() {
        return Collections.unmodifiableMap(mFiles);
    }

    /** The page asked for (parameter "page", default 1). */
    public int page() {
        return Math.max(1, intParam("page", 1));
    }

    /** The page size asked for (parameter "limit", default 10). */
    public int limit() {
        int limit = intParam("limit", 10);
        return limit > 0 ? limit : 10;
    }

    private void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            mParams.put(key, value);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0 || partStart > body.length) {
                break;
            }
            byte[] part = Arrays.copyOfRange(body, partStart, next - 2);
            int split = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            String head = new String(part, 0, split, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(part, split + 4, part.length);
            String name = headerValue(head, "name");
            String fileName = headerValue(head, "filename");
            if (fileName != null) {
                String contentType = null;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        contentType = line.substring("content-type:".length()).trim();
                    }
                }
                mFiles.put(name, new Upload(name, fileName, contentType, content));
            } else if (name != null) {
                mParams.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerValue(String head, String key) {
        String marker = "; " + key + "=\"";
        int at = head.indexOf(marker);
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
