/*
 * Stand-in for the app's backend, which cannot be had here: the App.Group.Action services of
 * api.EllatiaApi that the app's jobs reach, written from the calls the app makes and the fields it
 * reads from each answer. State lives in memory, seeded from stubs/server/backend-seed.json.
 * Test scope only; it listens on 127.0.0.1.
 */
package com.aldator.ellatia.dev;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import java.util.stream.*;
import java.util.zip.*;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The app POSTs to {@code <url>App.Group.Action} with its arguments URL-encoded in the header
 * {@code data} (the uploads send them as query parameters and the file as a multipart part).
 * A success is HTTP 200 with the JSON of the declared answer type; a refusal is an error status
 * with the message as a plain-text body: 401 no or unknown token where a user is needed, 403
 * disabled user, 404 unknown object or service, 420 not enough coins, 421 other refusals.
 */
public class Backend {

    /** A refused call: the HTTP status and the message the app shows. */
    public static class Refused extends RuntimeException {
        public final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One account with everything the services keep for it. */
    static class User {
        final JsonObject info = new JsonObject();
        boolean disabled, giftClaimed;
        LocalDate signed;
        int signDays, repliesSeen;
        // book id -> chapter id it was shelved at; book id -> stars given
        final Map<Integer, Integer> shelf = new LinkedHashMap<>(), scores = new HashMap<>();
        final Set<Integer> follows = new LinkedHashSet<>(), chapters = new HashSet<>(), episodes = new HashSet<>(),
                autoBooks = new LinkedHashSet<>(), autoVideos = new LinkedHashSet<>(), liked = new HashSet<>();
        // newest first
        final List<JsonObject> reads = new ArrayList<>(), views = new ArrayList<>(), marks = new ArrayList<>(),
                recharges = new ArrayList<>(), spends = new ArrayList<>(), clipSpends = new ArrayList<>(),
                rewards = new ArrayList<>(), vips = new ArrayList<>();
        // task id -> {progress, claimed, epoch day of the progress}
        final Map<Integer, int[]> tasks = new HashMap<>();

        int id() { return i(info, "id"); }
        int coins() { return i(info, "coins"); }
        void coins(int delta) { info.addProperty("coins", coins() + delta); }
        boolean svip() { return l(info, "svip_expires_time") > now(); }
        boolean vip() { return l(info, "vip_expires_time") > now() || svip(); }
    }

    /** One call: its service, arguments and, when its token is good, its user. */
    class Call {
        final String service;
        final Map<String, String> args;
        final User user;
        byte[] file;

        Call(String service, Map<String, String> args) {
            this.service = service;
            this.args = args;
            User u = tokens.get(s("token"));
            user = u != null && (s("user_id").isEmpty() || s("user_id").equals(String.valueOf(u.id()))) ? u : null;
        }

        String s(String k) { return args.getOrDefault(k, ""); }

        int i(String k, int d) {
            try { return Integer.parseInt(s(k).trim()); } catch (NumberFormatException e) { return d; }
        }

        /** The caller, when the call needs one. */
        User user() {
            if (user == null) throw new Refused(401, "Please sign in");
            if (user.disabled) throw new Refused(403, "This account has been disabled");
            return user;
        }

        /** The caller when signed in and enabled, else null: public answers serve both. */
        User opt() { return user != null && !user.disabled ? user : null; }

        JsonObject book(String k) { return find(books, i(k, 0), "book"); }
        JsonObject chapter(String k) { return find(chapters, i(k, 0), "chapter"); }
        JsonObject video(String k) { return find(videos, i(k, 0), "drama"); }
        JsonObject episode(String k) { return find(episodes, i(k, 0), "episode"); }
        JsonObject comment() { return find(comments, i("comment_id", 0), "comment"); }
    }

    interface Service { JsonElement answer(Call c); }

    private static final Gson gson = new Gson();
    private final Map<String, Service> services = new HashMap<>();
    private final JsonObject seed;
    private final Map<Integer, JsonObject> books = new LinkedHashMap<>(), chapters = new HashMap<>(),
            videos = new LinkedHashMap<>(), episodes = new HashMap<>(), authors = new HashMap<>(),
            categories = new LinkedHashMap<>(), goods = new LinkedHashMap<>(), tasks = new LinkedHashMap<>(),
            comments = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> bookChapters = new HashMap<>(), videoEpisodes = new HashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>(), uids = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, Integer> clicks = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> visitors = new ArrayList<>(), reports = new ArrayList<>(),
            feedback = new ArrayList<>(), deepLinks = new ArrayList<>();
    private int seq = 1000, nextUser = 10001;
    private HttpServer server;
    private ExecutorService pool;
    private String url = "http://127.0.0.1/";

    /** A backend seeded from the given file, not yet listening. */
    public Backend(Path seedFile) throws IOException {
        try (Reader r = Files.newBufferedReader(seedFile, UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        load();
        register();
    }

    /** A backend seeded from stubs/server/backend-seed.json (the property backend.seed names another). */
    public Backend() throws IOException {
        this(Paths.get(System.getProperty("backend.seed", "stubs/server/backend-seed.json")));
    }

    /** Starts a fresh backend on a free port of 127.0.0.1. */
    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::serve);
        b.server.start();
        b.url = "http://127.0.0.1:" + b.server.getAddress().getPort() + "/";
        return b;
    }

    /** The base URL for the app's setting, with its trailing slash. */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /**
     * Marks an unpaid order paid, as a payment provider would; validation then credits it. Only a
     * test calls this: the payment stand-ins answer unpaid. False for an unknown order.
     */
    public synchronized boolean markPaid(String orderNo) {
        JsonObject o = orders.get(orderNo);
        if (o != null && s(o, "status").equals("unpaid")) o.addProperty("status", "paid");
        return o != null;
    }

