// Stand-in backend: one API request (its form fields) with the helpers the endpoint files share.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Call {
    public final Store store;
    final Map<String, String> params;
    /** this server as the client addressed it, e.g. http://127.0.0.1:8080 */
    final String base;

    Call(Store store, Map<String, String> params, String base) {
        this.store = store;
        this.params = params;
        this.base = base;
    }

    /** The field, or "" when it was not sent. */
    String p(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    /** The field; a missing or empty one refuses the call with 300 (缺少参数). */
    String need(String key) {
        String v = p(key);
        if (v.isEmpty()) {
            throw new Backend.Fail(300, "缺少参数 " + key);
        }
        return v;
    }

    /** The dealer of the sent token; an unknown token is refused with 409 (登入超时). */
    Map<String, Object> dealer() {
        Map<String, Object> dealer = store.dealerOf(p("token"));
        if (dealer == null) {
            throw new Backend.Fail(409, "登入超时");
        }
        return dealer;
    }

    String dealerId() {
        return Store.s(dealer(), "id");
    }

    /** The page currentpage (from 1) of pagesize (default 20) items. */
    <T> List<T> page(List<T> all) {
        int size = p("pagesize").isEmpty() ? 20 : Integer.parseInt(p("pagesize"));
        int page = p("currentpage").isEmpty() ? 1 : Integer.parseInt(p("currentpage"));
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Address of an uploaded file or picture: a stored key becomes this server's /img/ URL. */
    String img(Object keyOrUrl) {
        String v = keyOrUrl == null ? "" : keyOrUrl.toString();
        return v.isEmpty() || v.startsWith("http://") || v.startsWith("https://") ? v : base + "/img/" + v;
    }

    /** A copy of the record's fields named (missing ones as ""); picture fields through img(). */
    Map<String, Object> pick(Map<String, Object> record, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) {
            Object v = record.get(key);
            boolean picture = key.endsWith("img") || key.matches("(img\\d|record)_remark|bigimg\\d|banner|url_press");
            out.put(key, picture ? img(v) : v == null ? "" : v);
        }
        return out;
    }

    List<Object> pickAll(List<Map<String, Object>> records, String... keys) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> record : records) {
            out.add(pick(record, keys));
        }
        return out;
    }

    /** The value contains the keyword (an empty keyword matches all). */
    static boolean matches(String keyword, Object... values) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (Object v : values) {
            if (v != null && v.toString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    static Map<String, Object> ok() {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("event", 200);
        return reply;
    }

    static Map<String, Object> ok(Object obj) {
        Map<String, Object> reply = ok();
        reply.put("obj", obj);
        return reply;
    }

    static Map<String, Object> record(Object... keyValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            out.put((String) keyValues[i], keyValues[i + 1]);
        }
        return out;
    }
}
