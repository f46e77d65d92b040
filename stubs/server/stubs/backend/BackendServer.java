// Stand-in for the app's backend, written from the app's callers (its Retrofit interfaces and
// model classes): an in-memory HTTP server on 127.0.0.1 for tests and the start command.
package stubs.backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

/** Core: route table, request log, helpers. Routes live in Startup, Accounts, Jobs and Resumes. */
public final class BackendServer {
  public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  static final SecureRandom RND = new SecureRandom();

  /** One received request, as tests read it (path without leading slash). */
  public record Recorded(String method, String path, String query, Map<String, List<String>> headers, String body) {
    public String header(String n) { List<String> v = headers.get(n); return v == null || v.isEmpty() ? null : v.get(0); }
    public JsonElement json() { return body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body); }
  }

  /** Answered with this status and {"error":code,"message":message}. */
  public static final class HttpError extends RuntimeException {
    final int status; final String code;
    public HttpError(int status, String code, String message) { super(message); this.status = status; this.code = code; }
  }

  public record Resp(int status, Object body, Map<String, String> headers) {
    static Resp of(int status, Object body) { return new Resp(status, body, Map.of()); }
  }

  /** Returns a Resp, or any object answered as 200 JSON (null: {}). */
  public interface Handler { Object handle(Req r) throws Exception; }
  record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

  public final class Req {
    public final String method, path, body, ip;
    public final Map<String, String> q = new HashMap<>(), p = new HashMap<>();
    final Headers h;
    private JsonObject json;
    Req(String method, String path, String query, Headers h, String body, String ip) {
      this.method = method; this.path = path; this.h = h; this.body = body; this.ip = ip;
      if (query != null) for (String kv : query.split("&")) {
        int i = kv.indexOf('=');
        if (!kv.isEmpty()) q.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
      }
    }
    public String header(String n) { return h.getFirst(n); }
    public JsonObject json() {
      if (json == null) try {
        JsonElement e = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
        json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
      } catch (JsonParseException e) { throw new HttpError(400, "invalid_json", e.getMessage()); }
      return json;
    }
    public long id(String n) {
      try { return Long.parseLong(p.get(n)); } catch (NumberFormatException e) { throw new HttpError(400, "invalid_id", n); }
    }
    public int qInt(String n, int def) {
      try { return q.containsKey(n) ? Integer.parseInt(q.get(n)) : def; } catch (NumberFormatException e) { throw new HttpError(400, "invalid_query", n); }
    }
    /** The account of "Authorization: Bearer <access token>", or 401. */
    public Account user() {
      Account a = userOrNull();
      if (a == null) throw new HttpError(401, "unauthorized", "missing, unknown or expired access token");
      return a;
    }
    public Account userOrNull() {
      String v = header("Authorization");
      if (v == null || !v.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
      Accounts.Session s = accounts.access.get(v.substring(7).trim());
      return s == null || s.expiresAt() < System.currentTimeMillis() ? null : accounts.byId.get(s.userId());
    }
    /** The signed-in account, which must be the one named by path segment n. */
    public Account owner(String n) {
      Account a = user();
      if (!String.valueOf(a.id).equals(p.get(n))) throw new HttpError(403, "forbidden", "token belongs to another user");
      return a;
    }
  }

  private final List<Route> routes = new ArrayList<>();
  private final List<Recorded> received = Collections.synchronizedList(new ArrayList<>());
  private HttpServer http;
  private ExecutorService pool;
  final String secret = token(12);
  public final Messages messages = new Messages(this);
  { messages.register(); }
  public final Startup startup = new Startup(this);
  public final Accounts accounts = new Accounts(this);
  public final Jobs jobs = new Jobs(this);
  public final Resumes resumes = new Resumes(this);
  public final CvViews cvViews = new CvViews(this); { cvViews.register(); }
  public final JobExtras jobExtras = new JobExtras(this); { jobExtras.register(); }
  public final Locations locations = new Locations(this); { locations.register(); }
  public final Subscriptions subscriptions = new Subscriptions(this); { subscriptions.register(); }
  public final Profiles profiles = new Profiles(this);
  { profiles.register(); }   // before startup's config/v1/** catch-all, so config/v1/profile-names is computed here
  public final Home home = new Home(this);
  public final Filters filters = new Filters(this); { filters.register(); }
  public final ProfessionalAreas professionalAreas = new ProfessionalAreas(this); { professionalAreas.register(); }
  public final Upgrade upgrade = new Upgrade(this); { upgrade.register(); }

  public BackendServer() { startup.register(); accounts.register(); jobs.register(); resumes.register(); home.register(); }

  /** Binds 127.0.0.1 on a free port. */
  public BackendServer start() {
    try { http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0); } catch (IOException e) { throw new UncheckedIOException(e); }
    pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-backend"); t.setDaemon(true); return t; });
    http.setExecutor(pool);
    http.createContext("/", this::serve);
    http.start();
    return this;
  }
  public void stop() { if (http != null) http.stop(0); if (pool != null) pool.shutdownNow(); }
  public int port() { return http.getAddress().getPort(); }
  public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

  public List<Recorded> requests() { synchronized (received) { return new ArrayList<>(received); } }
  public List<Recorded> requests(String pathPart) { return requests().stream().filter(r -> r.path().contains(pathPart)).toList(); }
  public void clearRequests() { received.clear(); }

  /** Pattern: path without leading slash; {name} matches one segment, a last ** the rest (as "rest"). */
  public void route(String method, String pattern, Handler h) {
    List<String> names = new ArrayList<>();
    StringJoiner re = new StringJoiner("/");
    for (String seg : pattern.split("/")) {
      if (seg.equals("**")) { re.add("(.*)"); names.add("rest"); }
      else if (seg.startsWith("{")) { re.add("([^/]+)"); names.add(seg.substring(1, seg.length() - 1)); }
      else re.add(Pattern.quote(seg));
    }
    routes.add(new Route(method, Pattern.compile(re.toString()), names, h));
  }

  private void serve(HttpExchange ex) throws IOException {
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), query = ex.getRequestURI().getRawQuery();
    String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "").replaceAll("\\.json$", "");
    if (query != null) query = query.replaceAll("\\.json$", "");   // CDN services get ".json" appended
    Map<String, List<String>> hs = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    ex.getRequestHeaders().forEach((k, v) -> hs.put(k, List.copyOf(v)));
    received.add(new Recorded(ex.getRequestMethod(), path, query, Collections.unmodifiableMap(hs), body));
    String fwd = ex.getRequestHeaders().getFirst("X-Forwarded-For");
    Req r = new Req(ex.getRequestMethod(), path, query, ex.getRequestHeaders(), body,
        fwd != null ? fwd.split(",")[0].trim() : ex.getRemoteAddress().getAddress().getHostAddress());
    Resp resp;
    try { resp = dispatch(r); }
    catch (HttpError e) { resp = Resp.of(e.status, err(e.code, e.getMessage())); }
    catch (Exception e) { e.printStackTrace(); resp = Resp.of(500, err("internal_error", String.valueOf(e))); }
    byte[] out = GSON.toJson(resp.body()).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    resp.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
    ex.sendResponseHeaders(resp.status(), out.length);
    try (OutputStream os = ex.getResponseBody()) { os.write(out); }
  }

  private Resp dispatch(Req r) throws Exception {
    String key = r.header("X-Api-Key");
    if (key != null && !startup.apiKeys.contains(key)) throw new HttpError(403, "invalid_api_key", "X-Api-Key was not issued by safebox/v2/authorize");
    boolean known = false;
    for (Route rt : routes) {
      Matcher m = rt.pattern().matcher(r.path);
      if (!m.matches()) continue;
      known = true;
      if (!rt.method().equals(r.method)) continue;
      for (int i = 0; i < rt.names().size(); i++) r.p.put(rt.names().get(i), m.group(i + 1));
      Object o;
      synchronized (this) { o = rt.handler().handle(r); }   // one handler at a time: state is plain collections
      return o instanceof Resp rs ? rs : Resp.of(200, o == null ? new JsonObject() : o);
    }
    if (known) throw new HttpError(405, "method_not_allowed", r.method + " /" + r.path);
    throw new HttpError(404, "not_found", "no route for " + r.method + " /" + r.path);
  }

  // ---- helpers ----
  static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
  static JsonObject err(String code, String msg) { return obj("error", code, "error_code", code, "message", msg); }
  static String token(int n) { byte[] b = new byte[n]; RND.nextBytes(b); return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
  static String sha(String s) {
    try { return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))); }
    catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
  }
  /** A JsonObject from key, value pairs. */
  public static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
    return o;
  }
  public static JsonArray arr(Iterable<?> items) { JsonArray a = new JsonArray(); for (Object x : items) a.add(x instanceof JsonElement e ? e : GSON.toJsonTree(x)); return a; }
  /** First of the keys holding a primitive, as text. */
  static String str(JsonObject o, String... keys) {
    for (String k : keys) if (o != null && o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
    return null;
  }
  static Long lng(JsonObject o, String... keys) {
    try { String s = str(o, keys); return s == null || s.isBlank() ? null : (long) Double.parseDouble(s); } catch (NumberFormatException e) { return null; }
  }
  static boolean bool(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean(); }
  static String need(JsonObject o, String k) {
    String s = str(o, k);
    if (s == null || s.isBlank()) throw new HttpError(422, "missing_" + k, k + " is required");
    return s.trim();
  }
  static JsonObject sub(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null; }
  static JsonArray list(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray(); }
  /** Ids of an array of numbers or of {"id":..} objects. */
  static List<Long> ids(JsonElement e) {
    List<Long> out = new ArrayList<>();
    if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) {
      Long v = x.isJsonPrimitive() ? Long.valueOf(x.getAsLong()) : x.isJsonObject() ? lng(x.getAsJsonObject(), "id") : null;
      if (v != null) out.add(v);
    }
    return out;
  }
  /** Lower case without accents, for matching. */
  static String fold(String s) { return s == null ? "" : java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT); }

  /** A seed file of this folder: from the class path, else stubs/server/stubs/backend/ under the working folder or -Dstubs.backend.dir. */
  static JsonObject seed(String name) {
    try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
      if (in != null) return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
      for (String d : new String[]{System.getProperty("stubs.backend.dir", "."), "stubs/server/stubs/backend", "../stubs/server/stubs/backend"})
        if (Files.isRegularFile(Paths.get(d, name))) return JsonParser.parseString(Files.readString(Paths.get(d, name))).getAsJsonObject();
    } catch (IOException e) { throw new UncheckedIOException(e); }
    throw new IllegalStateException("seed file not found: " + name);
  }
}
