// Stand-in for the app's backend: one HTTPS server that answers every web service the app and the
// Wi-Fi SDK call (all their base URLs, told apart by path), keeping its state while it runs.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {

    /** A business or protocol error: its status and the {code, txtEn, txtEs} body. */
    static final class Fail extends Exception {
        final int status;
        final JsonObject body;

        Fail(int status, String code, String en, String es) {
            super(code);
            this.status = status;
            body = msg(code, en, es);
        }
    }

    static JsonObject msg(String code, String en, String es) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("txtEn", en);
        o.addProperty("txtEs", es);
        return o;
    }

    private static final Gson GSON = new Gson();
    private static final long DAY = 24L * 3600 * 1000;

    private final HttpsServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final JsonObject seed;
    private final Map<String, String> devices = new LinkedHashMap<>();          // deviceId -> guest code
    private final Map<String, JsonObject> clients = new LinkedHashMap<>();      // clientCode -> client (pass, jwt)
    private final Map<String, List<JsonObject>> transactions = new HashMap<>(); // clientCode -> ledger
    private final Map<String, List<JsonObject>> coupons = new HashMap<>();      // clientCode -> coupons
    private final Set<String> usedTickets = new HashSet<>();
    private final Map<String, byte[]> pictures = new HashMap<>();               // file name -> uploaded bytes
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<String> rememberPassMails = new ArrayList<>();
    private String minAppVersion;
    private long nextId = 1000;

    private BackendServer(int port, SSLContext ssl, Path seedFile) throws IOException {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        String imgBase = "https://s3-eu-west-1.amazonaws.com" + portSuffix(server.getAddress().getPort());
        seed = JsonParser.parseString(Files.readString(seedFile).replace("${IMG}", imgBase)).getAsJsonObject();
        minAppVersion = seed.getAsJsonObject("appVersion").get("minimum").getAsString();
        for (JsonElement e : seed.getAsJsonArray("clients")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonArray tickets = (JsonArray) c.remove("validatedTickets");
            clients.put(c.get("clientCode").getAsString(), c);
            if (tickets != null) for (JsonElement t : tickets) {
                try {
                    creditTicket(c.get("clientCode").getAsString(), t.getAsString());
                } catch (Fail f) {
                    throw new IllegalArgumentException("seed ticket " + t + ": " + f.getMessage());
                }
            }
        }
        server.createContext("/", this::handle);
        server.setExecutor(pool);
    }

    public static BackendServer start(int port, SSLContext ssl, Path seed) throws IOException {
        BackendServer s = new BackendServer(port, ssl, seed);
        s.server.start();
        return s;
    }

    /** Plain HTTP answering 200 on every path: the Wi-Fi SDK's internet check (http://www.google.es/, port 80). */
    public static HttpServer startInternetCheck(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        http.start();
        return http;
    }

    /** SSLContext from a PKCS12 key store holding the server's key and certificate. */
    public static SSLContext sslContext(Path keyStore, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    /** Arguments: port, PKCS12 key store, its password, seed file (default stubs/seed.json). */
    public static void main(String[] args) throws Exception {
        Path seed = Paths.get(args.length > 3 ? args[3] : "stubs/seed.json");
        BackendServer s = start(Integer.parseInt(args[0]), sslContext(Paths.get(args[1]), args[2].toCharArray()), seed);
        System.out.println("backend stand-in listening on https://127.0.0.1:" + s.port());
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public synchronized void setMinAppVersion(String version) {
        minAppVersion = version;
    }

    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<String> rememberPassMails() {
        return new ArrayList<>(rememberPassMails);
    }

    public synchronized JsonObject clientByEmail(String email) {
        JsonObject c = findByEmail(email);
        return c == null ? null : c.deepCopy();
    }

    public synchronized double balance(String clientCode) {
        List<JsonObject> ledger = transactions.getOrDefault(clientCode, List.of());
        return ledger.isEmpty() ? 0 : ledger.get(ledger.size() - 1).get("newBalance").getAsDouble();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            Object result;
            synchronized (this) {
                result = route(ex, path, body);
            }
            if (result instanceof byte[]) {
                out = (byte[]) result;
                // Every byte[] result goes out as image/png, whatever was uploaded, unlike S3,
                // which returns the content type stored with the object.
                type = "image/png";
            } else if (result instanceof Html) {
                out = ((Html) result).text.getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(f.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            out = GSON.toJson(msg("BAD_REQUEST", String.valueOf(e), String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    private Object route(HttpExchange ex, String path, byte[] body) throws Fail, IOException {
        String m = ex.getRequestMethod();
        for (String bucket : new String[]{"/app-images-bucket/", "/assets.shop.example/", "/s3.bucket.example/"})
            if (path.startsWith(bucket)) return image(path.substring(path.lastIndexOf('/') + 1));
        if (path.startsWith("/order/")) return deliveryPage(path.substring(7));
        if (path.matches("/v[0-9.]+/me")) return graphMe(query(ex.getRequestURI().getRawQuery()));
        if (!path.matches("/[^/]+/api/v1\\.0/.+")) throw notFound();
        String[] p = path.replaceFirst("/[^/]+/api/v1\\.0/", "").split("/");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String key = m + " " + shape(p);
        switch (key) {
            case "POST client/device": return registerDevice(json(body));
            case "POST client/loginh": return login(json(body));
            case "POST client/registerh": return register(json(body));
            case "POST client/rememberPass": return rememberPass(json(body));
            case "POST client/delete": return delete(auth, json(body));
            case "PUT client/*": return update(p[1], json(body));
            case "PUT client/*/device": return updateDevice(p[1], json(body));
            case "GET client/*/checkSession": return checkSession(p[1]);
            case "GET client/*/balance": return balanceVo(client(p[1]));
            case "GET client/*/promo": return inbox(p[1], true, true);
            case "GET client/*/promoHome": return inbox(p[1], true, false, "home");
            case "GET client/*/coupons": return inbox(p[1], false, true);
            case "GET client/*/promoByProduct/*": return promoByProduct(Long.parseLong(p[3]));
            case "POST client/*/checkoutBalance/*": return checkout(p[1], p[3]);
            case "GET client/*/transactions": return list(transactions, client(p[1]));
            case "GET client/*/appVersion": return appVersion(q.get("appVersion"));
            case "GET client/*/exportInfo": return exportInfo(p[1]);
            case "GET client/*/coupon/view/*": return viewCoupon(p[1], Long.parseLong(p[4]));
            case "GET client/*/logout": return logout(auth, p[1]);
            case "GET home/bestseller": return bestSellers();
            case "GET home/*/carrosel": return catalogue("homeImages", "version", "imgAppVoList", p[1]);
            case "GET products/*": return catalogue("products", "ver", "products", p[1]);
            case "GET loyalProductWs/*": return catalogue("loyalProducts", "ver", "products", p[1]);
            case "GET branchs/*": return catalogue("branchs", "ver", "branchs", p[1]);
            case "GET branchs/network/*": return networks(p[2], q);
            case "POST homeria/*/url": return delivery(p[1], json(body));
            case "POST promo/event/*": return promoEvent(auth, p[2], json(body));
            case "POST scan/validate": return validate(auth, json(body));
            case "POST profile/img": return upload(auth, ex.getRequestHeaders().getFirst("Content-Type"), body);
            case "POST sdkconnect/avgNet/*":
            case "POST sdkconnect/qaNet/*": return sdkReport(p[1], p[2], body);
            default: throw notFound();
        }
    }

    private static final Set<String> WORDS = Set.of("client", "device", "loginh", "registerh", "rememberPass", "delete",
            "checkSession", "balance", "promo", "promoHome", "coupons", "promoByProduct", "checkoutBalance", "transactions",
            "appVersion", "exportInfo", "coupon", "view", "logout", "home", "bestseller", "carrosel", "products",
            "loyalProductWs", "branchs", "network", "homeria", "url", "event", "scan", "validate", "profile", "img",
            "sdkconnect", "avgNet", "qaNet");

    // "client/C1/balance" -> "client/*/balance": the API's words stay, path values become "*".
    private static String shape(String[] p) {
        StringBuilder b = new StringBuilder();
        for (String s : p) b.append(b.length() == 0 ? "" : "/").append(WORDS.contains(s) ? s : "*");
        return b.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static JsonObject json(byte[] body) {
        return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static Fail notFound() {
        return new Fail(404, "NOT_FOUND", "Not found", "No encontrado");
    }

    private static String portSuffix(int port) {
        return port == 443 ? "" : ":" + port;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("result", "OK");
        return o;
    }

    // ---------------------------------------------------------------- Facebook Graph

    /**
     * Graph's /me for the log-in stand-in's tokens ("EAA" + base64url of the user's profile JSON): the asked
     * fields of that profile.
     */
    private static JsonObject graphMe(Map<String, String> q) throws Fail {
        String token = q.getOrDefault("access_token", "");
        // A bad token gets the app backend's flat code/txtEn/txtEs body, unlike Graph, which wraps
        // the message, type and code in an "error" object.
        if (!token.startsWith("EAA")) throw new Fail(400, "OAuthException", "Invalid OAuth access token", "Token no válido");
        // Graph checks a token on its own side; this stub reads the profile out of the token
        // itself, so any well-formed token is accepted.
        JsonObject user = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.substring(3)), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject me = new JsonObject();
        for (String f : ("id," + q.getOrDefault("fields", "name")).split(","))
            if (user.has(f.trim())) me.add(f.trim(), user.get(f.trim()));
        return me;
    }

    // ---------------------------------------------------------------- clients and devices

    private JsonObject client(String code) throws Fail {
        JsonObject c = clients.get(code);
        if (c == null) throw new Fail(404, "CLIENT_NOT_FOUND", "Unknown client", "Cliente desconocido");
        return c;
    }

    private JsonObject findByEmail(String email) {
        for (JsonObject c : clients.values()) if (email != null && email.equalsIgnoreCase(str(c, "email"))) return c;
        return null;
    }

    private void checkJwt(String auth, JsonObject c) throws Fail {
        if (auth == null || str(c, "jwt") == null || !auth.equals("Bearer " + str(c, "jwt")))
            throw new Fail(401, "UNAUTHORIZED", "Session not valid", "Sesión no válida");
    }

    /** The client as the app receives it: no password, with its current balance and level. */
    private JsonObject view(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("pass");
        JsonObject b = balanceVo(c);
        v.add("balance", b.get("balance"));
        v.add("expirationBalance", b.get("expirationBalance"));
        v.add("level", b.get("level"));
        return v;
    }

    private String newJwt(String code) {
        String payload = "{\"sub\":\"" + code + "\",\"iat\":" + System.currentTimeMillis() / 1000 + "}";
        Base64.Encoder e = Base64.getUrlEncoder().withoutPadding();
        return e.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + e.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + UUID.randomUUID().toString().replace("-", "");
    }

    private JsonElement registerDevice(JsonObject d) {
        String id = str(d, "deviceId") != null ? str(d, "deviceId") : UUID.randomUUID().toString();
        return GSON.toJsonTree(devices.computeIfAbsent(id, k -> "G" + (++nextId)));
    }

    private JsonObject updateDevice(String code, JsonObject d) throws Fail {
        JsonObject c = client(code);
        for (String k : d.keySet()) c.add(k, d.get(k));
        return ok();
    }

    private JsonObject login(JsonObject l) throws Fail {
        JsonObject c = findByEmail(str(l, "email"));
        boolean ok = c != null && (str(l, "idFb") != null ? str(l, "idFb").equals(str(c, "idFb")) : str(l, "pass") != null && str(l, "pass").equals(str(c, "pass")));
        if (!ok) throw new Fail(523, "LOGIN_ERROR", "Wrong e-mail or password", "E-mail o contraseña incorrectos");
        for (String k : new String[]{"deviceId", "deviceType", "deviceOs", "deviceVersionOs", "deviceModel", "pushId", "pushIdOneSignal", "appVersion", "lang"})
            if (str(l, k) != null) c.add(k, l.get(k));
        c.addProperty("jwt", newJwt(str(c, "clientCode")));
        return view(c);
    }

    private JsonObject register(JsonObject r) throws Fail {
        if (str(r, "email") == null || (str(r, "pass") == null && str(r, "idFb") == null))
            throw new Fail(523, "REGISTER_DATA", "E-mail and password are required", "El e-mail y la contraseña son obligatorios");
        if (findByEmail(str(r, "email")) != null)
            throw new Fail(523, "EMAIL_EXISTS", "This e-mail is already registered", "Este e-mail ya está registrado");
        String code = "C" + (++nextId);
        while (clients.containsKey(code)) code = "C" + (++nextId); // not a seeded client's code
        JsonObject c = r.deepCopy();
        for (String k : new String[]{"balance", "expirationBalance", "level", "jwt"}) c.remove(k);
        c.addProperty("clientCode", code);
        c.addProperty("level", "BRONCE");
        c.addProperty("jwt", newJwt(code));
        clients.put(code, c);
        return view(c);
    }

    private JsonObject update(String code, JsonObject r) throws Fail {
        JsonObject c = client(code);
        JsonObject other = findByEmail(str(r, "email"));
        if (other != null && other != c) throw new Fail(523, "EMAIL_EXISTS", "This e-mail is already registered", "Este e-mail ya está registrado");
        for (String k : r.keySet())
            if (!r.get(k).isJsonNull() && !k.matches("clientCode|jwt|level|balance|expirationBalance|pass")) c.add(k, r.get(k));
        return ok();
    }

    private JsonObject checkSession(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("clientCode", code);
        o.addProperty("checked", clients.containsKey(code) && str(clients.get(code), "jwt") != null);
        return o;
    }

    private JsonObject rememberPass(JsonObject r) throws Fail {
        JsonObject c = findByEmail(str(r, "email"));
        if (c == null) throw new Fail(406, "EMAIL_NOT_FOUND", "E-mail not registered", "E-mail no registrado");
        rememberPassMails.add(str(c, "email"));
        return ok();
    }

    private JsonObject logout(String auth, String code) throws Fail {
        JsonObject c = client(code);
        checkJwt(auth, c);
        c.remove("jwt");
        return ok();
    }

    private JsonObject delete(String auth, JsonObject d) throws Fail {
        JsonObject c = client(str(d, "clientCode"));
        checkJwt(auth, c);
        if (str(d, "pass") != null && !str(d, "pass").equals(str(c, "pass")))
            throw new Fail(523, "LOGIN_ERROR", "Wrong password", "Contraseña incorrecta");
        clients.remove(str(c, "clientCode"));
        transactions.remove(str(c, "clientCode"));
        coupons.remove(str(c, "clientCode"));
        return ok();
    }

    private JsonObject exportInfo(String code) throws Fail {
        JsonObject o = view(client(code));
        o.remove("jwt");
        o.add("transactions", list(transactions, o));
        o.add("coupons", list(coupons, o));
        return o;
    }

    private JsonObject appVersion(String version) throws Fail {
        if (version == null || compareVersions(version, minAppVersion) < 0)
            throw new Fail(409, "UPDATE_REQUIRED", "Please update the app", "Actualiza la aplicación");
        JsonObject o = new JsonObject();
        o.addProperty("isUpdated", compareVersions(version, seed.getAsJsonObject("appVersion").get("latest").getAsString()) >= 0);
        return o;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    // ---------------------------------------------------------------- points, coupons, promotions

    private JsonObject balanceVo(JsonObject c) {
        String code = str(c, "clientCode");
        Long lastEarned = null;
        for (JsonObject t : transactions.getOrDefault(code, List.of()))
            if ("ACCUMULATED".equals(str(t, "statement"))) lastEarned = t.get("fxOperation").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("level", str(c, "level") != null ? str(c, "level") : "BRONCE");
        o.addProperty("balance", balance(code));
        o.addProperty("expirationBalance", lastEarned == null ? null : lastEarned + 365 * DAY);
        return o;
    }

    private JsonObject addTransaction(String code, String statement, String concept, double points, Double pvp, String ticket, String shop) {
        double last = balance(code);
        JsonObject t = new JsonObject();
        t.addProperty("statement", statement);
        t.addProperty("concept", concept);
        t.addProperty("lastBalance", last);
        t.addProperty("newBalance", statement.equals("ACCUMULATED") ? last + points : last - points);
        t.addProperty("accumulated", points);
        t.addProperty("pvp", pvp);
        t.addProperty("ticket", ticket);
        t.addProperty("shopName", shop);
        t.addProperty("fxOperation", System.currentTimeMillis());
        transactions.computeIfAbsent(code, k -> new ArrayList<>()).add(t);
        return t;
    }

    private double creditTicket(String code, String qr) throws Fail {
        JsonObject ticket = null;
        for (JsonElement e : seed.getAsJsonArray("tickets"))
            if (e.getAsJsonObject().get("qr").getAsString().equals(qr)) ticket = e.getAsJsonObject();
        if (ticket == null) throw new Fail(523, "TICKET_NOT_VALID", "This ticket is not valid", "Este ticket no es válido");
        if (!usedTickets.add(qr)) throw new Fail(523, "TICKET_USED", "This ticket has already been used", "Este ticket ya ha sido utilizado");
        double pvp = ticket.get("pvp").getAsDouble();
        double points = Math.floor(pvp * seed.get("pointsPerEuro").getAsDouble());
        addTransaction(code, "ACCUMULATED", "Ticket " + str(ticket, "ticket"), points, pvp, str(ticket, "ticket"), str(ticket, "shop"));
        return points;
    }

    private JsonObject validate(String auth, JsonObject v) throws Fail {
        JsonObject c = client(str(v, "clientCode"));
        checkJwt(auth, c);
        int points = (int) creditTicket(str(c, "clientCode"), str(v, "encrypted"));
        return msg("OK", "You have earned " + points + " points", "Has conseguido " + points + " puntos");
    }

    private JsonObject checkout(String code, String plu) throws Fail {
        JsonObject c = client(code);
        JsonObject product = null;
        for (JsonElement e : seed.getAsJsonObject("loyalProducts").getAsJsonArray("products"))
            if (plu.equals(str(e.getAsJsonObject(), "plu"))) product = e.getAsJsonObject();
        if (product == null) throw new Fail(523, "PRODUCT_NOT_FOUND", "Unknown product", "Producto desconocido");
        int points = product.get("points").getAsInt();
        if (balance(code) < points) throw new Fail(523, "NOT_ENOUGH_POINTS", "You do not have enough points", "No tienes puntos suficientes");
        addTransaction(code, "DISCOUNT", str(product, "title"), points, null, null, null);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", ++nextId);
        coupon.addProperty("type", "COUPON");
        coupon.addProperty("title", str(product, "title"));
        coupon.addProperty("text", "Canjeado por " + points + " puntos");
        coupon.addProperty("imgProduct", str(product, "imgMain"));
        coupon.addProperty("code", String.format("%s%08d", plu, nextId));
        coupon.addProperty("isGold", false);
        coupon.addProperty("pvp", 0);
        coupon.add("categoria", new JsonArray());
        coupon.addProperty("level", str(c, "level"));
        coupon.addProperty("fxExpiration", System.currentTimeMillis() + 30 * DAY);
        coupon.addProperty("order", coupons.getOrDefault(code, List.of()).size() + 1);
        coupons.computeIfAbsent(code, k -> new ArrayList<>()).add(coupon);
        return coupon;
    }

    private JsonArray list(Map<String, List<JsonObject>> map, JsonObject c) {
        JsonArray a = new JsonArray();
        for (JsonObject o : map.getOrDefault(str(c, "clientCode"), List.of())) a.add(o);
        return a;
    }

    /** The inbox: seed promotions (optionally only those with the flag) and/or the client's coupons. */
    private JsonArray inbox(String code, boolean promos, boolean withCoupons, String... flag) {
        JsonArray a = new JsonArray();
        if (promos) for (JsonElement e : seed.getAsJsonArray("promotions"))
            if (flag.length == 0 || e.getAsJsonObject().has(flag[0]) && e.getAsJsonObject().get(flag[0]).getAsBoolean()) a.add(e);
        if (withCoupons) for (JsonObject o : coupons.getOrDefault(code, List.of())) a.add(o);
        return a;
    }

    private JsonArray promoByProduct(long idProduct) {
        JsonArray a = new JsonArray();
        JsonObject product = null;
        for (JsonObject p : flatProducts()) if (p.get("idProduct").getAsLong() == idProduct) product = p;
        if (product != null) for (JsonElement e : seed.getAsJsonArray("promotions"))
            if (e.getAsJsonObject().getAsJsonArray("categoria").contains(product.get("category"))) a.add(e);
        return a;
    }

    private JsonObject viewCoupon(String code, long id) throws Fail {
        client(code);
        for (JsonElement e : inbox(code, true, true))
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                JsonObject r = new JsonObject();
                r.addProperty("kind", "view");
                r.addProperty("clientCode", code);
                r.addProperty("id", id);
                reports.add(r);
                return ok();
            }
        throw notFound();
    }

    private JsonObject promoEvent(String auth, String uuid, JsonObject event) throws Fail {
        JsonObject c = null;
        for (JsonObject x : clients.values()) if (auth != null && auth.equals("Bearer " + str(x, "jwt"))) c = x;
        if (c == null) throw new Fail(401, "UNAUTHORIZED", "Session not valid", "Sesión no válida");
        JsonObject r = new JsonObject();
        r.addProperty("kind", "promo");
        r.addProperty("clientCode", str(c, "clientCode"));
        r.addProperty("uuid", uuid);
        r.add("event", event);
        reports.add(r);
        return ok();
    }

    // ---------------------------------------------------------------- catalogues, images, delivery, SDK

    /** A versioned catalogue: its items only when the app's version is older than the server's. */
    private JsonObject catalogue(String name, String verKey, String listKey, String askedVersion) {
        JsonObject cat = seed.getAsJsonObject(name);
        JsonObject o = new JsonObject();
        o.add(verKey, cat.get(verKey));
        o.add(listKey, Long.parseLong(askedVersion) < cat.get(verKey).getAsLong() ? cat.get(listKey) : new JsonArray());
        return o;
    }

    private List<JsonObject> flatProducts() {
        List<JsonObject> all = new ArrayList<>();
        List<JsonElement> todo = new ArrayList<>();
        seed.getAsJsonObject("products").getAsJsonArray("products").forEach(todo::add);
        while (!todo.isEmpty()) {
            JsonObject p = todo.remove(0).getAsJsonObject();
            all.add(p);
            if (p.has("subsProduct")) p.getAsJsonArray("subsProduct").forEach(todo::add);
        }
        return all;
    }

    private JsonArray bestSellers() {
        JsonArray a = new JsonArray();
        flatProducts().stream().filter(p -> p.has("bestseller") && p.get("bestseller").getAsLong() > 0)
                .sorted((x, y) -> Long.compare(x.get("bestseller").getAsLong(), y.get("bestseller").getAsLong())).forEach(a::add);
        return a;
    }

    /**
     * A name that was never uploaded gets a generated 16×16 single-colour PNG, unlike S3, which
     * answers an error for a key it does not hold.
     */
    private byte[] image(String name) throws IOException {
        if (pictures.containsKey(name)) return pictures.get(name);
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private JsonObject upload(String auth, String contentType, byte[] body) throws Fail {
        JsonObject c = null;
        for (JsonObject x : clients.values()) if (auth != null && auth.equals("Bearer " + str(x, "jwt"))) c = x;
        if (c == null) throw new Fail(401, "UNAUTHORIZED", "Session not valid", "Sesión no válida");
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String name = null;
        byte[] file = null;
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            if (headers.contains("name=\"FILENAME\"")) name = content.replaceAll("^\"|\"$", "");
            if (headers.contains("name=\"FILE\"")) file = content.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (name == null || file == null) throw new Fail(400, "BAD_REQUEST", "FILENAME and FILE are required", "Faltan FILENAME y FILE");
        pictures.put(name, file);
        c.addProperty("picture", "https://s3-eu-west-1.amazonaws.com" + portSuffix(port()) + "/s3.bucket.example/profiles/" + name);
        JsonObject o = ok();
        o.add("picture", c.get("picture"));
        return o;
    }

    private JsonObject delivery(String code, JsonObject d) throws Fail {
        JsonObject c = client(code);
        boolean ok = str(d, "idFb") != null ? str(d, "idFb").equals(str(c, "idFb")) : str(d, "pass") != null && str(d, "pass").equals(str(c, "pass"));
        if (!ok) throw new Fail(523, "LOGIN_ERROR", "Wrong e-mail or password", "E-mail o contraseña incorrectos");
        JsonObject o = new JsonObject();
        o.addProperty("url", "https://delivery-staging.example" + portSuffix(port()) + "/order/" + code);
        return o;
    }

    private Html deliveryPage(String code) throws Fail {
        JsonObject c = client(code);
        return new Html("<!DOCTYPE html><html><head><title>Pedido a domicilio</title></head><body><h1>Pedido a domicilio</h1><p>Hola "
                + (str(c, "name") != null ? str(c, "name") : code) + ", elige tu tienda.</p></body></html>");
    }

    private JsonObject networks(String version, Map<String, String> q) {
        JsonObject r = new JsonObject();
        r.addProperty("kind", "network");
        r.addProperty("uuid", q.get("uuid"));
        r.addProperty("devId", q.get("devId"));
        reports.add(r);
        return catalogue("hotspots", "ver", "wifis", version);
    }

    private JsonObject sdkReport(String kind, String uuid, byte[] body) {
        JsonObject r = new JsonObject();
        r.addProperty("kind", kind);
        r.addProperty("uuid", uuid);
        r.add("report", body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)));
        reports.add(r);
        JsonObject o = ok();
        o.addProperty("stored", reports.size());
        return o;
    }
}
