// Stand-in backend, uploads: the Qiniu upload token and picture prefix endpoints, and Qiniu's form upload (multipart POST to /) whose files it serves back under /img/.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static backend.Call.ok;
import static backend.Call.record;

class UploadEndpoints {
    static final long TOKEN_LIFE_S = 3600;

    static void register(Backend b) {
        b.on("qiniu", "getToken", c -> {
            c.dealer();
            String policy = "{\"scope\":\"ddz\",\"deadline\":" + (Store.now() + TOKEN_LIFE_S) + "}";
            // Qiniu's real upload token is the access key, an HMAC-SHA1 sign and the encoded
            // policy; here the middle field is random, and a token passes the upload only if this
            // store issued it, with no signature check.
            String token = "ddz:" + UUID.randomUUID().toString().replace("-", "") + ":" + base64(policy.getBytes("UTF-8"));
            c.store.qiniuTokens.add(token);
            return ok(record("qiniuToken", token));
        });
        b.on("qiniu", "qiniuHead", c -> ok(c.base + "/img/"));
    }

    static String base64(byte[] bytes) {
        return java.util.Base64.getUrlEncoder().encodeToString(bytes);
    }

    /**
     * Qiniu's form upload: fields token, key, file. A token this server did not issue, or one past
     * its deadline, is refused with 401 {"error"}; else the file is kept under key (its hash when no
     * key is sent) and the reply is {"key", "hash"} with the X-Reqid header the SDK expects.
     */
    static void formUpload(HttpExchange ex, Store store, byte[] body) throws Exception {
        Map<String, byte[]> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
        String token = parts.containsKey("token") ? new String(parts.get("token"), "UTF-8") : "";
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        String[] fields = token.split(":");
        long deadline = 0;
        if (fields.length == 3 && store.qiniuTokens.contains(token)) {
            String policy = new String(java.util.Base64.getUrlDecoder().decode(fields[2]), "UTF-8");
            deadline = Long.parseLong(policy.replaceAll(".*\"deadline\":(\\d+).*", "$1"));
        }
        byte[] file = parts.get("file");
        if (deadline < Store.now() || file == null) {
            String error = file == null ? "file is empty" : "bad token";
            Backend.send(ex, file == null ? 400 : 401, "application/json", ("{\"error\":\"" + error + "\"}").getBytes("UTF-8"));
            return;
        }
        // For a small file, Qiniu's own hash is a URL-safe Base64 etag with a 0x16 byte in front
        // of the SHA-1. This is the bare SHA-1, so a key made from it differs from the one Qiniu
        // would give.
        String hash = base64(MessageDigest.getInstance("SHA-1").digest(file));
        String key = parts.containsKey("key") ? new String(parts.get("key"), "UTF-8") : hash;
        store.files.put(key, file);
        Backend.send(ex, 200, "application/json", Backend.GSON.toJson(record("key", key, "hash", hash)).getBytes("UTF-8"));
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delimiter = ("\r\n--" + boundary).getBytes("ISO-8859-1");
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes("ISO-8859-1"), start);
            int next = indexOf(data, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(data, start, headersEnd - start, "UTF-8");
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] content = new byte[next - headersEnd - 4];
            System.arraycopy(data, headersEnd + 4, content, 0, content.length);
            parts.put(name, content);
            at = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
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

    static String contentType(String path) {
        return path.endsWith(".mp3") ? "audio/mpeg" : path.endsWith(".png") ? "image/png" : "image/jpeg";
    }
}
