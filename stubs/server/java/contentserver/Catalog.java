package contentserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * The content: tables read from the data folder, the answers the app's requests get, and the
 * files those answers name (made from the rows when first asked for).
 *
 * Requests are told apart by what the app's code shows: the Retrofit paths
 * ("<operation>/formate/json/", "v1/search", "v1/autocomplete") whatever comes before them, the
 * form fields a POST carries when its path is none of those, the last path segment of a file,
 * and the server's own config and name-song paths.
 */
final class Catalog {
    /** Items per answer of every paged list; "offset" counts items already received. */
    static final int PAGE = 10;
    /** Path of the config document (the value of the key1 setting). */
    static final String CONFIG_PATH = "/config.json";
    /** Folder of the name songs (the value of the key2 setting): <folder><name>.mp3 */
    static final String NAMES_PATH = "/names/";

    private final Path dir;
    private final String base;
    private final List<String[]> config;
    private final Map<String, String> names = new HashMap<>();
    private final List<Map<String, String>> songCategories;
    private final List<Map<String, String>> songs;
    private final List<Map<String, String>> frameCategories;
    private final List<Map<String, String>> frames;
    private final List<Map<String, String>> storyCategories;
    private final List<Map<String, String>> stories;
    private final List<Map<String, String>> cardCategories;
    private final List<Map<String, String>> cards;
    private final List<Map<String, String>> gifs;
    private final Map<String, Supplier<byte[]>> files = new HashMap<>();
    private final Map<String, byte[]> made = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> downloads = new ConcurrentHashMap<>();

    Catalog(Path dir, String base) throws IOException {
        this.dir = dir;
        this.base = base;
        config = new ArrayList<>();
        for (Map<String, String> row : table("config.tsv")) {
            config.add(new String[]{row.get("key"), row.get("value")});
        }
        for (String line : Files.readAllLines(dir.resolve("names.txt"), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                names.put(fold(line), line.trim());
            }
        }
        songCategories = table("songs/categories.tsv");
        songs = table("songs/songs.tsv");
        frameCategories = table("frames/categories.tsv");
        frames = table("frames/frames.tsv");
        storyCategories = table("stories/categories.tsv");
        stories = table("stories/stories.tsv");
        cardCategories = table("cards/categories.tsv");
        cards = table("cards/cards.tsv");
        gifs = table("gif/gifs.tsv");
        registerFiles();
    }

    /** How many download pings an item got; kind is "download", "storyDownload" or "song". */
    int downloads(String kind, String id) {
        AtomicInteger n = downloads.get(kind + "/" + id);
        return n == null ? 0 : n.get();
    }

    Response handle(Request r) {
        List<String> seg = r.segments();
        int n = seg.size();
        String last = n == 0 ? "" : seg.get(n - 1);
        if (n >= 2 && seg.get(n - 2).equals("v1") && last.equals("search")) {
            return search(r);
        }
        if (n >= 2 && seg.get(n - 2).equals("v1") && last.equals("autocomplete")) {
            return autocomplete(r);
        }
        if (n >= 3 && seg.get(n - 2).equals("formate") && last.equals("json")) {
            Response answer = api(seg.get(n - 3), r);
            return answer != null ? answer : byFields(r);
        }
        if (r.method.equals("POST")) {
            return byFields(r);
        }
        if (("/" + String.join("/", seg)).equals(CONFIG_PATH)) {
            return config();
        }
        String range = r.headers.get("Range");
        if (n >= 2 && ("/" + seg.get(n - 2) + "/").equals(NAMES_PATH)) {
            return nameSong(last, range);
        }
        if (files.containsKey(last)) {
            return Response.file(file(last), contentType(last), range);
        }
        if (last.matches("[A-Za-z0-9_.-]+\\.html") && Files.isRegularFile(dir.resolve("pages").resolve(last))) {
            try {
                return new Response(200, "OK", "text/html; charset=utf-8",
                        Files.readAllBytes(dir.resolve("pages").resolve(last)));
            } catch (IOException e) {
                return Response.text(500, "Internal Server Error", e.toString());
            }
        }
        return Response.notFound(r.rawPath);
    }

    // ---- app API ("<operation>/formate/json/") --------------------------------------------

    private Response api(String op, Request r) {
        switch (op) {
            case "BSWNCategory":
                return songCategories();
            case "BSWNCategorySong":
            case "BSWNCategoryMoreSong":
                return songs(r);
            case "category":
                return categories(frameCategories, "framecat_");
            case "gifCategory":
                return categories(storyCategories, "storycat_");
            case "storyFrameCategory":
                return categories(cardCategories, "cardcat_");
            case "categoryByData":
                return frames(r);
            case "gifCategoryByData":
                return templates(stories, "story_", r);
            case "storyFrameCategoryByData":
                return templates(cards, "card_", r);
            case "download":
            case "storyDownload":
                return ping(op, r.param("frame_id", ""));
            default:
                return null;
        }
    }

