// Stand-in backend's state: tables of records (string fields) seeded from a JSON file, plus tokens, auth codes and uploaded files.
package backend;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each top-level list of the seed file is a table (e.g. "dealers", "orders"); each top-level object
 * is a setting (e.g. "service", "pages"). A time field (TIMES) written as "-N" in the seed means N
 * seconds before loading. Callers outside the server thread lock the store (its methods do).
 */
public class Store {
    static final Set<String> TIMES = new HashSet<>(java.util.Arrays.asList(
            "orderdate", "finishdate", "openTs", "ts", "postdate", "offerdate"));

    final String seedFile;
    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    final Map<String, Object> settings = new LinkedHashMap<>();
    /** token -> dealer id */
    final Map<String, String> tokens = new HashMap<>();
    /** phone + "/" + authcodetype -> {code, expiry millis} */
    final Map<String, String[]> authCodes = new HashMap<>();
    final Set<String> qiniuTokens = new HashSet<>();
    /** uploaded files by key */
    final Map<String, byte[]> files = new HashMap<>();

    public Store(String seedFile) {
        this.seedFile = seedFile;
        reset();
    }

    /** Back to the seed: every table, token, code and file is replaced. */
    @SuppressWarnings("unchecked")
    public synchronized void reset() {
        tables.clear();
        settings.clear();
        tokens.clear();
        authCodes.clear();
        qiniuTokens.clear();
        files.clear();
        Map<String, Object> seed = (Map<String, Object>) load(seedFile, Map.class);
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getValue() instanceof List) {
                tables.put(e.getKey(), (List<Map<String, Object>>) e.getValue());
            } else {
                settings.put(e.getKey(), e.getValue());
            }
        }
        // The areas are the app's own list, every area its pickers offer.
        tables.put("areas", (List<Map<String, Object>>) load(Backend.AREAS, List.class));
    }

    private static Object load(String file, Class<?> type) {
        try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            return copy(Backend.GSON.fromJson(in, type));
        } catch (IOException e) {
            throw new IllegalStateException("seed file " + file, e);
        }
    }

    /** Deep copy of parsed JSON with every scalar as a string; seed times "-N" become now - N. */
    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                Object v = copy(e.getValue());
                if (TIMES.contains(e.getKey()) && v instanceof String && ((String) v).startsWith("-")) {
                    v = String.valueOf(now() + Long.parseLong((String) v));
                }
                out.put(e.getKey(), v);
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                out.add(copy(o));
            }
            return out;
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? null : String.valueOf(value);
    }

    /** Real time (java.util.Date is not redirected to a test clock). */
    static long millis() {
        return new Date().getTime();
    }

    public static long now() {
        return millis() / 1000;
    }

    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> table = tables.get(name);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(name, table);
        }
        return table;
    }

    /** The record of table whose "id" is id, or null. */
    public synchronized Map<String, Object> get(String table, String id) {
        for (Map<String, Object> record : table(table)) {
            if (s(record, "id").equals(id)) {
                return record;
            }
        }
        return null;
    }

    /** Records whose fields equal the given key, value pairs. */
    public synchronized List<Map<String, Object>> where(String table, String... keyValues) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> record : table(table)) {
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                match &= s(record, keyValues[i]).equals(keyValues[i + 1]);
            }
            if (match) {
                out.add(record);
            }
        }
        return out;
    }

    /** Adds the record under the next free id and returns it. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> record) {
        long id = 0;
        for (Map<String, Object> r : table(table)) {
            id = Math.max(id, Long.parseLong(s(r, "id")));
        }
        record.put("id", String.valueOf(id + 1));
        table(table).add(record);
        return record;
    }

    public static String s(Map<String, ?> record, String key) {
        Object v = record == null ? null : record.get(key);
        return v == null ? "" : v.toString();
    }

    /** "A|B|C": the names from the province down to the area. */
    public synchronized String joinName(String areaid) {
        Map<String, Object> area = first(where("areas", "areaid", areaid));
        if (area == null) {
            return "";
        }
        String parent = joinName(s(area, "parentid"));
        return parent.isEmpty() ? s(area, "name") : parent + "|" + s(area, "name");
    }

    static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The dealer a token was issued to, or null. */
    public synchronized Map<String, Object> dealerOf(String token) {
        String id = tokens.get(token);
        return id == null ? null : get("dealers", id);
    }

    /** Issues a new token for the dealer. */
    public synchronized String issueToken(Map<String, Object> dealer) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(dealer, "id"));
        return token;
    }
}
