/*
 * Answers the start-up requests from the seeded Store rather than from live services;
 * apiv2/app/check and reverse_geocoding/v3 only copy the shape of the Pgyer and Baidu answers, and
 * their data comes from the seed records alone.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Reply;

/**
 * Backend replacement, start-up area (seed/startup.json): skins, global config, splash ad,
 * agreements, version list, the Pgyer update check, the city list and Baidu reverse geocoding.
 */
public final class StartupRoutes implements Routes {

    @Override
    public void register(BackendServer server, Store store) {
        server.route("configure/get_all_skin", req -> store.rows("skins"));

        server.route("configure/get_global_config", req -> store.record("global_config"));

        // 开屏广告：第一个启用的广告，图片地址相对本服务
        server.route("sp4/ad/screen", req -> {
            JsonObject ad = store.find("ad_screens", Store.eq("status", 1));
            if (ad == null) {
                return null;
            }
            JsonObject answer = ad.deepCopy();
            answer.addProperty("cover", absolute(server, ad.get("cover").getAsString()));
            return answer;
        });

        // 协议：按 type（1 用户协议，2 隐私政策）或 name（yong_hu_xie_yi / yin_si_zheng_ce）
        server.route("configure/get_agreement", req -> {
            JsonObject agreement = req.has("type")
                    ? store.find("agreements", Store.eq("type", req.intParam("type", 0)))
                    : store.find("agreements", Store.eq("name", req.param("name")));
            if (agreement == null) {
                throw new ApiError(400, "协议不存在");
            }
            return agreement;
        });

        // 版本记录，新的在前
        server.route("configure/get_version_list", req -> {
            List<JsonObject> versions = store.rows("versions");
            versions.sort(Comparator.comparingInt((JsonObject v) -> v.get("id").getAsInt()).reversed());
            return Store.page(versions, req);
        });

        // 蒲公英检查更新：{"code":0,"message":"","data":{…}}
        server.route("apiv2/app/check", req -> {
            // Pgyer's check needs an API key and app key; this stub ignores them, answers from the
            // one pgyer_app record, and sets buildHaveNewVersion by comparing buildVersion number
            // by number, so 1.81 against 1.9 gives 81 > 9 and true.
            JsonObject latest = store.record("pgyer_app");
            JsonObject data = latest.deepCopy();
            data.addProperty("buildHaveNewVersion",
                    compareVersions(latest.get("buildVersion").getAsString(), req.param("buildVersion", "")) > 0);
            data.addProperty("downloadURL", absolute(server, latest.get("downloadURL").getAsString()));
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("message", "");
            answer.add("data", data);
            return Reply.raw(answer);
        });

        server.route("city/list", req -> store.record("city_list"));

        // 百度逆地理编码：location = "纬度,经度"，取最近的城市
        server.route("reverse_geocoding/v3", req -> {
            JsonObject answer = new JsonObject();
            String[] location = req.param("location", "").split(",");
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(location[0]);
                lng = Double.parseDouble(location[1]);
            } catch (RuntimeException e) {
                answer.addProperty("status", 2);
                answer.addProperty("message", "Parameter Invalid");
                return Reply.raw(answer);
            }
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            // Unlike Baidu, which resolves the point to a real street address, this picks the seed
            // city nearest in squared degrees and fills only province, city and district.
            for (JsonObject city : store.rows("geo_cities")) {
                double dLat = city.get("lat").getAsDouble() - lat;
                double dLng = city.get("lng").getAsDouble() - lng;
                if (dLat * dLat + dLng * dLng < best) {
                    best = dLat * dLat + dLng * dLng;
                    nearest = city;
                }
            }
            JsonObject component = new JsonObject();
            component.addProperty("country", "中国");
            component.addProperty("province", nearest.get("province").getAsString());
            component.addProperty("city", nearest.get("city").getAsString());
            component.addProperty("district", nearest.get("district").getAsString());
            JsonObject point = new JsonObject();
            point.addProperty("lng", lng);
            point.addProperty("lat", lat);
            JsonObject result = new JsonObject();
            result.add("location", point);
            result.addProperty("formatted_address", nearest.get("province").getAsString()
                    + nearest.get("city").getAsString() + nearest.get("district").getAsString());
            result.add("addressComponent", component);
            answer.addProperty("status", 0);
            answer.add("result", result);
            return Reply.raw(answer);
        });
    }

    /** A path of this server ("static/x.png") as a full URL; full URLs stay as they are. */
    static String absolute(BackendServer server, String path) {
        return path.isEmpty() || path.startsWith("http://") || path.startsWith("https://") ? path : server.url() + path;
    }

    /** Compares dotted versions ("1.81" vs "1.9") number by number. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
