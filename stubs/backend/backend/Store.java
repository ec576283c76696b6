/*
 * Part of the backend stand-in (see Backend.java): its in-memory state. Tables are lists of JSON
 * objects keyed by name, loaded from data files; uploaded files are kept by path.
 */
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Map<String, Object> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    synchronized void clear() {
        tables.clear();
        files.clear();
    }

    /** Reads a JSON object of tables from a file; each table replaces one of the same name. A refused table stops the load. */
    @SuppressWarnings("unchecked")
    synchronized void load(String path, String... refused) throws IOException {
        Map<String, Object> data = (Map<String, Object>) json.fromJson(new String(Backend.readFile(path), StandardCharsets.UTF_8));
        for (String table : refused) {
            if (data.containsKey(table)) throw new IllegalArgumentException(path + " may not hold " + table + ": what was bought and paid comes only from the payment gateway");
        }
        for (Map.Entry<String, Object> e : data.entrySet()) tables.put(e.getKey(), whole(e.getValue()));
    }

    /** Whole numbers read as Double become Long, so that they are written back as integers. */
    @SuppressWarnings("unchecked")
    private static Object whole(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return ((Double) v).longValue();
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), whole(e.getValue()));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<Object>) v) l.add(whole(o));
            return l;
        }
        return v;
    }

    /** A table's rows (created empty on first use). */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A single object value of the data file, such as a setting. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> object(String name) {
        return (Map<String, Object>) tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) if (test.test(row)) out.add(row);
        return out;
    }

    public synchronized Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) if (value != null && row.get(key) != null && String.valueOf(value).equals(String.valueOf(row.get(key)))) return row;
        return null;
    }

    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        List<Map<String, Object>> rows = table(table);
        if (!row.containsKey("id")) row.put("id", (long) rows.size() + 1 + rows.stream().mapToLong(r -> r.get("id") instanceof Long ? (Long) r.get("id") : 0).max().orElse(0));
        if (!row.containsKey("uuid")) row.put("uuid", Backend.uuid());
        rows.add(row);
        return row;
    }

    public synchronized boolean delete(String table, String key, Object value) {
        return table(table).removeIf(r -> String.valueOf(value).equals(String.valueOf(r.get(key))));
    }

    public synchronized void putFile(String path, byte[] data) {
        files.put(path, data);
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** Gives each image file that the data names (such as an ad's "/images/ads/x.png") a plain picture. */
    synchronized void drawImages() {
        drawImages(tables);
    }

    private void drawImages(Object value) {
        if (value instanceof Map) for (Object v : ((Map<?, ?>) value).values()) drawImages(v);
        else if (value instanceof List) for (Object v : (List<?>) value) drawImages(v);
        else if (value instanceof String && ((String) value).matches("/(images|employer-images)/.+\\.(png|jpe?g)") && !files.containsKey(value)) {
            // One solid colour a file, each hue well apart from the one before, so that the pictures tell apart.
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(640, 280, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(java.awt.Color.getHSBColor(files.size() * 0.618f % 1, 0.6f, 0.7f));
            g.fillRect(0, 0, 640, 280);
            g.dispose();
            files.put((String) value, png(image));
        }
    }

    /** A picture as the bytes of a PNG file. */
    static byte[] png(java.awt.image.BufferedImage image) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A JSON object from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }
}