    /** The orders made so far (Monetary.InitiateTransaction), oldest first; no service lists them. */
    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders.values());
    }

    /** The reports filed so far (Profile.FileReport), oldest first; no service lists them. */
    public synchronized List<JsonObject> reports() {
        return reports;
    }

    /** The feedback sent so far (Feedback_Collect.Partake), oldest first; no service lists it. */
    public synchronized List<JsonObject> feedback() {
        return feedback;
    }

    /** The launch links reported so far (BroadcastMain.Deepness), oldest first; no service lists them. */
    public synchronized List<JsonObject> deepLinks() {
        return deepLinks;
    }

    /** Answers one call in-process, as if it came over HTTP; a refusal throws {@link Refused}. */
    public synchronized JsonElement call(String service, Map<String, String> args) {
        return answer(new Call(service, new LinkedHashMap<>(args)));
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
        // The server's threads are daemons, so main waits until the process is stopped.
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), type = "application/json; charset=utf-8";
        byte[] in = ex.getRequestBody().readAllBytes(), body;
        int code = 200;
        try {
            synchronized (this) {
                if (path.startsWith("img/")) {
                    body = png(path);
                    type = "image/png";
                } else if (path.startsWith("upload/") && files.containsKey(path)) {
                    body = files.get(path);
                    type = "application/octet-stream";
                } else {
                    Map<String, String> args = new LinkedHashMap<>();
                    form(ex.getRequestHeaders().getFirst("data"), args);
                    form(ex.getRequestURI().getRawQuery(), args);
                    Call c = new Call(path, args);
                    c.file = filePart(in, ex.getRequestHeaders().getFirst("Content-Type"));
                    body = gson.toJson(answer(c)).getBytes(UTF_8);
                }
            }
        } catch (Refused r) {
            code = r.code;
            body = r.getMessage().getBytes(UTF_8);
            type = "text/plain; charset=utf-8";
        } catch (RuntimeException e) {
            code = 500;
            body = String.valueOf(e).getBytes(UTF_8);
            type = "text/plain; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private JsonElement answer(Call c) {
        Service s = services.get(c.service);
        if (s == null) throw new Refused(404, "Unknown service " + c.service);
        JsonElement a = s.answer(c);
        // A call that succeeded counts toward the caller's tasks that name its service; reading
        // time counts its minutes.
        if (c.opt() != null) for (JsonObject t : tasks.values()) {
            if (!s(t, "service").equals(c.service)) continue;
            int[] p = progress(c.opt(), t);
            p[0] += c.service.endsWith(".Duration") ? Math.max(0, c.i("read_minute", 0)) : 1;
            c.opt().tasks.put(id(t), p);
        }
        return a;
    }

    /** Adds the pairs of a {@code k=v&k=v} string; a later key replaces an earlier one. */
    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            into.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8),
                    e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8));
        }
    }

    /** The bytes of the first part of a multipart body, or null. */
    private static byte[] filePart(byte[] body, String contentType) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return null;
        String sep = "\r\n--" + contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        // With a line break in front, every boundary reads the same; offsets in text are 2 ahead.
        String text = "\r\n" + new String(body, ISO_8859_1);
        int start = text.indexOf(sep);
        start = start < 0 ? -1 : text.indexOf("\r\n\r\n", start);
        int end = start < 0 ? -1 : text.indexOf(sep, start);
        return end < 0 ? null : Arrays.copyOfRange(body, start + 2, end - 2);
    }

    /** A plain solid PNG: its colour comes from the name, its size from the kind of picture. */
    private byte[] png(String name) {
        return files.computeIfAbsent(name, n -> {
            int w = n.contains("banner") ? 750 : n.contains("avatar") ? 96 : 240;
            int h = n.contains("banner") ? 300 : n.contains("avatar") ? 96 : 320;
            int[] palette = {0x8E6C8A, 0x5B7DB1, 0x6A9F7A, 0xC98B5B, 0xB5606B, 0x6F8F9F, 0x9A8F5E};
            int rgb = palette[Math.floorMod(n.hashCode(), palette.length)];
            byte[] row = new byte[1 + 3 * w];
            for (int x = 0; x < w; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                for (int y = 0; y < h; y++) d.write(row);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        });
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(ISO_8859_1));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- seed ----

    private void load() {
        for (JsonObject o : objs(seed, "categories")) categories.put(id(o), o);
        for (JsonObject o : objs(seed, "authors")) authors.put(id(o), o);
        for (JsonObject o : objs(seed, "goods")) goods.put(id(o), o);
        for (JsonObject o : objs(seed, "tasks")) tasks.put(id(o), o);
        for (JsonObject o : objs(seed, "comments")) comments.put(id(o), o);
        for (JsonObject o : objs(seed, "hot_searches")) clicks.put(i(o, "position_id"), i(o, "clicks"));
        for (JsonObject o : objs(seed, "users")) {
            User u = new User();
            put(u.info, "id", id(o), "user_name", s(o, "user_name"));
            users.put(u.id(), u);
        }
        // Chapter n of book b has id b*100+n; the first "free" chapters cost nothing, the rest "price".
        for (JsonObject b : objs(seed, "books")) {
            List<JsonObject> list = objs(b, "chapters");
            for (int n = 1; n <= list.size(); n++) {
                JsonObject ch = put(list.get(n - 1), "id", id(b) * 100 + n, "book_id", id(b), "chapter_num", n,
                        "coins", n > i(b, "free") ? i(b, "price") : 0, "updated", l(b, "updated") - (list.size() - n) * 86400L);
                chapters.put(id(ch), ch);
            }
            books.put(id(b), b);
            bookChapters.put(id(b), list);
        }
        // Episodes are numbered the same way; the paid ones are free with the drama's VIP level.
        for (JsonObject v : objs(seed, "videos")) {
            List<JsonObject> list = new ArrayList<>();
            for (int n = 1; n <= i(v, "episodes"); n++) {
                boolean free = n <= i(v, "free");
                JsonObject e = obj("id", id(v) * 100 + n, "video_id", id(v), "title", "Episode " + n, "chapter_num", n,
                        "coins", free ? 0 : i(v, "price"), "_is_vip", free ? 0 : i(v, "vip"));
                list.add(e);
                episodes.put(id(e), e);
            }
            videos.put(id(v), v);
            videoEpisodes.put(id(v), list);
        }
    }

    // ---- answers ----

    private String img(String name) {
        return url + "img/" + name + ".png";
    }

    /** A NovelInfo: a book in a list. */
    private JsonObject novel(JsonObject b) {
        List<JsonObject> chs = bookChapters.get(id(b));
        return put(copy(b, "id", "name", "description", "author_id", "tag", "finish", "word_txt", "score", "must_read",
                        "total_favors", "total_views"), "book_id", id(b), "thumb", img("book_" + id(b)),
                "author_name", s(authors.get(i(b, "author_id")), "author_name"), "category_title", category(b),
                "finish_txt", i(b, "finish") == 2 ? "Completed" : "Ongoing", "isVip", i(b, "vip") == 1, "isSVip", i(b, "vip") == 2,
                "total", chs.size(), "chapter_id", id(chs.get(0)), "datatype", 0, "position_id", id(b));
    }

    /** A NovelDetailInfo: one book's header for the caller, opening at the chapter last read. */
    private JsonObject detail(JsonObject b, User u) {
        List<JsonObject> chs = bookChapters.get(id(b));
        int read = u == null ? 0 : u.reads.stream().filter(r -> i(r, "book_id") == id(b)).mapToInt(r -> i(r, "chapter_id")).findFirst().orElse(0);
        return put(novel(b), "category_name", category(b), "intScore", Math.round(b.get("score").getAsDouble() / 2),
                "is_score", u != null && u.scores.containsKey(id(b)) ? 1 : 0, "is_vip", i(b, "vip"),
                "isAddBookshelf", u != null && u.shelf.containsKey(id(b)), "chapter_id", read > 0 ? read : id(chs.get(0)),
                "newest_chapter", chapter(chs.get(chs.size() - 1), u, false), "guess_like", arr(similar(b).map(this::novel)),
                "book", obj("id", id(b), "name", s(b, "name")));
    }

    /** Other books of the same category, else a few others. */
    private Stream<JsonObject> similar(JsonObject b) {
        List<JsonObject> same = books.values().stream().filter(o -> o != b && i(o, "category_id") == i(b, "category_id")).toList();
        return same.isEmpty() ? books.values().stream().filter(o -> o != b).limit(4) : same.stream();
    }

    private String category(JsonObject o) {
        return s(categories.get(i(o, "category_id")), "title");
    }

    /** Free, bought, a free book, or free with the caller's VIP level. */
    private boolean readable(JsonObject ch, User u) {
        JsonObject b = books.get(i(ch, "book_id"));
        return i(ch, "coins") == 0 || i(b, "is_free") == 1 || u != null && (u.chapters.contains(id(ch)) || vipFree(i(b, "vip"), u));
    }

    private static boolean vipFree(int vip, User u) {
        return vip == 1 && u.vip() || vip == 2 && u.svip();
    }

    /** A BookChapter; the text only when asked for and readable by the caller. */
    private JsonObject chapter(JsonObject ch, User u, boolean text) {
        int id = id(ch);
        boolean can = readable(ch, u);
        JsonObject o = put(copy(ch, "id", "book_id", "title", "chapter_num", "coins", "updated"), "isFree", i(ch, "coins") == 0,
                "isCanRead", can, "is_buy", u != null && u.chapters.contains(id) ? 1 : 0,
                "next_chapter_id", chapters.containsKey(id + 1) ? id + 1 : 0,
                "is_bookmark", u != null && u.marks.stream().anyMatch(m -> i(m, "chapter_id") == id) ? 1 : 0);
        return text ? put(o, "content", can ? s(ch, "content") : "") : o;
    }

    /** A VideoInfo: a drama in a list. */
    private JsonObject video(JsonObject v) {
        List<JsonObject> eps = videoEpisodes.get(id(v));
        return put(copy(v, "id", "name", "description", "tag", "finish", "score", "must_read", "total_favors", "total_views"),
                "video_id", id(v), "thumb", img("video_" + id(v)), "category_title", category(v), "isVip", i(v, "vip") == 1,
                "isSVip", i(v, "vip") == 2, "total", eps.size(), "chapter_id", id(eps.get(0)), "datatype", 0, "position_id", id(v));
    }

    /** A VideoChapter for the caller. Its source_path is not served: there is no video here. */
    private JsonObject episode(JsonObject e, User u) {
        boolean bought = u != null && u.episodes.contains(id(e));
        return put(copy(e, "id", "video_id", "title", "chapter_num", "coins", "_is_vip"), "thumb", img("video_" + i(e, "video_id")),
                "source_path", url + "video/" + id(e) + ".mp4", "is_buy", bought ? 1 : 0,
                "isCanWatch", i(e, "coins") == 0 || bought || u != null && vipFree(i(e, "_is_vip"), u));
    }

    /** A UserInfo, token included. */
    private JsonObject userInfo(User u) {
        long vip = l(u.info, "vip_expires_time"), svip = l(u.info, "svip_expires_time");
        return put(u.info.deepCopy(), "isLogin", true, "isVip", vip > now(), "isSVip", svip > now(),
                "vipTime", date(vip), "sVipTime", date(svip));
    }

    /** A CommentInfo for the caller; top-level comments carry their newest replies. */
    private JsonObject comment(JsonObject c, User u, boolean replies) {
        JsonObject w = users.get(i(c, "user_id")).info;
        List<JsonObject> rs = comments.values().stream().filter(r -> i(r, "comment_id") == id(c)).sorted(newest()).toList();
        JsonObject o = put(copy(c, "id", "book_id", "user_id", "content", "score", "agree_count", "comment_id", "created_at"),
                "reply_user_name", s(c, "reply_user_name"), "user_name", s(w, "user_name"),
                "avatar", w.has("avatar") ? s(w, "avatar") : img("avatar_" + id(w)), "book_name", s(books.get(i(c, "book_id")), "name"),
                "is_agree", u != null && u.liked.contains(id(c)), "reply_count", rs.size());
        return replies ? put(o, "followCommentList", arr(rs.stream().limit(3).map(r -> comment(r, u, false)))) : o;
    }

    /** A HomeBannerInfo or VideoHomeBannerInfo: type and ex_id say where a tap goes. */
    private JsonObject banner(JsonObject b) {
        return put(copy(b, "id", "title", "type", "ex_id", "position_type"), "thumb", img("banner_" + id(b)),
                "ex_value", s(b, "title"), "url", "");
    }

    /** A WelfareInfo: task_status 0 under way, 1 reward ready, 2 reward taken. */
    private JsonObject task(JsonObject t, User u) {
        int[] p = progress(u, t);
        int goal = i(t, "task_identify") == 9 ? i(t, "unit_num") : i(t, "times");
        return put(copy(t, "id", "task_identify", "title_en", "title_tw", "coins", "times", "unit_num"),
                "speed", Math.min(p[0], i(t, "times")), "read_time", p[0], "task_status", p[1] == 1 ? 2 : p[0] >= goal ? 1 : 0);
    }

    /** The caller's progress on a task; a daily task starts over each day. */
    private static int[] progress(User u, JsonObject t) {
        int today = (int) LocalDate.now().toEpochDay();
        int[] p = u == null ? null : u.tasks.get(id(t));
        return p == null || s(t, "kind").equals("day") && p[2] != today ? new int[]{0, 0, today} : p;
    }

    /** The sign-in streak: it survives a day, and starts over after a missed day or a full week. */
    private static int signDays(User u) {
        if (u == null || u.signed == null) return 0;
        long gap = LocalDate.now().toEpochDay() - u.signed.toEpochDay();
        return gap == 0 ? u.signDays : gap == 1 ? u.signDays % 7 : 0;
    }

    /** A BaseListInfo of the page the call asks for (page from 1, limit rows a page). */
    private static JsonObject page(Call c, Stream<JsonObject> rows, int limit) {
        List<JsonObject> all = rows.toList();
        int p = Math.max(1, c.i("page", 1)), n = c.i("limit", limit);
        if (n <= 0) n = Math.max(1, all.size());
        return obj("items", arr(all.stream().skip((long) (p - 1) * n).limit(n)), "total", all.size(), "count", all.size(),
                "page", p, "limit", n);
    }

    /** A BaseListInfo of every row. */
    private static JsonObject all(Stream<JsonObject> rows) {
        JsonArray a = arr(rows);
        return obj("items", a, "total", a.size(), "count", a.size(), "page", 1);
    }

    /** A SimpleReturn (a StatusInfo reads its first two fields); coins are those the call moved. */
    private static JsonObject ok(String desc, int coins) {
        return obj("status", "success", "desc", desc, "coins", coins);
    }

    private JsonObject record(List<JsonObject> into, Object... kv) {
        JsonObject o = put(obj(kv), "id", ++seq, "created_at", time(now()));
        into.add(0, o);
        return o;
    }

    // ---- rules ----

    private static <T> T find(Map<Integer, T> in, int id, String what) {
        T o = in.get(id);
        if (o == null) throw new Refused(404, "No such " + what);
        return o;
    }

    /** channel_type 1 male, 2 female, 0 all; titles of channel 0 are in every channel. */
    private static Stream<JsonObject> channel(Collection<JsonObject> all, Call c) {
        int ch = c.i("channel_type", 0);
        return all.stream().filter(o -> ch == 0 || i(o, "channel") == 0 || i(o, "channel") == ch);
    }

    private static List<JsonObject> flagged(Collection<JsonObject> all, String list) {
        return all.stream().filter(o -> o.getAsJsonArray("lists").contains(new JsonPrimitive(list))).toList();
    }

    /** Ranks by sort_type: 1 must-read index, 2 views, 3 favourites, 4 score, 5 newest, 6 finished by views. */
    private static Stream<JsonObject> ranked(Collection<JsonObject> all, Call c) {
        int sort = c.i("sort_type", 2);
        String key = sort == 1 ? "must_read" : sort == 3 ? "total_favors" : sort == 4 ? "score" : sort == 5 ? "created" : "total_views";
        return channel(all, c).filter(o -> sort != 6 || i(o, "finish") == 2)
                .sorted(Comparator.comparingDouble((JsonObject o) -> o.get(key).getAsDouble()).reversed());
    }

    private static Stream<JsonObject> top(Stream<JsonObject> all, String key, int n) {
        return all.sorted(Comparator.comparingInt((JsonObject o) -> i(o, key)).reversed()).limit(n);
    }

    /** Titles whose name, description, tag, category or extra text hold the keyword; a first page counts as a search. */
    private Stream<JsonObject> search(Collection<JsonObject> all, Call c, Function<JsonObject, String> extra) {
        String k = c.s("keyword").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = k.isEmpty() ? List.of() : all.stream().filter(o -> String.join(" ", s(o, "name"), s(o, "description"),
                s(o, "tag"), category(o), extra.apply(o)).toLowerCase(Locale.ROOT).contains(k)).toList();
        if (c.i("page", 1) == 1) hits.forEach(o -> o.addProperty("search_count", i(o, "search_count") + 1));
        return hits.stream();
    }

    /** The hot-search names of one kind, most clicked (MainPage.Select, BroadcastMain.Reach) first. */
    private JsonObject hotNames(String kind) {
        return all(objs(seed, "hot_searches").stream().filter(h -> s(h, "kind").equals(kind))
                .sorted(Comparator.comparingInt((JsonObject h) -> clicks.get(i(h, "position_id"))).reversed())
                .map(h -> obj("id", i(h, "position_id"), "position_id", i(h, "position_id"), "name", s(h, "name"))));
    }

    private static void spend(User u, int coins) {
        if (u.coins() < coins) throw new Refused(420, "Not enough coins");
        u.coins(-coins);
    }

    /** Paid chapters of the book the caller cannot read yet, from the given one on. */
    private Stream<JsonObject> locked(User u, JsonObject from) {
        return bookChapters.get(i(from, "book_id")).stream().filter(ch -> id(ch) >= id(from) && !readable(ch, u));
    }

    /** Buys up to num locked chapters (all when num is 0); the tier whose chapter_num is the count bought gives the discount. */
    private JsonObject buyChapters(User u, JsonObject from, int num) {
        List<JsonObject> todo = locked(u, from).limit(num > 0 ? num : Integer.MAX_VALUE).toList();
        if (todo.isEmpty()) throw new Refused(421, "Nothing left to buy");
        int percent = objs(seed, "buy_percent").stream().filter(t -> i(t, "chapter_num") == todo.size())
                .mapToInt(t -> i(t, "percent")).findFirst().orElse(100);
        ToIntFunction<JsonObject> price = ch -> (i(ch, "coins") * percent + 99) / 100;
        int total = todo.stream().mapToInt(price).sum();
        spend(u, total);
        JsonObject b = books.get(i(from, "book_id"));
        for (JsonObject ch : todo) {
            u.chapters.add(id(ch));
            record(u.spends, "book_id", id(b), "book_name", s(b, "name"), "chapter_id", id(ch), "chapter_title", s(ch, "title"),
                    "coins", price.applyAsInt(ch));
        }
        return ok("Chapters unlocked: " + todo.size(), total);
    }

    /** Credits a paid order once: coins for goods_type 1, VIP (2) or SVIP (3) days otherwise. */
    private JsonObject validate(Call c) {
        User u = c.user();
        JsonObject o = orders.get(c.s("order_no"));
        if (o == null || i(o, "user_id") != u.id()) throw new Refused(404, "No such order");
        if (!s(o, "status").equals("paid")) return obj("status", "fail", "desc", "Order " + s(o, "status"), "coins", 0);
        o.addProperty("status", "credited");
        JsonObject g = goods.get(i(o, "goods_id"));
        int coins = i(g, "coins") + i(g, "give_coins");
        u.coins(coins);
        u.info.addProperty("isFirstRecharge", false);
        if (i(g, "goods_type") == 1) {
            record(u.recharges, "order_no", s(o, "order_no"), "title", s(g, "title"), "price", s(g, "price"),
                    "coins", i(g, "coins"), "give_coins", i(g, "give_coins"), "status", "success");
        } else {
            String key = i(g, "goods_type") == 3 ? "svip_expires_time" : "vip_expires_time";
            long until = Math.max(now(), l(u.info, key)) + i(g, "days") * 86400L;
            u.info.addProperty(key, until);
            record(u.vips, "order_no", s(o, "order_no"), "title", s(g, "title"), "vip_type", i(g, "goods_type") - 1,
                    "days", i(g, "days"), "price", s(g, "price"), "expires_time", date(until));
        }
        return ok("Payment confirmed", coins);
    }

    private JsonObject reward(User u, int taskId, String title, int coins) {
        u.coins(coins);
        record(u.rewards, "task_id", taskId, "title", title, "coins", coins);
        return ok(title, coins);
    }

    /** A ledger's rows of the year asked for (all when none is given). */
    private static Stream<JsonObject> inYear(List<JsonObject> rows, Call c) {
        return rows.stream().filter(r -> s(r, "created_at").startsWith(c.s("year")));
    }

    private static Set<Integer> ids(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).filter(x -> x.matches("\\d+")).map(Integer::valueOf)
                .collect(Collectors.toSet());
    }

    private static Comparator<JsonObject> newest() {
        return Comparator.comparingInt(Backend::id).reversed();
    }

    /**
     * Posts a comment, a reply (comment_id; a reply to a reply joins its top comment) or, with
     * score, a rating of 1 to 5 stars that moves the book's 10-point score.
     */
    private JsonObject addComment(Call c) {
        User u = c.user();
        JsonObject b = c.book("book_id");
        int score = c.i("score", 0), old = u.scores.getOrDefault(id(b), 0);
        if (score > 0) {
            int count = i(b, "score_count") + (old > 0 ? 0 : 1);
            double total = b.get("score").getAsDouble() * i(b, "score_count") + (score - old) * 2;
            put(b, "score", Math.round(total / count * 10) / 10.0, "score_count", count);
            u.scores.put(id(b), score);
        }
        if (c.s("content").isEmpty()) {
            if (score > 0) return ok("Rated", 0);
            throw new Refused(421, "Please write something");
        }
        JsonObject parent = c.i("comment_id", 0) > 0 ? c.comment() : null, root = parent;
        while (root != null && i(root, "comment_id") > 0) root = comments.get(i(root, "comment_id"));
        JsonObject o = obj("id", ++seq, "book_id", id(b), "user_id", u.id(), "content", c.s("content"), "score", score,
                "agree_count", 0, "comment_id", root == null ? 0 : id(root), "created_at", time(now()),
                "reply_user_name", parent == null ? "" : s(users.get(i(parent, "user_id")).info, "user_name"));
        comments.put(id(o), o);
        return ok("Posted", 0);
    }

    /** A page of comments: order 1 most liked first, else newest first. */
    private JsonObject comments(Call c, Predicate<JsonObject> which) {
        Comparator<JsonObject> order = c.i("order", 0) != 1 ? newest()
                : Comparator.comparingInt((JsonObject o) -> i(o, "agree_count")).reversed().thenComparing(newest());
        return page(c, comments.values().stream().filter(which).sorted(order).map(o -> comment(o, c.opt(), true)), 20);
    }

    private JsonObject like(Call c, boolean on) {
        User u = c.user();
        JsonObject o = c.comment();
        if (on ? u.liked.add(id(o)) : u.liked.remove(id(o))) o.addProperty("agree_count", i(o, "agree_count") + (on ? 1 : -1));
        return ok(on ? "Liked" : "Unliked", 0);
    }

    /** Moves the item to the top of a history. */
    private void remember(List<JsonObject> rows, int item, Object... kv) {
        rows.removeIf(r -> i(r, "item") == item);
        put(record(rows, kv), "item", item);
    }

    private static JsonObject toggle(Set<Integer> on, int id, int type) {
        if (type == 1) on.add(id); else on.remove(id);
        return ok(type == 1 ? "Auto-buy on" : "Auto-buy off", 0);
    }

    // ---- services ----

    private void on(String service, Service s) {
        services.put("App." + service, s);
    }

    private void register() {
        // start-up and account
        on("Begin.Preferences", c -> seed.get("config"));
        on("MainPage.Visitor", c -> {
            String uid = "V" + (++seq);
            visitors.add(obj("uid", uid, "sysId", c.s("sysId")));
            return obj("uid", uid);
        });
        // Any sign-in token is taken as proof of the uid; the first sign-in of a uid makes its account.
        on("Permission.ExternalAccess", c -> {
            if (c.s("uid").isEmpty() || c.s("token").isEmpty()) throw new Refused(401, "Sign-in failed");
            User u = uids.get(c.s("uid"));
            if (u == null) {
                u = new User();
                int id = nextUser++;
                put(u.info, "id", id, "user_name", "Reader " + id, "avatar", img("avatar_" + id), "coins", i(seed, "new_user_coins"),
                        "token", UUID.randomUUID().toString().replace("-", ""), "uid", c.s("uid"), "sys_id", c.i("sysId", 0),
                        "device_id", c.s("deviceId"), "vip_expires_time", 0L, "svip_expires_time", 0L, "isFirstRecharge", true);
                users.put(id, u);
                uids.put(c.s("uid"), u);
                tokens.put(s(u.info, "token"), u);
            }
            if (u.disabled) throw new Refused(403, "This account has been disabled");
            return userInfo(u);
        });
        on("Profile.RetrieveAccountInfo", c -> userInfo(c.user()));
        on("Profile.ModifySystemSettings", c -> {
            User u = c.user();
            if (c.s("field").equals("sysId")) u.info.addProperty("sys_id", c.i("value", i(u.info, "sys_id")));
            return userInfo(u);
        });
        on("Profile.UpdateDetails", c -> {
            User u = c.user();
            if (!List.of("user_name", "avatar").contains(c.s("field"))) throw new Refused(421, "Unknown field " + c.s("field"));
            u.info.addProperty(c.s("field"), c.s("value"));
            return userInfo(u);
        });
        on("Profile.DisableUser", c -> {
            User u = c.user();
            u.disabled = true;
            return userInfo(u);
        });
        // Uploads carry no token; the file is served back at the URL answered.
        on("Submit.Main", c -> {
            if (c.file == null) throw new Refused(421, "No file");
            String name = "upload/" + (++seq);
            files.put(name, c.file);
            return obj("code", 1, "url", url + name);
        });
        on("BroadcastMain.Deepness", c -> {
            deepLinks.add(obj("deviceId", c.s("deviceId"), "deepUrl", c.s("deepUrl")));
            return ok("Recorded", 0);
        });
        on("MainPage.Select", c -> {
            clicks.merge(c.i("position_id", 0), 1, Integer::sum);
            return ok("Recorded", 0);
        });
        services.put("App.BroadcastMain.Reach", services.get("App.MainPage.Select"));
        on("MainPage.Mail", c -> obj("email", s(seed, "mail")));
        on("MainPage.Location", c -> all(objs(seed, "banners").stream()
                .filter(b -> i(b, "position_type") == c.i("position_type", 0)).map(this::banner)));
        on("MainPage.Advertisement", c -> all(objs(seed, "ads").stream().map(this::banner)));
        on("BroadcastMain.DisplayAds", c -> all(objs(seed, "video_banners").stream().map(this::banner)));
        on("MainPage.Broadcast", c -> all(objs(seed, "channels").stream()));

        // book city
        on("MainPage.Recommended", c -> all(channel(flagged(books.values(), "recommended"), c).map(this::novel)));
        on("MainPage.PersonalizedRecommendation", c -> page(c, channel(books.values(), c).map(this::novel), 10));
        on("MainPage.GenreComposition", c -> all(categories.values().stream().map(g -> obj("id", id(g),
                "category_title", s(g, "title"), "items", arr(channel(books.values(), c).filter(b -> i(b, "category_id") == id(g)).map(this::novel))))));
        on("Composition.Rating", c -> page(c, ranked(books.values(), c).map(this::novel), 20));
        on("Composition.Banner", c -> all(flagged(books.values(), "banner").stream().map(this::novel)));
        on("Composition.Search", c -> page(c, search(books.values(), c, b -> s(authors.get(i(b, "author_id")), "author_name"))
                .map(this::novel), 20));
        on("Composition.PopularSearch", c -> all(top(books.values().stream(), "search_count", 10).map(this::novel)));
        on("Composition.PopularSearchCompositionName", c -> hotNames("book"));
        on("Composition.Creator", c -> {
            JsonObject a = find(authors, c.i("author_id", 0), "author");
            return put(copy(a, "id", "author_name", "sign"), "avatar", img("avatar_author_" + id(a)),
                    "total", books.values().stream().filter(b -> i(b, "author_id") == id(a)).count());
        });
        on("Composition.CreatorComposition", c -> page(c, books.values().stream()
                .filter(b -> i(b, "author_id") == c.i("author_id", 0)).map(this::novel), 10));
        on("Composition.Information", c -> detail(c.book("id"), c.opt()));
        on("Composition.IsAvailable", c -> obj("is_free", i(c.book("book_id"), "is_free")));
        on("CompositionCategory.EpisodeFinished", c -> {
            JsonObject b = c.book("book_id");
            boolean shelved = c.opt() != null && c.opt().shelf.containsKey(id(b));
            return obj("over_info", put(copy(b, "id", "name", "finish"), "thumb", img("book_" + id(b)), "bookshelf", shelved ? 1 : 0),
                    "relevant_book", arr(similar(b).map(this::novel)));
        });

        // chapters and reading; sort_type 2 lists the last chapter first
        on("Composition.Episode", c -> {
            List<JsonObject> chs = new ArrayList<>(bookChapters.get(id(c.book("book_id"))));
            if (c.i("sort_type", 1) == 2) Collections.reverse(chs);
            return page(c, chs.stream().map(ch -> chapter(ch, c.opt(), false)), 20);
        });
        on("CompositionEpisode.Information", c -> chapter(c.chapter("id"), c.opt(), true));
        on("CompositionEpisode.CanPurchase", c -> {
            User u = c.user();
            JsonObject from = c.args.containsKey("chapter_id") ? c.chapter("chapter_id") : bookChapters.get(id(c.book("book_id"))).get(0);
            return obj("can_buy_num", locked(u, from).count(), "unit_price", i(books.get(i(from, "book_id")), "price"),
                    "buy_percent", seed.get("buy_percent").deepCopy());
        });
        on("CompositionEpisode.SinglePurchase", c -> {
            User u = c.user();
            JsonObject ch = c.chapter("chapter_id");
            return readable(ch, u) ? ok("Already unlocked", 0) : buyChapters(u, ch, 1);
        });
        on("CompositionEpisode.BulkPurchase", c -> {
            User u = c.user();
            JsonObject from = c.i("chapter_id", 0) > 0 ? c.chapter("chapter_id") : bookChapters.get(id(c.book("book_id"))).get(0);
            return buyChapters(u, from, c.i("num", 0));
        });
        on("Composition.PurchaseFinalEpisode", c -> {
            User u = c.user();
            int book = id(c.book("book_id"));
            return obj("last_buy_chapter_id", u.chapters.stream().filter(id -> i(chapters.get(id), "book_id") == book)
                    .max(Integer::compare).orElse(0));
        });
        on("Profile.AutoPurchaseFeature", c -> toggle(c.user().autoBooks, id(c.book("book_id")), c.i("type", 0)));
        on("Profile.AutoPurchaseListingInfo", c -> page(c, c.user().autoBooks.stream().map(id -> novel(books.get(id))), 20));
        on("CompositionEpisode.Log", c -> {
            User u = c.user();
            JsonObject ch = c.chapter("id"), b = books.get(i(ch, "book_id"));
            b.addProperty("total_views", i(b, "total_views") + 1);
            remember(u.reads, id(b), "book_id", id(b), "chapter_id", id(ch), "chapter_title", s(ch, "title"));
            return ok("Recorded", 0);
        });
        on("CompositionEpisode.Duration", c -> {
            c.user();
            c.chapter("id");
            return ok("Recorded", 0);
        });
        on("CompositionEpisode.BookmarkInventory", c -> {
            User u = c.user();
            return page(c, u.marks.stream().filter(m -> i(m, "book_id") == c.i("book_id", 0)), 20);
        });
        on("CompositionEpisode.AddBookmark", c -> {
            User u = c.user();
            JsonObject ch = c.chapter("chapter_id");
            record(u.marks, "book_id", i(ch, "book_id"), "chapter_id", id(ch), "chapter_title", s(ch, "title"),
                    "line_number", c.i("line_number", 0), "summary", c.s("summary"), "time", time(now()));
            return ok("Bookmarked", 0);
        });
        on("CompositionEpisode.RemoveBookmark", c -> {
            if (!c.user().marks.removeIf(m -> id(m) == c.i("bookmark_id", 0))) throw new Refused(404, "No such bookmark");
            return ok("Removed", 0);
        });

        // bookshelf and read history, newest first
        on("Composition.AddToInventory", c -> {
            User u = c.user();
            JsonObject b = c.book("book_id");
            if (u.shelf.put(id(b), c.i("chapter_id", 0)) == null) b.addProperty("total_favors", i(b, "total_favors") + 1);
            return ok("Added to bookshelf", 0);
        });
        on("Composition.RemoveFromInventory", c -> {
            User u = c.user();
            for (int id : ids(c.s("book_ids"))) {
                if (u.shelf.remove(id) != null) books.get(id).addProperty("total_favors", i(books.get(id), "total_favors") - 1);
            }
            return ok("Removed from bookshelf", 0);
        });
        on("Composition.CompositionInventory", c -> {
            List<Map.Entry<Integer, Integer>> shelf = new ArrayList<>(c.user().shelf.entrySet());
            Collections.reverse(shelf);
            return page(c, shelf.stream().map(e -> put(novel(books.get(e.getKey())), "chapter_id",
                    e.getValue() > 0 ? e.getValue() : id(bookChapters.get(e.getKey()).get(0)))), 10);
        });
        on("Composition.DefaultInventory", c -> all(flagged(books.values(), "shelf").stream().map(this::novel)));
        // A history row's id is the record's; book_id names the book.
        on("Composition.Past", c -> page(c, c.user().reads.stream().map(r -> put(novel(books.get(i(r, "book_id"))),
                "id", id(r), "chapter_id", i(r, "chapter_id"), "chapter_title", s(r, "chapter_title"), "created_at", s(r, "created_at"))), 10));
        on("Composition.DeletePast", c -> {
            Set<Integer> ids = ids(c.s("ids"));
            c.user().reads.removeIf(r -> ids.contains(id(r)));
            return ok("Deleted", 0);
        });

        // comments and reports
        on("CompositionComment.AddFeedback", this::addComment);
        on("CompositionComment.FeedbackInventory", c -> {
            int book = c.i("book_id", 0), parent = c.i("comment_id", 0);
            return comments(c, o -> i(o, "book_id") == book && i(o, "comment_id") == parent);
        });
        on("CompositionComment.MyFeedbackInventory", c -> {
            User u = c.user();
            u.repliesSeen = seq;
            return comments(c, o -> i(o, "user_id") == u.id());
        });
        on("CompositionComment.DeleteFeedback", c -> {
            User u = c.user();
            JsonObject o = c.comment();
            if (i(o, "user_id") != u.id()) throw new Refused(421, "You can only delete your own comments");
            comments.values().removeIf(x -> x == o || i(x, "comment_id") == id(o));
            return ok("Deleted", 0);
        });
        on("CompositionComment.ApproveFeedback", c -> like(c, true));
        on("CompositionComment.DisapproveFeedback", c -> like(c, false));
        // Replies by others to the caller's comments since the caller last listed them; 0 when signed out.
        on("Profile.ReplyCounter", c -> {
            User u = c.opt();
            if (u == null) return obj("num", 0);
            Set<Integer> mine = comments.values().stream().filter(o -> i(o, "user_id") == u.id()).map(Backend::id).collect(Collectors.toSet());
            return obj("num", comments.values().stream()
                    .filter(o -> mine.contains(i(o, "comment_id")) && i(o, "user_id") != u.id() && id(o) > u.repliesSeen).count());
        });
        on("Profile.FileReport", c -> {
            reports.add(obj("user_id", c.user().id(), "identify", c.i("identify", 0), "type", c.i("type", 0),
                    "identify_type", c.i("identify_type", 0), "content", c.s("content"), "sysId", c.s("sysId")));
            return ok("Reported", 0);
        });
        on("Feedback_Collect.Classify", c -> all(objs(seed, "feedback_types").stream()));
        on("Feedback_Collect.Partake", c -> {
            feedback.add(obj("user_id", c.s("user_id"), "type", c.s("type"), "email", c.s("email"), "opinion", c.s("opinion"),
                    "images", c.s("images")));
            return ok("Thank you for your feedback", 0);
        });

        // short dramas
        on("BroadcastMain.Trending", c -> all(top(channel(videos.values(), c), "total_views", c.i("limit", 10)).map(this::video)));
        on("BroadcastMain.EveryoneFollowing", c -> all(top(channel(videos.values(), c), "total_favors", c.i("limit", 10)).map(this::video)));
        on("BroadcastMain.NecessaryContent", c -> {
            c.args.put("sort_type", "1");
            return all(ranked(videos.values(), c).limit(c.i("limit", 10)).map(this::video));
        });
        on("BroadcastMain.HighlightedContent", c -> all(channel(flagged(videos.values(), "highlight"), c).map(this::video)));
        on("BroadcastMain.PersonalizedRecommendations", c -> page(c, channel(videos.values(), c).map(this::video), 12));
        on("BroadcastMain.ContentByDivision", c -> all(categories.values().stream().map(g -> obj("id", id(g),
                "category_title", s(g, "title"), "items", arr(channel(videos.values(), c).filter(v -> i(v, "category_id") == id(g)).map(this::video))))));
        on("Broadcast.RatingSystem", c -> page(c, ranked(videos.values(), c).map(this::video), 20));
        on("Broadcast.Examinatio", c -> page(c, search(videos.values(), c, v -> "").map(this::video), 20));
        on("Broadcast.PopularExploration", c -> all(top(videos.values().stream(), "search_count", 10).map(this::video)));
        on("Broadcast.HotSearchVideoName", c -> hotNames("video"));
        on("Broadcast.Investigation", c -> {
            JsonObject v = c.video("id");
            return put(video(v), "is_videoshelf", c.opt() != null && c.opt().follows.contains(id(v)) ? 1 : 0);
        });
        on("Broadcast.Adventure", c -> {
            List<JsonObject> eps = new ArrayList<>(videoEpisodes.get(id(c.video("video_id"))));
            if (c.i("sort_type", 1) == 2) Collections.reverse(eps);
            return page(c, eps.stream().map(e -> episode(e, c.opt())), 20);
        });
        on("BroadcastEpisode.Details", c -> episode(c.episode("id"), c.opt()));
        on("BroadcastEpisode.SingleAcquisition", c -> {
            User u = c.user();
            JsonObject e = c.episode("chapter_id"), v = videos.get(i(e, "video_id"));
            if (episode(e, u).get("isCanWatch").getAsBoolean()) return ok("Already unlocked", 0);
            spend(u, i(e, "coins"));
            u.episodes.add(id(e));
            record(u.clipSpends, "video_id", id(v), "video_name", s(v, "name"), "chapter_id", id(e), "chapter_title", s(e, "title"),
                    "coins", i(e, "coins"));
            return ok("Episode unlocked", i(e, "coins"));
        });
        on("Profile.AutoPurchaseClipFeature", c -> toggle(c.user().autoVideos, id(c.video("video_id")), c.i("type", 0)));
        on("Profile.AutoPurchaseClipListingInfo", c -> page(c, c.user().autoVideos.stream().map(id -> video(videos.get(id))), 20));
        on("Broadcast.AddToCollection", c -> {
            User u = c.user();
            JsonObject v = c.video("video_id");
            if (u.follows.add(id(v))) v.addProperty("total_favors", i(v, "total_favors") + 1);
            return ok("Following", 0);
        });
        on("Broadcast.RemoveFromCollection", c -> {
            User u = c.user();
            for (int id : ids(c.s("video_ids"))) {
                if (u.follows.remove(id)) videos.get(id).addProperty("total_favors", i(videos.get(id), "total_favors") - 1);
            }
            return ok("Unfollowed", 0);
        });
        on("Broadcast.CollectionList", c -> {
            List<Integer> ids = new ArrayList<>(c.user().follows);
            Collections.reverse(ids);
            return page(c, ids.stream().map(id -> video(videos.get(id))), 10);
        });
        on("Broadcast.StandardCollection", c -> all(flagged(videos.values(), "standard").stream().map(this::video)));
        on("BroadcastEpisode.ViewHistoryLog", c -> {
            User u = c.user();
            JsonObject e = c.episode("id"), v = videos.get(i(e, "video_id"));
            v.addProperty("total_views", i(v, "total_views") + 1);
            remember(u.views, id(v), "video_id", id(v), "chapter_id", id(e), "chapter_num", i(e, "chapter_num"));
            return ok("Recorded", 0);
        });
        on("BroadcastEpisode.Length", c -> {
            c.user();
            c.episode("id");
            return ok("Recorded", 0);
        });
        // A history row's id is the record's; video_id names the drama.
        on("Broadcast.ViewRecord", c -> page(c, c.user().views.stream().map(r -> put(video(videos.get(i(r, "video_id"))),
                "id", id(r), "chapter_id", i(r, "chapter_id"), "chapter_num", i(r, "chapter_num"), "created_at", s(r, "created_at"))), 10));
        on("Broadcast.DeleteViewRecord", c -> {
            Set<Integer> ids = ids(c.s("ids"));
            c.user().views.removeIf(r -> ids.contains(id(r)));
            return ok("Deleted", 0);
        });

        // welfare: sign-in, tasks, gift box
        on("ProfileLogin.HistoryLog", c -> {
            User u = c.opt();
            int days = signDays(u);
            JsonArray items = new JsonArray(), rewards = seed.getAsJsonArray("sign_rewards");
            for (int d = 0; d < rewards.size(); d++) items.add(obj("day", d + 1, "coins", rewards.get(d).getAsInt(), "is_sign", d < days ? 1 : 0));
            return obj("items", items, "total", items.size(), "page", 1, "sign_days", days,
                    "is_sign_today", u != null && LocalDate.now().equals(u.signed) ? 1 : 0);
        });
        on("ProfileLogin.ActionLog", c -> {
            User u = c.user();
            if (LocalDate.now().equals(u.signed)) throw new Refused(421, "Already signed in today");
            int day = signDays(u), coins = seed.getAsJsonArray("sign_rewards").get(day).getAsInt();
            u.signDays = day + 1;
            u.signed = LocalDate.now();
            JsonObject r = reward(u, 0, "Daily sign-in, day " + (day + 1), coins);
            return put(all(Stream.of(r)), "coins", coins, "sign_days", day + 1, "is_sign_today", 1);
        });
        on("ProfileTask.TaskList", c -> obj(
                "day_task", arr(tasks.values().stream().filter(t -> s(t, "kind").equals("day")).map(t -> task(t, c.opt()))),
                "newbie_task", arr(tasks.values().stream().filter(t -> s(t, "kind").equals("newbie")).map(t -> task(t, c.opt())))));
        on("ProfileTask.RedeemReward", c -> {
            User u = c.user();
            JsonObject t = find(tasks, c.i("task_id", 0), "task");
            int status = i(task(t, u), "task_status");
            if (status != 1) throw new Refused(421, status == 2 ? "Reward already claimed" : "Task not finished yet");
            int[] p = progress(u, t);
            p[1] = 1;
            u.tasks.put(id(t), p);
            return reward(u, id(t), s(t, "title_en"), i(t, "coins"));
        });
        // The gift box, once per account: status 0 while it can be opened, 1 once opened (the app's OpenBoxDialog types).
        on("Profile.RewardStatus", c -> obj("status", c.user().giftClaimed ? 1 : 0, "coins", i(seed, "gift_coins")));
        on("Profile.ClaimRewards", c -> {
            User u = c.user();
            if (u.giftClaimed) throw new Refused(421, "Gift already claimed");
            u.giftClaimed = true;
            reward(u, 0, "Gift box", i(seed, "gift_coins"));
            return obj("status", "success", "desc", "Gift box opened");
        });

        // money: goods_type 1 coins, 2 VIP, 3 SVIP; orders stay unpaid until markPaid or a Google purchase token
        on("Sector.Main", c -> seed.get("payment"));
        on("Resource.Main", c -> all(goods.values().stream().filter(g -> i(g, "goods_type") == c.i("goods_type", 1))
                .map(g -> put(g.deepCopy(), "isFirst", i(g, "is_first") == 1))));
        on("Monetary.InitiateTransaction", c -> {
            User u = c.user();
            JsonObject g = find(goods, c.i("goods_id", 0), "goods");
            if (i(g, "is_first") == 1 && !u.info.get("isFirstRecharge").getAsBoolean()) {
                throw new Refused(421, "This offer is for a first top-up only");
            }
            String no = "E" + (++seq) + String.format("%04d", u.id() % 10000);
            orders.put(no, obj("order_no", no, "user_id", u.id(), "goods_id", id(g), "pay_type", c.i("pay_type", 0),
                    "type", c.i("type", 0), "book_id", c.i("book_id", 0), "chapter_id", c.i("chapter_id", 0),
                    "status", "unpaid", "created_at", time(now())));
            return obj("order_no", no, "pay_url", url + "pay/" + no);
        });
        on("Monetary.ValidateTransaction", c -> {
            // Google Play: the store's purchase token for the goods of this user's unpaid Google order pays it
            JsonObject o = orders.get(c.s("order_no"));
            if (o != null && i(o, "user_id") == c.user().id() && s(o, "status").equals("unpaid") && i(o, "pay_type") == 1
                    && c.i("google_product_id", 0) == i(o, "goods_id") && !c.s("google_purchase_token").isEmpty()) {
                put(o, "status", "paid", "google_purchase_token", c.s("google_purchase_token"));
            }
            return validate(c);
        });
        on("Monetary.ValidateTransactionByPaypal", this::validate);
        on("Monetary.TransactionProblems", c -> {
            JsonObject o = orders.get(c.s("order_no"));
            if (o == null) throw new Refused(404, "No such order");
            put(o, "res_code", c.i("res_code", 0), "res_msg", c.s("res_msg"));
            return ok("Recorded", 0);
        });
        on("Monetary.MembershipRecord", c -> page(c, c.user().vips.stream(), 20));
        on("Profile.TopUpTransactionHistory", c -> page(c, inYear(c.user().recharges, c), 20));
        on("Profile.ExpenseTransactionHistory", c -> page(c, inYear(c.user().spends, c), 20));
        on("Profile.ExpenseClipTransactionHistory", c -> page(c, inYear(c.user().clipSpends, c), 20));
        on("ProfileTask.ActivityLog", c -> page(c, inYear(c.user().rewards, c), 20));
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    static JsonObject put(JsonObject o, Object... kv) {
        for (int n = 0; n < kv.length; n += 2) {
            Object v = kv[n + 1];
            if (v instanceof JsonElement e) o.add((String) kv[n], e);
            else if (v instanceof Number x) o.addProperty((String) kv[n], x);
            else if (v instanceof Boolean x) o.addProperty((String) kv[n], x);
            else o.addProperty((String) kv[n], String.valueOf(v));
        }
        return o;
    }

    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    static JsonArray arr(Stream<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> list = new ArrayList<>();
        o.getAsJsonArray(k).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    static int id(JsonObject o) {
        return i(o, "id");
    }

    static int i(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsInt();
    }

    static long l(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsLong();
    }

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(long seconds) {
        return seconds == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }
}
