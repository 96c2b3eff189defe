package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.jar.JarEntry;

/**
 * Backend replacement: the in-memory data store. It is seeded from every seed/*.json on the class
 * path (stubs/server/resources/seed/, one file per area). Each seed file is a JSON object whose
 * keys are tables (a JSON array of rows, each a JSON object with an "id") or records (one JSON
 * object); a table named in two files gets the rows of both. Rows and records handed out are the
 * live ones: changing them changes the store.
 */
public final class Store {

    private final Map<String, JsonElement> mData = new LinkedHashMap<>();
    private final Map<String, byte[]> mFiles = new HashMap<>();

    /** A store holding the seed files found on the class path. */
    public static Store seeded() {
        Store store = new Store();
        TreeSet<String> names = new TreeSet<>();
        ClassLoader loader = Store.class.getClassLoader();
        try {
            Enumeration<URL> dirs = loader.getResources("seed");
            while (dirs.hasMoreElements()) {
                URL dir = dirs.nextElement();
                if ("file".equals(dir.getProtocol())) {
                    File[] files = new File(dir.toURI()).listFiles((d, name) -> name.endsWith(".json"));
                    for (File file : files == null ? new File[0] : files) {
                        names.add("seed/" + file.getName());
                    }
                } else if ("jar".equals(dir.getProtocol())) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) dir.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith("seed/") && name.endsWith(".json")) {
                            names.add(name);
                        }
                    }
                }
            }
            for (String name : names) {
                try (InputStream in = loader.getResourceAsStream(name)) {
                    JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                        JsonElement old = store.mData.get(entry.getKey());
                        if (old != null && old.isJsonArray() && entry.getValue().isJsonArray()) {
                            old.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
                        } else {
                            store.mData.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("cannot read the seed data", e);
        }
        return store;
    }

    /** The table's rows (live; an absent table is created empty). */
    public synchronized JsonArray table(String table) {
        JsonElement rows = mData.get(table);
        if (rows == null) {
            rows = new JsonArray();
            mData.put(table, rows);
        }
        return rows.getAsJsonArray();
    }

    /** The record (live; an absent record is created empty). */
    public synchronized JsonObject record(String name) {
        JsonElement record = mData.get(name);
        if (record == null) {
            record = new JsonObject();
            mData.put(name, record);
        }
        return record.getAsJsonObject();
    }

    /** The rows that match, in table order. */
    public synchronized List<JsonObject> filter(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (test.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** All rows of the table, in table order. */
    public List<JsonObject> rows(String table) {
        return filter(table, row -> true);
    }

    /** The first row that matches, or null. */
    public synchronized JsonObject find(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = filter(table, test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The row whose "id" is this id (compared as text), or null. */
    public JsonObject byId(String table, Object id) {
        return find(table, eq("id", id));
    }

    /** Adds the row; without an "id" it gets the next one. Returns the row. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", nextId(table));
        }
        table(table).add(row);
        return row;
    }

    /** One more than the largest numeric "id" in the table (1 for an empty table). */
    public synchronized int nextId(String table) {
        int max = 0;
        for (JsonElement row : table(table)) {
            JsonElement id = row.getAsJsonObject().get("id");
            if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) {
                max = Math.max(max, id.getAsInt());
            }
        }
        return max + 1;
    }

    /** Removes the rows that match; returns how many. */
    public synchronized int delete(String table, Predicate<JsonObject> test) {
        JsonArray rows = table(table);
        int removed = 0;
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (test.test(rows.get(i).getAsJsonObject())) {
                rows.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /** Stores a file's bytes under a name. */
    public synchronized void putFile(String name, byte[] bytes) {
        mFiles.put(name, bytes);
    }

    /** A stored file's bytes, or null. */
    public synchronized byte[] file(String name) {
        return mFiles.get(name);
    }

    /** Matches rows whose field, as text, equals the value's text (a missing field matches null only). */
    public static Predicate<JsonObject> eq(String field, Object value) {
        return row -> {
            JsonElement actual = row.get(field);
            if (actual == null || actual.isJsonNull()) {
                return value == null;
            }
            return value != null && (actual.isJsonPrimitive() ? actual.getAsString() : actual.toString())
                    .equals(String.valueOf(value));
        };
    }

    /**
     * One page of the rows in the list shape HttpListData reads:
     * {"list":[…],"count":all,"total":all}. Pages start at 1.
     */
    public static JsonObject page(List<JsonObject> rows, int page, int limit) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < rows.size() && i < page * limit; i++) {
            list.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("count", rows.size());
        data.addProperty("total", rows.size());
        return data;
    }

    /** page() with the request's "page" and "limit" (defaults 1 and 10). */
    public static JsonObject page(List<JsonObject> rows, Request request) {
        return page(rows, request.page(), request.limit());
    }
}
