// Stand-in for the app's backend (not to be had here): a small working HTTP/1.1 server on a plain
// socket. It answers the app's form POSTs at /app.php?c=C&a=A (also /app.php/C/A)
// with {"code":0,"msg":"…","data":…}, keeping users, tokens and each user's resume in memory.
// Forms are url-encoded or multipart (uploads, see Uploads); files kept with files(..) are served at /upload/.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ResumeServer {

    /** One action of the API; it answers the envelope's data (or a whole Response) or throws a Fail. */
    public interface Action {
        Object handle(Call call) throws Fail;
    }

    /** A refusal: the envelope carries this code and message. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its form fields, its uploaded files by field name, and the user its token names. */
    public class Call {
        public final Map<String, String> form;
        public final Map<String, byte[]> files;
        final String host;

        Call(Map<String, String> form, Map<String, byte[]> files, String host) {
            this.form = form;
            this.files = files;
            this.host = host;
        }

        public String get(String key) {
            String v = form.get(key);
            return v == null ? "" : v;
        }

        /** The user whose token was sent; code 105 when the token is unknown. */
        public Map<String, Object> user() throws Fail {
            Map<String, Object> user = byToken.get(get("token"));
            if (user == null) {
                throw new Fail(105, "登录已失效，请重新登录(105)");
            }
            return user;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final ServerSocket socket;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in server");
        t.setDaemon(true);
        return t;
    });
    final Map<String, Action> actions = new HashMap<>();
    final Map<String, Map<String, Object>> byPhone = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> byToken = new ConcurrentHashMap<>();
    private final AtomicInteger nextUid = new AtomicInteger(1000);
    private final Map<String, Map<String, String>> articles;
    final Map<String, byte[]> stored = new ConcurrentHashMap<>();

    private ResumeServer(int port) throws IOException {
        articles = GSON.fromJson(new InputStreamReader(ResumeServer.class.getResourceAsStream("articles.json"), StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, Map<String, String>>>() { }.getType());
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        accounts();
        on("Article/getArticleMsg", c -> {
            Map<String, String> article = articles.get(c.get("article_id"));
            if (article == null) {
                throw new Fail(1, "文章不存在");
            }
            return map("article_msg", article);
        });
        Map<String, String> kf = GSON.fromJson(new InputStreamReader(ResumeServer.class.getResourceAsStream("kf.json"), StandardCharsets.UTF_8),
                new TypeToken<Map<String, String>>() { }.getType());
        on("Article/getKfMsg", c -> map("msg", kf));
        on("User/getUserAllMsg", c -> resume(c.user(), c.get("order")));
        on("User/getUserMsg", c -> map("user_msg", userMsg(c.user()), "user_detail", userDetail(c.user())));
        IdPhotos.register(this);
        Membership.register(this);
        Sections.register(this);
        ListSections.register(this);
        Resumes.register(this);
        Overview.register(this);
        workers.execute(this::acceptLoop);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static ResumeServer start(int port) throws IOException {
        return new ResumeServer(port);
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
        workers.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        ResumeServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on http://127.0.0.1:" + server.port());
        server.workers.awaitTermination(Long.MAX_VALUE, java.util.concurrent.TimeUnit.DAYS);
    }

    /** Sets the action that answers controllerAction; returns the one it replaces. */
    public Action on(String controllerAction, Action action) {
        return actions.put(controllerAction, action);
    }

    private void accounts() {
        // A new phone is registered; a known one must give its password.
        on("UserAccount/registerLogin", c -> {
            String phone = c.get("phone");
            if (phone.isEmpty() || c.get("pwd").isEmpty()) {
                throw new Fail(1, "请输入手机号和密码");
            }
            Map<String, Object> user = byPhone.get(phone);
            if (user == null) {
                user = new ConcurrentHashMap<>();
                user.put("uid", String.valueOf(nextUid.incrementAndGet()));
                user.put("phone", phone);
                user.put("pwd", c.get("pwd"));
                byPhone.put(phone, user);
            } else if (!user.get("pwd").equals(c.get("pwd"))) {
                throw new Fail(1, "密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            user.put("token", token);
            byToken.put(token, user);
            return map("uid", user.get("uid"), "token", token);
        });
        on("UserAccount/checkToken", c -> {
            c.user();
            return map();
        });
        // Cancelling drops the account: its phone and every token it had are forgotten.
        on("UserAccount/cancel", c -> {
            Map<String, Object> user = c.user();
            byPhone.remove(user.get("phone").toString());
            byToken.values().removeIf(u -> u == user);
            return map();
        });
    }

    /** Keys of the resume in User/getUserAllMsg: lists, then sections kept as one entry. */
    static final String[] LISTS = {"edulist", "schoollist", "worklist", "projectlist", "practiselist"};
    static final String[] SINGLES = {"jobmsg", "commentmsg", "custommsg", "custommsg2", "custommsg3", "hobbymsg", "honormsg", "skillmsg", "modulemsg"};
    static final String[] DETAIL_FIELDS = {"nickname", "avatar", "email", "age", "sex", "nation", "truename", "province", "city",
            "county", "major", "qq", "weixin", "native_place", "live_place", "resume_avatar", "countryposition", "weight", "height",
            "school", "education", "nativeprovince", "nativecity", "nativecounty", "custom_title_1", "custom_content_1",
            "custom_title_2", "custom_content_2", "is_marry", "birthday"};

    /**
     * The whole resume: every key present, a list or section without content as [], the lists by
     * start time in the order asked (asc or desc), the modules always.
     */
    Map<String, Object> resume(Map<String, Object> user, String order) {
        Map<String, Object> all = map("user_msg", userMsg(user), "user_detail", userDetail(user));
        for (String key : LISTS) {
            all.put(key, Overview.byStart(list(user, key), order));
        }
        for (String key : SINGLES) {
            all.put(key, user.getOrDefault(key, new Object[0]));
        }
        all.put("modulemsg", Overview.modules(user));
        return all;
    }

    /** One of the user's list sections, made on first use. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> user, String key) {
        return (List<Map<String, Object>>) user.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    /** The phone is the one the personal details give, else the account's. */
    Map<String, Object> userMsg(Map<String, Object> user) {
        return map("phone", userDetail(user).getOrDefault("phone", user.get("phone")), "endtime", user.getOrDefault("endtime", ""), "down_time", user.getOrDefault("down_time", "0"));
    }

    /** The personal details, every field a string ("" until filled). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> userDetail(Map<String, Object> user) {
        return (Map<String, Object>) user.computeIfAbsent("user_detail", k -> {
            Map<String, Object> detail = new ConcurrentHashMap<>();
            for (String field : DETAIL_FIELDS) {
                detail.put(field, "");
            }
            return detail;
        });
    }

    /** Keeps data to be served at GET /upload/name; returns its url as the caller reached this server. */
    public String files(Call c, String name, byte[] data) {
        stored.put("/upload/" + name, data);
        return "http://" + c.host + "/upload/" + name;
    }

    /** A new id for a stored entry. */
    public String nextId() {
        return String.valueOf(nextUid.incrementAndGet());
    }

    /** An ordered JSON object from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i].toString(), kv[i + 1]);
        }
        return m;
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                workers.execute(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One request a connection: the request line, the headers, a body of Content-Length bytes. */
    private void serve(Socket client) {
        try (Socket s = client; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            String[] requestLine = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            Response response;
            try {
                response = answer(requestLine[0], requestLine[1], headers, body);
            } catch (RuntimeException e) {
                response = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
            out.write(("HTTP/1.1 " + response.status + " OK\r\nContent-Type: " + response.type
                    + "\r\nContent-Length: " + response.body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(response.body);
        } catch (IOException | RuntimeException e) {
            // the client went away
        }
    }

    static class Response {
        final int status;
        final String type;
        final byte[] body;

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    Response answer(String method, String target, Map<String, String> headers, byte[] body) {
        String[] parts = target.split("\\?", 2);
        String path = parts[0];
        if (method.equals("GET") && stored.containsKey(path)) {
            String type = java.net.URLConnection.guessContentTypeFromName(path);
            return new Response(200, type == null ? "application/octet-stream" : type, stored.get(path));
        }
        Map<String, String> query = parseForm(parts.length > 1 ? parts[1] : null);
        String c = query.get("c");
        String a = query.get("a");
        int at = path.indexOf("app.php/");
        if (at >= 0) {
            String[] ca = path.substring(at + "app.php/".length()).split("/");
            c = ca[0];
            a = ca.length > 1 ? ca[1] : null;
        } else if (!path.endsWith("/app.php")) {
            return new Response(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        Map<String, String> form = new HashMap<>(query);
        Map<String, byte[]> files = Uploads.parse(headers.get("content-type"), body, form);
        Action action = actions.get(c + "/" + a);
        Map<String, Object> envelope;
        if (action == null) {
            envelope = map("code", 404, "msg", "未知接口 " + c + "/" + a, "data", null);
        } else {
            try {
                Object data = action.handle(new Call(form, files, headers.get("host")));
                if (data instanceof Response) {
                    return (Response) data;
                }
                envelope = map("code", 0, "msg", "成功", "data", data);
            } catch (Fail f) {
                envelope = map("code", f.code, "msg", f.getMessage(), "data", null);
            }
        }
        return new Response(200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new IOException("closed");
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }
}