    /**
     * A POST whose path names no known operation (the song screens' own requests) is told by its
     * fields: cat_id asks for a category's songs, a song or frame id is a download ping, anything
     * else asks for the song categories.
     */
    private Response byFields(Request r) {
        if (r.params.containsKey("cat_id")) {
            return songs(r);
        }
        for (String key : new String[]{"song_id", "sound_id", "audio_id", "id", "Id", "frame_id"}) {
            if (r.params.containsKey(key)) {
                return ping("song", r.params.get(key));
            }
        }
        return songCategories();
    }

    private Response songCategories() {
        List<Object> data = new ArrayList<>();
        for (Map<String, String> c : songCategories) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cat_id", Integer.parseInt(c.get("cat_id")));
            m.put("category", c.get("category"));
            m.put("icon", "songcat_" + c.get("cat_id") + ".png");
            data.add(m);
        }
        Map<String, Object> out = reply("1", data.isEmpty());
        out.put("iconPath", base + "/files/");
        out.put("data", data);
        return Response.json(out);
    }

    private Response songs(Request r) {
        List<Object> data = new ArrayList<>();
        for (Map<String, String> s : page(filter(songs, r), r)) {
            String file = "song_" + s.get("id") + ".mp3";
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Id", Integer.parseInt(s.get("id")));
            m.put("Cat_Id", Integer.parseInt(s.get("cat_id")));
            m.put("SoundName", s.get("name"));
            m.put("SoundFile", file);
            m.put("SoundSize", size(file(file).length));
            data.add(m);
        }
        Map<String, Object> out = reply("1", data.isEmpty());
        out.put("audioPath", base + "/files/");
        out.put("data", data);
        return Response.json(out);
    }

    private Response categories(List<Map<String, String>> rows, String iconPrefix) {
        List<Object> data = new ArrayList<>();
        for (Map<String, String> c : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cat_id", Integer.parseInt(c.get("cat_id")));
            m.put("category", c.get("category"));
            m.put("category_name", c.get("category_name"));
            m.put("code", c.get("code"));
            m.put("icon", iconPrefix + c.get("cat_id") + ".png");
            data.add(m);
        }
        Map<String, Object> out = reply(1, data.isEmpty());
        out.put("data", data);
        return Response.json(out);
    }

    private Response frames(Request r) {
        List<Object> data = new ArrayList<>();
        for (Map<String, String> f : page(filter(frames, r), r)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(f.get("id")));
            m.put("catId", Integer.parseInt(f.get("cat_id")));
            m.put("name", f.get("name"));
            m.put("thumbnail", "frame_" + f.get("id") + ".gif");
            data.add(m);
        }
        Map<String, Object> out = reply(1, data.isEmpty());
        out.put("frames", data);
        return Response.json(out);
    }

    private Response templates(List<Map<String, String>> rows, String prefix, Request r) {
        List<Object> data = new ArrayList<>();
        for (Map<String, String> t : page(filter(rows, r), r)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(t.get("id")));
            m.put("catId", Integer.parseInt(t.get("cat_id")));
            m.put("subId", Integer.parseInt(t.get("sub_id")));
            m.put("petaId", Integer.parseInt(t.get("peta_id")));
            m.put("lock", Integer.parseInt(t.get("lock")));
            m.put("txt", t.get("texts"));
            m.put("img", String.join(",", imageNames(t)));
            m.put("zip", prefix + t.get("id") + ".zip");
            // The canvas size as "width:height", the form the card screens parse.
            m.put("video", t.get("size"));
            m.put("thumbnail", prefix + t.get("id") + ".png");
            data.add(m);
        }
        Map<String, Object> out = reply(1, data.isEmpty());
        out.put("frames", data);
        return Response.json(out);
    }

    private Response ping(String kind, String id) {
        int count = downloads.computeIfAbsent(kind + "/" + id.trim(), k -> new AtomicInteger()).incrementAndGet();
        Map<String, Object> out = reply(kind.equals("song") ? "1" : (Object) 1, false);
        out.put("downloads", count);
        return Response.json(out);
    }

    private static Map<String, Object> reply(Object okStatus, boolean empty) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (empty) {
            out.put("status", okStatus instanceof String ? "0" : (Object) 0);
            out.put("message", "No data found");
        } else {
            out.put("status", okStatus);
            out.put("message", "Success");
        }
        return out;
    }

    private static List<Map<String, String>> filter(List<Map<String, String>> rows, Request r) {
        String cat = r.param("cat_id", "").trim();
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : rows) {
            if (row.get("cat_id").equals(cat)) {
                out.add(row);
            }
        }
        return out;
    }

    private static <T> List<T> page(List<T> rows, Request r) {
        int offset = Math.max(0, parseInt(r.param("offset", "0"), 0));
        if (offset >= rows.size()) {
            return Collections.emptyList();
        }
        return rows.subList(offset, Math.min(rows.size(), offset + PAGE));
    }

    // ---- GIF search ("v1/search", "v1/autocomplete") --------------------------------------

    private Response search(Request r) {
        List<String> words = words(r.param("q", ""));
        List<Map<String, String>> hits = new ArrayList<>();
        for (Map<String, String> g : gifs) {
            String text = fold(g.get("description") + " " + g.get("tags"));
            if (words.stream().allMatch(text::contains)) {
                hits.add(g);
            }
        }
        int pos = Math.max(0, parseInt(r.param("pos", "0"), 0));
        int limit = Math.min(50, Math.max(1, parseInt(r.param("limit", "20"), 20)));
        List<Object> results = new ArrayList<>();
        for (int i = pos; i < hits.size() && i < pos + limit; i++) {
            Map<String, String> g = hits.get(i);
            String gif = "gif_" + g.get("id") + ".gif";
            String preview = "gif_" + g.get("id") + ".png";
            Map<String, Object> medium = new LinkedHashMap<>();
            medium.put("url", base + "/files/" + gif);
            medium.put("preview", base + "/files/" + preview);
            // Fixed at 200 by 200 for every GIF here, whereas a search service reports each GIF's
            // own dimensions.
            medium.put("dims", List.of(200, 200));
            medium.put("size", file(gif).length);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.get("id"));
            m.put("content_description", g.get("description"));
            m.put("preview", base + "/files/" + preview);
            m.put("url", base + "/files/" + gif);
            m.put("size", file(gif).length);
            m.put("tags", Arrays.asList(g.get("tags").split(",")));
            m.put("media", List.of(Map.of("mediumgif", medium)));
            results.add(m);
        }
        int end = pos + results.size();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("results", results);
        // The position of the next page, or "" when this page is the last.
        out.put("next", end < hits.size() ? String.valueOf(end) : "");
        out.put("tags", List.of());
        return Response.json(out);
    }

    private Response autocomplete(Request r) {
        String q = fold(r.param("q", "").trim());
        int limit = Math.min(50, Math.max(1, parseInt(r.param("limit", "10"), 10)));
        Set<String> starts = new LinkedHashSet<>();
        Set<String> contains = new LinkedHashSet<>();
        for (Map<String, String> g : gifs) {
            for (String tag : g.get("tags").split(",")) {
                String t = tag.trim();
                if (fold(t).startsWith(q)) {
                    starts.add(t);
                } else if (fold(t).contains(q)) {
                    contains.add(t);
                }
            }
        }
        List<String> results = new ArrayList<>(starts);
        for (String t : contains) {
            if (!starts.contains(t)) {
                results.add(t);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("locale", r.param("locale", "en"));
        out.put("results", results.subList(0, Math.min(limit, results.size())));
        return Response.json(out);
    }

    // ---- config, name songs, files ----------------------------------------------------------

    private Response config() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String[] kv : config) {
            String v = kv[1].replace("${base}", base);
            out.put(kv[0], v.matches("-?\\d{1,9}") ? (Object) Integer.valueOf(v) : v);
        }
        return Response.json(out);
    }

    private Response nameSong(String file, String range) {
        String name = file.toLowerCase(Locale.ROOT).endsWith(".mp3") ? file.substring(0, file.length() - 4) : file;
        String known = names.get(fold(name));
        if (known == null) {
            return Response.notFound("no song for the name " + name);
        }
        // Each name song here is a silent three-second MP3, built on first request and then
        // cached, not a recorded song.
        byte[] mp3 = made.computeIfAbsent("name:" + known, k -> Media.silentMp3(3, "Happy Birthday " + known));
        return Response.file(mp3, "audio/mpeg", range);
    }

    byte[] file(String name) {
        return made.computeIfAbsent(name, k -> files.get(k).get());
    }

    /**
     * Files here are made by Media from each row's color or length rather than read from stored
     * artwork or audio.
     */
    private void registerFiles() {
        for (Map<String, String> c : songCategories) {
            files.put("songcat_" + c.get("cat_id") + ".png", () -> Media.png(240, 240, Media.color(c.get("color"))));
        }
        for (Map<String, String> s : songs) {
            files.put("song_" + s.get("id") + ".mp3",
                    () -> Media.silentMp3(Double.parseDouble(s.get("seconds")), s.get("name")));
        }
        for (Map<String, String> c : frameCategories) {
            files.put("framecat_" + c.get("cat_id") + ".png", () -> Media.png(240, 240, Media.color(c.get("color"))));
        }
        for (Map<String, String> f : frames) {
            files.put("frame_" + f.get("id") + ".gif", () -> Media.gif(240, 240, Media.color(f.get("color"))));
        }
        registerTemplates(storyCategories, "storycat_", stories, "story_");
        registerTemplates(cardCategories, "cardcat_", cards, "card_");
        for (Map<String, String> g : gifs) {
            files.put("gif_" + g.get("id") + ".gif", () -> Media.gif(200, 200, Media.color(g.get("color"))));
            files.put("gif_" + g.get("id") + ".png", () -> Media.png(200, 200, Media.color(g.get("color"))));
        }
        for (String[] kv : config) {
            if (kv[0].equals("AppImage")) {
                int i = 0;
                for (String path : kv[1].split(",")) {
                    String name = path.substring(path.lastIndexOf('/') + 1).trim();
                    int hue = i++;
                    files.put(name, () -> Media.png(720, 360, java.awt.Color.getHSBColor(hue * 0.23f, 0.6f, 0.8f)));
                }
            }
        }
    }

    private void registerTemplates(List<Map<String, String>> categories, String catPrefix,
                                   List<Map<String, String>> rows, String prefix) {
        for (Map<String, String> c : categories) {
            files.put(catPrefix + c.get("cat_id") + ".png", () -> Media.png(240, 240, Media.color(c.get("color"))));
        }
        for (Map<String, String> t : rows) {
            int[] wh = size(t);
            files.put(prefix + t.get("id") + ".png",
                    () -> Media.png(240, 240 * wh[1] / wh[0], Media.color(t.get("color"))));
            if (!"missing".equals(t.get("zip"))) {
                files.put(prefix + t.get("id") + ".zip", () -> templateZip(prefix + t.get("id"), t));
            }
        }
    }

    /**
     * A template zip, its entries at the top: data.json, each image asset at its folder and
     * file as data.json lists them, and the music track.
     */
    private byte[] templateZip(String name, Map<String, String> t) {
        int[] wh = size(t);
        java.awt.Color color = Media.color(t.get("color"));
        List<String> images = imageNames(t);
        int imageSize = Math.min(wh[0], wh[1]) * 2 / 5;
        List<String> texts = new ArrayList<>();
        for (String s : t.get("texts").split("@")) {
            if (!s.isEmpty()) {
                texts.add(s);
            }
        }
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("data.json", Media.lottie(name, wh[0], wh[1], images, imageSize, texts, color)
                .getBytes(StandardCharsets.UTF_8));
        float[] hsb = java.awt.Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        for (int i = 0; i < images.size(); i++) {
            java.awt.Color shade = java.awt.Color.getHSBColor((hsb[0] + 0.08f * (i + 1)) % 1f, hsb[1], hsb[2]);
            entries.put("images/" + images.get(i), Media.png(imageSize, imageSize, shade));
        }
        entries.put(t.get("music"), Media.silentMp3(3, name));
        return Media.zip(entries);
    }

    private static List<String> imageNames(Map<String, String> t) {
        List<String> out = new ArrayList<>();
        int n = Integer.parseInt(t.get("images"));
        for (int i = 1; i <= n; i++) {
            out.add("img_" + i + ".png");
        }
        return out;
    }

    private static int[] size(Map<String, String> t) {
        String[] p = t.get("size").split(":");
        return new int[]{Integer.parseInt(p[0]), Integer.parseInt(p[1])};
    }

    // ---- helpers ----------------------------------------------------------------------------

    private List<Map<String, String>> table(String name) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        String[] header = null;
        for (String line : Files.readAllLines(dir.resolve(name), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] cells = line.split("\t", -1);
            if (header == null) {
                header = cells;
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i], i < cells.length ? cells[i].trim() : "");
            }
            rows.add(row);
        }
        return rows;
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".gif")) {
            return "image/gif";
        } else if (name.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (name.endsWith(".zip")) {
            return "application/zip";
        }
        return "application/octet-stream";
    }

    private static String size(int bytes) {
        if (bytes < 1024 * 1024) {
            return ((bytes + 1023) / 1024) + " KB";
        }
        return String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024.0));
    }

    /** Lower case without accents, so "cumpleanos" finds "cumpleaños". */
    static String fold(String s) {
        String d = Normalizer.normalize(s.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return d.toLowerCase(Locale.ROOT);
    }

    private static List<String> words(String q) {
        List<String> out = new ArrayList<>();
        for (String w : fold(q).split("[\\s,]+")) {
            if (!w.isEmpty()) {
                out.add(w);
            }
        }
        return out;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
