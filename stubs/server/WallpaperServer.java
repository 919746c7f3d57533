/*
 * Stand-in for the wallpaper API server (unnamed/WallpaperApi.kt) and its upload endpoint, which
 * can't be had here. JDK only. From the project root: java stubs/server/WallpaperServer.java [port]
 * (default: the port of the setting server_url in src/main/res/values/config.xml).
 * It answers the API's form POSTs with BaseResponse JSON ({"code":"200","msg":..,"data":..}, another
 * code on an error) from data.txt and its state: users and tokens, SMS codes (printed, as if sent),
 * favourites per user, feedback, uploads. It serves the files it lists: solid-colour PNGs made per
 * id, video.mp4 for every video, the uploads and the agreement pages.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class WallpaperServer implements AutoCloseable {
    static final Path DIR = Path.of("stubs/server");
    /** Kinds by favourite type: 1 video, 2 wallpaper, 3 group, 4 avatar, 5 emoji. */
    static final List<String> FAVOURITE = List.of("", "video", "wallpaper", "groups", "avatar", "emots");
    /** Kinds by search type (the search screen's tabs): 1 wallpaper, 2 video, 3 group, 4 avatar, 5 emoji. */
    static final List<String> SEARCH = List.of("", "wallpaper", "video", "groups", "avatar", "emots");

    record Blob(String type, byte[] bytes) {}

    static class Failure extends RuntimeException {
        final String code;

        Failure(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Map<String, List<Map<String, Object>>> data = new HashMap<>();
    final Map<String, Blob> files = new HashMap<>();
    final Map<String, Function<Map<String, String>, Object>> api = new HashMap<>();
    final List<Map<String, Object>> users = new ArrayList<>();
    final Map<String, Map<String, Object>> tokens = new HashMap<>();
    final Map<Object, Set<String>> favourites = new HashMap<>();
    final Set<String> uploadTokens = new HashSet<>();
    /** The last code sent to each phone number. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    final Random random = new Random();
    final HttpServer http;
    final String base;

    public static void main(String[] args) throws Exception {
        WallpaperServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : configuredPort());
        System.out.println("Wallpaper API stand-in on " + server.base);
    }

    public static int configuredPort() throws IOException {
        Matcher m = Pattern.compile("server_url\"[^>]*>http://[^:]+:(\\d+)")
                .matcher(Files.readString(Path.of("src/main/res/values/config.xml")));
        if (!m.find()) throw new IllegalStateException("no server_url in config.xml");
        return Integer.parseInt(m.group(1));
    }

    public static WallpaperServer start(int port) throws IOException {
        return new WallpaperServer(port);
    }

    WallpaperServer(int port) throws IOException {
        for (String line : Files.readAllLines(DIR.resolve("data.txt"), UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            if (f[0].equals("page")) {
                files.put("/agreement/" + f[1] + ".html", new Blob("text/html; charset=utf-8",
                        ("<html><head><meta charset=\"utf-8\"><title>" + f[3] + "</title></head><body><h3>" + f[3]
                                + "</h3><p>" + f[4] + "</p></body></html>").getBytes(UTF_8)));
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", Integer.parseInt(f[1]));
            if (!f[2].isEmpty()) row.put(f[0].equals("carousel") ? "groupId" : "classId", Integer.parseInt(f[2]));
            row.put(f[0].equals("copywriting") ? "content" : "name", f[3]);
            if (f.length > 4) row.put("picNum", Integer.parseInt(f[4]));
            data.computeIfAbsent(f[0], k -> new ArrayList<>()).add(row);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        routes();
        http.createContext("/", this::handle);
        http.start();
    }

    @Override
    public void close() {
        http.stop(0);
    }

    void routes() {
        String[][] classLists = {{"wallpaper/getClassList", "wallpaper"}, {"video/getClassList", "video"},
                {"avatar/getClassList", "avatar"}, {"emots/getClassList", "emots"}, {"groups/getGroupClassList", "groups"},
                {"copywriting/getCopywritingClassList", "copywriting"}};
        for (String[] list : classLists) api.put(list[0], p -> records(data.get(list[1] + ".class").stream()));
        for (String kind : List.of("wallpaper", "video", "avatar", "emots")) api.put(kind + "/getList", p -> page(p, items(p, kind)));
        api.put("groups/getGroupList", p -> page(p, items(p, "groups")));
        api.put("v2/wallpaper/getListByClassId", api.get("groups/getGroupList"));
        api.put("copywriting/getCopywritingList", p -> page(p, rows(p, "copywriting")));
        api.put("wallpaper/getNewList", p -> page(p, items(p, "wallpaper").sorted(latest("id"))));
        api.put("video/getNewList", p -> page(p, items(p, "video").sorted(latest("id"))));
        api.put("find/wallpaper/guessYouLikeWallpaper", p -> page(p, items(p, "wallpaper").sorted(latest("collectNum"))));
        api.put("find/wallpaper/guessYouLikeVideo", p -> page(p, items(p, "video").sorted(latest("collectNum"))));
        api.put("find/wallpaper/hotAvatarList", p -> page(p, items(p, "avatar").sorted(latest("collectNum"))));
        api.put("find/wallpaper/hotEmotsList", p -> page(p, items(p, "emots").sorted(latest("collectNum"))));
        api.put("ranking/wallpaper/getRankingList", p -> page(p, Stream.concat(items(p, "wallpaper"), items(p, "video"))
                .sorted(latest("1".equals(p.get("rankingType")) ? "id" : "collectNum"))));
        api.put("groups/getGroupPicList", p -> page(p, pictures(find("groups", need(p, "classId"))).stream()));
        api.put("v2/groups/getRandAllChildPic", p -> {
            List<Map<String, Object>> all = data.get("groups").stream().flatMap(g -> pictures(g).stream()).collect(Collectors.toList());
            Collections.shuffle(all, random);
            return page(p, all.stream());
        });
        api.put("center/getCarousel", p -> page(p, data.get("carousel").stream().map(c -> {
            Map<String, Object> m = new LinkedHashMap<>(c);
            m.put("url", image("g" + c.get("groupId") + "_1"));
            return m;
        })));
        api.put("search/search", p -> {
            String keyword = need(p, "keyword");
            String type = p.getOrDefault("type", "");
            return page(p, SEARCH.stream().skip(1).filter(k -> type.isEmpty() || type.equals("" + SEARCH.indexOf(k)))
                    .flatMap(k -> items(p, k)).filter(m -> m.get("name").toString().contains(keyword)));
        });

        api.put("login/doRegisterTourist", p -> signIn(newUser()));
        api.put("login/sendMobileCode", p -> {
            String mobile = mobile(p), code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(mobile, code);
            System.out.println("SMS code for " + mobile + ": " + code);
            return "";
        });
        api.put("login/doMobileCodeLogin", p -> {
            String mobile = mobile(p);
            if (!need(p, "code").equals(smsCodes.get(mobile))) throw new Failure("1002", "验证码错误");
            smsCodes.remove(mobile);
            Map<String, Object> current = tokens.get(p.get("token"));
            Map<String, Object> user = users.stream().filter(u -> mobile.equals(u.get("mobile"))).findFirst()
                    .orElseGet(() -> current != null && current.get("mobile") == null ? current : newUser());
            user.put("mobile", mobile);
            return signIn(user);
        });
        api.put("center/logout", p -> {
            user(p);
            return tokens.remove(p.get("token"));
        });
        api.put("center/updateInfo", p -> {
            Map<String, Object> user = user(p);
            for (String[] f : new String[][] {{"nickname", "nickname"}, {"descr", "descr"}, {"headImgUrl", "headimgurl"}}) {
                if (p.containsKey(f[0])) user.put(f[1], p.get(f[0]));
            }
            return user;
        });
        api.put("feedback/submit", p -> {
            Map<String, Object> user = tokens.getOrDefault(p.get("token"), Map.of());
            feedback.add(Map.of("userId", user.getOrDefault("id", ""), "content", need(p, "content"), "contact", p.getOrDefault("contact", "")));
            System.out.println("Feedback: " + feedback.get(feedback.size() - 1));
            return null;
        });
        api.put("common/getPutObjectSts", p -> {
            user(p);
            String token = UUID.randomUUID().toString();
            uploadTokens.add(token);
            Map<String, Object> sts = new LinkedHashMap<>();
            sts.put("accessKeyId", "stub");
            sts.put("accessKeySecret", UUID.randomUUID().toString());
            sts.put("cname", base + "oss/");
            sts.put("endpoint", base + "oss/");
            sts.put("expiration", Instant.now().plusSeconds(3600).toString());
            sts.put("securityToken", token);
            return sts;
        });

        api.put("collect/isCollect", p -> Map.of("isCollect", favourites(p).contains(favourite(p)) ? 1 : 2));
        api.put("collect/collect", p -> {
            Set<String> set = favourites(p);
            String f = favourite(p);
            if (!set.remove(f)) set.add(f);
            return Map.of("isCollect", set.contains(f) ? 1 : 2);
        });
        String[][] lists = {{"getVideoList", "1"}, {"getWallpaperList", "2"}, {"getGroupList", "3"}, {"getAvatarList", "4"}};
        for (String[] list : lists) {
            api.put("collect/" + list[0], p -> {
                String prefix = p.getOrDefault("type", list[1]) + ":";
                List<String> newestFirst = new ArrayList<>(favourites(p));
                Collections.reverse(newestFirst);
                return page(p, newestFirst.stream().filter(f -> f.startsWith(prefix)).map(f -> {
                    String[] t = f.split(":");
                    Map<String, Object> m = item(FAVOURITE.get(Integer.parseInt(t[0])), find(FAVOURITE.get(Integer.parseInt(t[0])), t[1]));
                    m.put("id", t[1]);
                    m.put("type", Integer.parseInt(t[0]));
                    return m;
                }));
            });
        }
    }

    void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        boolean get = x.getRequestMethod().equals("GET");
        byte[] body = x.getRequestBody().readAllBytes();
        int status = 200;
        Blob out;
        try {
            // Uploads to /oss/ are checked only for a security token that getPutObjectSts has
            // handed out, and any non-GET method is accepted; unlike OSS, no request signature is
            // verified against the access key. The reply is the API's JSON answer with the file's
            // URL, not OSS's empty body.
            if (path.startsWith("/oss/") && !get) {
                if (!uploadTokens.contains(x.getRequestHeaders().getFirst("x-oss-security-token"))) {
                    status = 403;
                    throw new Failure("403", "上传凭证无效");
                }
                String type = x.getRequestHeaders().getFirst("Content-Type");
                files.put(path, new Blob(type == null ? "application/octet-stream" : type, body));
                out = json(answer("200", "success", base + path.substring(1)));
            } else if (get) {
                out = file(path);
                if (out == null) {
                    status = 404;
                    throw new Failure("404", "not found: " + path);
                }
            } else {
                Function<Map<String, String>, Object> endpoint = api.get(path.substring(1));
                if (endpoint == null) {
                    status = 404;
                    throw new Failure("404", "no endpoint " + path);
                }
                out = json(answer("200", "success", endpoint.apply(form(new String(body, UTF_8)))));
            }
        } catch (Failure e) {
            out = json(answer(e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            status = 500;
            out = json(answer("500", String.valueOf(e), null));
        }
        x.getResponseHeaders().set("Content-Type", out.type());
        x.sendResponseHeaders(status, out.bytes().length);
        x.getResponseBody().write(out.bytes());
        x.close();
    }

    Blob file(String path) throws IOException {
        if (path.matches("/img/\\w+\\.png")) return files.computeIfAbsent(path, k -> new Blob("image/png", png(k)));
        Matcher video = Pattern.compile("/video/(\\d+)\\.mp4").matcher(path);
        if (video.matches() && data.get("video").stream().anyMatch(v -> v.get("id").toString().equals(video.group(1)))) {
            return new Blob("video/mp4", Files.readAllBytes(DIR.resolve("video.mp4")));
        }
        return files.get(path);
    }

    Stream<Map<String, Object>> rows(Map<String, String> p, String kind) {
        String classId = p.getOrDefault("classId", "0");
        return data.get(kind).stream().filter(r -> classId.isEmpty() || classId.equals("0") || classId.equals(String.valueOf(r.get("classId"))));
    }

    Stream<Map<String, Object>> items(Map<String, String> p, String kind) {
        return rows(p, kind).map(r -> item(kind, r));
    }

    /** A list entry with the fields of every model the app reads it into. */
    Map<String, Object> item(String kind, Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>(row);
        Object id = row.get("id");
        String url = image(kind.charAt(0) + "" + id);
        if (kind.equals("groups")) {
            List<Object> urls = pictures(row).stream().map(pic -> pic.get("url")).collect(Collectors.toList());
            url = urls.get(0).toString();
            m.put("urlList", urls);
        }
        m.put("url", url);
        m.put("coverUrl", url);
        if (kind.equals("video")) {
            m.put("cover", url);
            m.put("videoUrl", base + "video/" + id + ".mp4");
        }
        m.put("wallpaperType", kind.equals("video") ? 2 : 1);
        String favourite = FAVOURITE.indexOf(kind) + ":" + id;
        m.put("collectNum", favourites.values().stream().filter(s -> s.contains(favourite)).count());
        return m;
    }

    List<Map<String, Object>> pictures(Map<String, Object> group) {
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (int i = 1; i <= (int) group.get("picNum"); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", (int) group.get("id") * 100 + i);
            m.put("groupId", group.get("id"));
            m.put("name", group.get("name") + " " + i);
            m.put("url", image("g" + group.get("id") + "_" + i));
            pictures.add(m);
        }
        return pictures;
    }

    String image(String key) {
        return base + "img/" + key + ".png";
    }

    Map<String, Object> find(String kind, String id) {
        return data.get(kind).stream().filter(r -> r.get("id").toString().equals(id)).findFirst()
                .orElseThrow(() -> new Failure("404", "内容不存在"));
    }

    static Comparator<Map<String, Object>> latest(String field) {
        return Comparator.comparingLong((Map<String, Object> m) -> ((Number) m.get(field)).longValue()).reversed();
    }

    Object page(Map<String, String> p, Stream<Map<String, Object>> items) {
        int pageNo = Math.max(1, number(p, p.containsKey("page") ? "page" : "pageNo", 1));
        int pageSize = Math.max(1, number(p, "pageSize", 20));
        return records(items.skip((long) (pageNo - 1) * pageSize).limit(pageSize));
    }

    static Object records(Stream<Map<String, Object>> items) {
        return Map.of("records", items.collect(Collectors.toList()));
    }

    static int number(Map<String, String> p, String name, int fallback) {
        try {
            return p.containsKey(name) ? Integer.parseInt(p.get(name)) : fallback;
        } catch (NumberFormatException e) {
            throw new Failure("400", "参数错误: " + name);
        }
    }

    static String need(Map<String, String> p, String name) {
        String value = p.get(name);
        if (value == null || value.isEmpty()) throw new Failure("400", "缺少参数: " + name);
        return value;
    }

    static String mobile(Map<String, String> p) {
        String mobile = need(p, "mobile");
        if (!mobile.matches("1\\d{10}")) throw new Failure("400", "手机号格式错误");
        return mobile;
    }

    Map<String, Object> newUser() {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", String.valueOf(users.size() + 1));
        user.put("nickname", "");
        user.put("headimgurl", "");
        user.put("descr", "");
        user.put("isVip", 0);
        users.add(user);
        return user;
    }

    Map<String, Object> signIn(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        Map<String, Object> m = new LinkedHashMap<>(user);
        m.put("token", token);
        return m;
    }

    Map<String, Object> user(Map<String, String> p) {
        Map<String, Object> user = tokens.get(p.get("token"));
        if (user == null) throw new Failure("401", "请先登录");
        return user;
    }

    Set<String> favourites(Map<String, String> p) {
        return favourites.computeIfAbsent(user(p).get("id"), k -> new LinkedHashSet<>());
    }

    String favourite(Map<String, String> p) {
        int type = number(p, "type", 0);
        if (type < 1 || type > 5) throw new Failure("400", "参数错误: type");
        return type + ":" + find(FAVOURITE.get(type), need(p, "mapId")).get("id");
    }

    static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!pair.isEmpty()) p.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return p;
    }

    static Map<String, Object> answer(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Blob json(Object o) {
        return new Blob("application/json; charset=utf-8", toJson(o).getBytes(UTF_8));
    }

    static String toJson(Object o) {
        if (o instanceof Map<?, ?> m) {
            return m.entrySet().stream().map(e -> toJson(e.getKey().toString()) + ":" + toJson(e.getValue()))
                    .collect(Collectors.joining(",", "{", "}"));
        }
        if (o instanceof List<?> l) return l.stream().map(WallpaperServer::toJson).collect(Collectors.joining(",", "[", "]"));
        if (!(o instanceof String s)) return String.valueOf(o);
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }

    static byte[] png(String key) {
        BufferedImage image = new BufferedImage(180, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((key.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f));
        g.fillRect(0, 0, 180, 320);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
