// Stand-in for the app's backend, written from the app's callers: start-up calls (Safebox
// handshake, feature flags, releases, config data, GA4 event files, geo-ip).
package stubs.backend;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import static stubs.backend.BackendServer.*;

public final class Startup {
  /** First path segments the app calls; safebox/v2/authorize maps each to this server. */
  public static final List<String> SERVICES = List.of("auth", "user-auth-api", "config", "ga4-files", "microservice-geo-ip_api",
    "bff-candidate-experience", "bff-candidate-onboarding", "bff-job-ad-search", "bff-search-job-ad", "job-ads-api", "profiles", "filters",
    "resume", "user", "hub-subscription", "communication-center_api", "messaging-api", "microservice-consents_api", "suggestions",
    "similar-jobs", "cv-rank_api", "cvo-subscriptions", "proxy-apply", "survey", "payment-gateway", "payment-plans", "locations",
    "candidates", "teste-ab", "audits", "trials", "notifications-job-ads", "candidate-metrics_api", "login-authorization", "recommendations");
  static final List<String> GA4 = List.of("login", "home", "cadastro-candidato", "detalhe-da-vaga", "area-candidato", "curriculo",
    "sugestao-de-vaga", "cancelamento-plano", "vantagens-pro", "buscas-salvas", "busca-vagas");

  private final BackendServer s;
  /** Served at config/v1/<key> (from config.json "config"); tests may change or replace entries. */
  public final JsonObject config;
  /** The rest of config.json: releaseNotes, terms, states, areas, levels, courses, ga4 (file -> object). */
  public final JsonObject data;
  final Map<String, String[]> safebox = new ConcurrentHashMap<>();   // identifier -> {token, device id}
  final Set<String> apiKeys = ConcurrentHashMap.newKeySet();
  /** geo-ip region_code per caller address (default "SP"). */
  public final Map<String, String> geoRegions = new ConcurrentHashMap<>();
  public boolean sslPinning = false;

  Startup(BackendServer s) { this.s = s; data = seed("config.json"); config = data.remove("config").getAsJsonObject(); }

  /** {"features":{json name: value}, "avaliation":{...}} as served at config/v1/features-flag/android. */
  public JsonObject featureFlags() { return config.getAsJsonObject("features-flag/android"); }
  public void setFeature(String jsonName, boolean on) { featureFlags().getAsJsonObject("features").addProperty(jsonName, on); }
  public JsonObject releases() { return config.getAsJsonObject("releases/android"); }
  /** An app below lastMinorSupportedVersion must update; below lastStableVersion it is offered one. */
  public void setReleases(String lastMinorSupportedVersion, String lastStableVersion) {
    releases().addProperty("last_minor_supported_version", lastMinorSupportedVersion);
    releases().addProperty("last_stable_version", lastStableVersion);
    releases().addProperty("versionCode", code(lastStableVersion));
  }

  /** "2.45.1-20240521" -> 24501. */
  static long code(String v) {
    try {
      String[] p = v.split("-")[0].split("\\.");
      if (p.length == 3) return Long.parseLong(p[0]) * 10000 + Long.parseLong(p[1]) * 100 + Long.parseLong(p[2]);
    } catch (NumberFormatException ignored) { }
    throw new HttpError(400, "invalid_version", "expected major.minor.patch: " + v);
  }

  void register() {
    s.route("GET", "safebox/v2/cert", r -> obj("cert_hash", new JsonObject(), "ssl_pinning_enable", sslPinning));
    s.route("POST", "safebox/v2/token", r -> {
      String id = r.header("identifier"), device = r.header("deviceid");
      if (id == null || id.isBlank()) throw new HttpError(400, "missing_identifier", "header identifier is required");
      String t = "sbx." + token(24);
      safebox.put(id, new String[]{t, device == null ? "" : device.trim()});
      return new Resp(200, new JsonObject(), Map.of("x-authorization-token", t));
    });
    s.route("GET", "safebox/v2/authorize", r -> {
      String id = r.header("identifier"), auth = r.header("Authorization"), device = r.header("deviceId");
      String[] issued = id == null ? null : safebox.get(id);
      if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7);
      if (issued == null || auth == null || !issued[0].equals(auth.trim())) throw new HttpError(401, "invalid_safebox_token", "token was not issued for this identifier");
      if (!issued[1].isEmpty() && device != null && !issued[1].equals(device.trim())) throw new HttpError(401, "device_mismatch", "deviceId differs from the token request");
      safebox.remove(id);   // one use per token
      JsonObject services = new JsonObject();
      for (String svc : SERVICES) {
        String key = sha(s.secret + id + svc).replaceAll("[^A-Za-z0-9]", "").substring(0, 32);
        apiKeys.add(key);
        services.add(svc, obj("api-key", key, "uri_path", svc + "/", "cdn", svc.equals("ga4-files"), "pci", svc.startsWith("payment")));
      }
      return obj("api_keys", obj("domain", s.baseUrl(), "cdn-domain", s.baseUrl(), "pci-domain", s.baseUrl(), "services", services));
    });
    s.route("GET", "config/v1/releases/android/{version}", r -> {
      String v = r.p.get("version"), notes = str(data.getAsJsonObject("releaseNotes"), v);
      long c = code(v);
      return obj("version", v, "flagVersion", c, "versionText", notes != null ? notes
        : c > code(releases().get("last_stable_version").getAsString()) ? "Versão " + v + " ainda não publicada." : "Versão " + v + ".");
    });
    s.route("GET", "config/v1/**", r -> {
      JsonElement e = config.get(r.p.get("rest"));
      if (e == null) throw new HttpError(404, "not_found", "no config " + r.p.get("rest"));
      return e;
    });
    s.route("GET", "ga4-files/{name}", r -> {
      String n = r.p.get("name");
      if (!GA4.contains(n)) throw new HttpError(404, "not_found", "no GA4 file " + n);
      JsonObject g = data.getAsJsonObject("ga4");
      return obj(n, g.has(n) ? g.get(n) : new JsonObject());
    });
    // Region comes from the geoRegions map that tests fill per caller address, with "SP" for any
    // address not in it, and country_code is always "BR", unlike a real geo-ip lookup, which works
    // out both from the address itself.
    s.route("GET", "microservice-geo-ip_api/v2/json", r -> obj("ip", r.ip, "region_code", geoRegions.getOrDefault(r.ip, "SP"), "country_code", "BR"));
  }
}
