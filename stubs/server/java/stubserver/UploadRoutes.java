/*
 * Keeps uploaded files in the in-memory Store and serves them back under uploads/, so they vanish
 * when the process ends; static/ files come from the class path.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Reply;

/**
 * Backend replacement, files area: "upload" stores a multipart file (table "uploads") and answers
 * what UploadData reads (id, url); "uploads/…" serves the stored files and "static/…" the files in
 * stubs/server/resources/static/.
 */
public final class UploadRoutes implements Routes {

    @Override
    public void register(BackendServer server, Store store) {
        server.route("upload", req -> {
            if (req.files().isEmpty()) {
                throw new ApiError(400, "请选择要上传的文件");
            }
            Request.Upload upload = req.files().values().iterator().next();
            String fileName = upload.fileName.substring(upload.fileName.lastIndexOf('/') + 1);
            int id = store.nextId("uploads");
            String name = id + "/" + fileName;
            store.putFile(name, upload.bytes);
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("name", fileName);
            row.addProperty("url", server.url() + "uploads/" + name);
            row.addProperty("dir", server.url() + "uploads/" + name);
            row.addProperty("size", upload.bytes.length);
            return Reply.ok(store.insert("uploads", row), "上传成功");
        });

        server.route("uploads/", req -> {
            String name = req.path().substring("uploads/".length());
            byte[] bytes = store.file(name);
            if (bytes == null) {
                throw new ApiError(404, "文件不存在");
            }
            return Reply.file(bytes, contentType(name));
        });

        server.route("static/", req -> {
            try (InputStream in = UploadRoutes.class.getClassLoader().getResourceAsStream(req.path())) {
                if (in == null) {
                    throw new ApiError(404, "文件不存在");
                }
                return Reply.file(in.readAllBytes(), contentType(req.path()));
            } catch (IOException e) {
                throw new ApiError(404, "文件不存在");
            }
        });
    }

    private static String contentType(String name) {
        String type = URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "application/octet-stream";
    }
}
