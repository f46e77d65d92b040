// Stand-in for the app's backend, written from the app's callers: accounts, sign-in with PKCE,
// passwordless codes, tokens (issued, checked, refreshed, revoked), registration, profile,
// returning (inactive) users and push-token registration.
package stubs.backend;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import static stubs.backend.BackendServer.*;

public final class Accounts {
  record Session(long userId, long expiresAt) {}
  record Code(long userId, String challenge, String method, String client, String redirect, long expiresAt) {}

  private final BackendServer s;
  private final AtomicLong ids = new AtomicLong(100000);
  final Map<Long, Account> byId = new ConcurrentHashMap<>();
  final Map<String, Session> access = new ConcurrentHashMap<>();
  final Map<String, Long> refresh = new ConcurrentHashMap<>();
  final Map<String, Code> codes = new ConcurrentHashMap<>();
  final Map<String, String[]> passwordless = new ConcurrentHashMap<>();   // key -> {email, code}
  /** Last code "sent" to each e-mail: the passwordless code, or "reset-..." after a password reset. */
  public final Map<String, String> outbox = new ConcurrentHashMap<>();
  /** Google/Facebook sign-in: "provider:token" -> e-mail of the account it opens. */
  public final Map<String, String> socialTokens = new ConcurrentHashMap<>();
  public long accessTtlSeconds = 3600;
  /** When true, signin answers the tokens too (no code exchange needed). */
  public boolean tokensOnSignin = false;
  /** Seeded account: candidata@exemplo.com.br / senha123 (CPF 123.456.789-09, phone 11 987654321). */
  public Account demo;

  Accounts(BackendServer s) { this.s = s; }

  public Collection<Account> all() { return byId.values(); }

  /** A new active account with one default resume (goal "Assistente Administrativo"). */
  public Account addUser(String email, String password, String name) { return create(email, password, name, "Assistente Administrativo", 301L, 4L); }

  Account create(String email, String password, String name, String goal, Long goalId, Long salary) {
    Account a = new Account(ids.incrementAndGet(), email, password, name);
    byId.put(a.id, a);
    s.resumes.onNewAccount(a, goal, goalId, salary);
    return a;
  }

  /** By e-mail (any case), login, CPF or phone digits. */
  public Account find(String login) {
    if (login == null || login.isBlank()) return null;
    String l = login.trim(), d = l.replaceAll("\\D", "");
    return byId.values().stream().filter(a -> a.email.equalsIgnoreCase(l) || l.equalsIgnoreCase(a.login) || d.length() >= 8
      && (d.equals(a.cpf.replaceAll("\\D", "")) || d.equals((a.phoneDdd + a.phone).replaceAll("\\D", "")) || d.equals(a.phone))).findFirst().orElse(null);
  }

  /** A new access/refresh pair, under snake_case and camelCase names. */
  public JsonObject issueTokens(Account a) {
    String at = "at." + token(24), rt = "rt." + token(24);
    long exp = System.currentTimeMillis() + accessTtlSeconds * 1000;
    access.put(at, new Session(a.id, exp));
    refresh.put(rt, a.id);
    return obj("access_token", at, "refresh_token", rt, "token_type", "Bearer", "expires_in", accessTtlSeconds, "expires_at", exp / 1000,
      "accessToken", at, "refreshToken", rt, "user_id", String.valueOf(a.id));
  }
  /** Every access token expires now: the next call answers 401 and the app must refresh. */
  public void expireAccessTokens() { access.replaceAll((k, v) -> new Session(v.userId(), 0)); }
  public String passwordlessCode(String email) { return outbox.get(email); }

  /** S256: challenge = Base64(SHA-256(verifier)), with or without padding, plain or URL alphabet. */
  static boolean pkce(String method, String challenge, String verifier) {
    String c = "plain".equals(method) ? verifier : sha(verifier);
    return c.replace("=", "").replace('+', '-').replace('/', '_').equals(challenge.trim().replace("=", "").replace('+', '-').replace('/', '_'));
  }

  /** The user's phones: the cellphone, typed as the app's register flow sends it ("CELL"), when the user has one. */
  static List<JsonObject> phones(Account a) {
    return a.phone.isEmpty() ? List.of() : List.of(obj("ddd", a.phoneDdd, "number", a.phone, "type", "CELL"));
  }

  JsonObject userJson(Account a) {
    return obj("id", String.valueOf(a.id), "photo", a.photo, "name", a.name, "email", a.email,
      "phone_number", phones(a), "profile_id", String.valueOf(a.profileId));
  }

  void register() {
    // Every new server seeds this account, so tests can sign in with it without registering first.
    demo = addUser("candidata@exemplo.com.br", "senha123", "Ana Souza");
    demo.cpf = "123.456.789-09"; demo.phone = "987654321";

    s.route("POST", "user-auth-api/v2/device/signin", r -> {
      JsonObject b = r.json();
      String challenge = str(b, "code_challenge"), method = str(b, "code_challenge_method"), provider = Objects.requireNonNullElse(str(b, "provider"), "");
      if (!"code".equals(str(b, "response_type"))) throw new HttpError(400, "unsupported_response_type", "response_type must be code");
      if (challenge == null || challenge.isBlank() || str(b, "client_id") == null || str(b, "redirect_uri") == null) throw new HttpError(400, "invalid_request", "code_challenge, client_id and redirect_uri are required");
      if (!"S256".equals(method) && !"plain".equals(method)) throw new HttpError(400, "invalid_request", "code_challenge_method must be S256");
      Account a;
      if (provider.equals("passwordless")) {
        String[] p = passwordless.get(Objects.requireNonNullElse(str(b, "passwordless_token"), ""));
        if (p == null || !p[1].equals(str(b, "passwordless_code"))) throw new HttpError(401, "invalid_code", "wrong or expired passwordless code");
        passwordless.remove(str(b, "passwordless_token"));
        a = find(p[0]);
      } else if (List.of("google", "facebook", "apple").contains(provider)) {
        // Provider tokens are not verified with Google, Facebook or Apple in this stub. Sign-in
        // works only for a "provider:token" pair that a test has put into socialTokens, and
        // "apple" is handled the same way.
        String email = socialTokens.get(provider + ":" + str(b, "token"));
        if (email == null) throw new HttpError(401, "invalid_token", provider + " token not accepted");
        if ((a = find(email)) == null) throw new HttpError(404, "user_not_found", "no account for " + email);
      } else if ((a = find(str(b, "login"))) == null || !a.password.equals(str(b, "password"))) throw new HttpError(401, "invalid_credentials", "login or password is wrong");
      String code = "ac." + token(18);
      codes.put(code, new Code(a.id, challenge, method, str(b, "client_id"), str(b, "redirect_uri"), System.currentTimeMillis() + 300_000));
      JsonObject out = obj("code", code, "state", str(b, "state"));
      if (tokensOnSignin) issueTokens(a).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
      return out;
    });
    // The token endpoint: grant_type authorization_code (code + code_verifier, PKCE-checked) or refresh_token.
    s.route("POST", "user-auth-api/v2/device/refresh_token", r -> {
      JsonObject b = r.json();
      String grant = Objects.requireNonNullElse(str(b, "grant_type", "grantType"), str(b, "code") != null ? "authorization_code" : "refresh_token");
      if (grant.equals("authorization_code")) {
        Code c = codes.remove(Objects.requireNonNullElse(str(b, "code"), ""));
        if (c == null || c.expiresAt() < System.currentTimeMillis()) throw new HttpError(400, "invalid_grant", "unknown, used or expired code");
        String v = str(b, "code_verifier", "codeVerifier"), redirect = str(b, "redirect_uri", "redirectUri"), client = str(b, "client_id", "clientId");
        if (v == null || !pkce(c.method(), c.challenge(), v)) throw new HttpError(400, "invalid_grant", "code_verifier does not match code_challenge");
        if (redirect != null && !redirect.equals(c.redirect()) || client != null && !client.equals(c.client())) throw new HttpError(400, "invalid_grant", "client_id or redirect_uri differ from signin");
        return issueTokens(byId.get(c.userId()));
      }
      if (!grant.equals("refresh_token")) throw new HttpError(400, "unsupported_grant_type", grant);
      Long uid = refresh.remove(Objects.requireNonNullElse(str(b, "refresh_token", "refreshToken"), ""));
      if (uid == null) throw new HttpError(401, "invalid_grant", "unknown or revoked refresh token");
      return issueTokens(byId.get(uid));
    });
    s.route("POST", "user-auth-api/device/passwordless", r -> {
      Account a = find(str(r.json(), "email"));
      if (a == null) throw new HttpError(404, "email_not_found", "no account for this e-mail");
      String key = "pl." + token(12), code = String.format("%06d", RND.nextInt(1_000_000));
      passwordless.put(key, new String[]{a.email, code});
      // The six-digit code is not e-mailed. It is only stored in outbox, where tests read it
      // through passwordlessCode.
      outbox.put(a.email, code);
      return obj("key", key, "state", str(r.json(), "state"));
    });
    s.route("POST", "auth/v1/password/reset", r -> {
      Account a = find(str(r.json(), "email", "login", "username"));
      if (a == null) throw new HttpError(404, "user_not_found", "no account for this login");
      // No mail is sent and the password stays unchanged. Only a "reset-" marker lands in outbox
      // for tests to check.
      outbox.put(a.email, "reset-" + token(6));
      return obj("email", a.email);
    });
    s.route("POST", "user-auth-api/v2/device/signout", r -> {
      Account a = r.user();
      access.remove(r.header("Authorization").substring(7).trim());
      String rt = str(r.json(), "refresh_token", "refreshToken");
      if (rt != null && Objects.equals(refresh.get(rt), a.id)) refresh.remove(rt);
      return null;
    });
    s.route("GET", "user-auth-api/v2/device/userinfo", r -> {
      Account a = r.user();
      String id = String.valueOf(a.id);
      return obj("user_info", obj("sub", id, "user_data", obj("userId", id, "id", id, "name", a.name, "email", a.email, "profileId", a.profileId, "photo", a.photo)), "acl_flags", a.acl());
    });
    s.route("POST", "bff-candidate-onboarding/v1/candidate", r -> {
      JsonObject b = r.json(), loc = sub(b, "location"), role = sub(b, "role");
      String email = need(b, "email"), pw = need(b, "password"), name = need(b, "name");
      if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(422, "invalid_email", "e-mail inválido");
      if (pw.length() < 6) throw new HttpError(422, "weak_password", "a senha precisa de ao menos 6 caracteres");
      if (find(email) != null) throw new HttpError(409, "email_already_registered", "e-mail já cadastrado");
      Account a = create(email, pw, name, str(role, "name"), lng(role, "id"), lng(sub(b, "salary"), "id"));
      if (str(b, "login") != null && !str(b, "login").isBlank()) a.login = str(b, "login");
      JsonArray phones = list(sub(b, "phone"), "phones");
      if (phones.size() > 0) { a.phoneDdd = str(phones.get(0).getAsJsonObject(), "ddd"); a.phone = str(phones.get(0).getAsJsonObject(), "number"); }
      Long city = lng(sub(loc, "city"), "id");
      if (city != null) s.resumes.moveTo(a, city, lng(sub(loc, "state"), "id"));
      return Resp.of(201, obj("user", userJson(a), "acl", a.acl(), "session", issueTokens(a), "onboarding", s.startup.config.get("onboarding/register-new-user")));
    });
    // Makes the signed-in user a candidate (after the welcome screen's consents, or a store checkout with a CPF).
    s.route("POST", "bff-candidate-onboarding/v1/candidate/{userId}", r -> {
      Account a = r.owner("userId");
      if (str(r.json(), "cpf") != null) a.cpf = str(r.json(), "cpf");
      a.registrationOrigin = str(r.json(), "registrationOrigin");
      return Resp.of(201, new JsonObject());
    });
    s.route("GET", "bff-candidate-onboarding/v1/candidate/validation", r -> {
      String email = r.q.get("email");
      if (email == null || email.isBlank()) throw new HttpError(400, "invalid_request", "email is required");
      Account a = find(email);
      // The CPF is not looked up, so cpfAlreadyRegistered is always false in this stub.
      return obj("emailAlreadyRegistered", a != null && a.email.equalsIgnoreCase(email.trim()), "cpfAlreadyRegistered", false, "loginAlreadyRegistered", a != null);
    });
    s.route("GET", "bff-candidate-onboarding/v1/inactive", r -> obj("user", userJson(r.user()), "consents", s.resumes.pendingTerms(r.user())));
    s.route("POST", "bff-candidate-onboarding/v1/inactive/activate", r -> {
      Account a = r.user();
      for (JsonElement c : list(r.json(), "consents")) s.resumes.accept(a, str(c.getAsJsonObject(), "termId"), lng(c.getAsJsonObject(), "version"));
      if (s.resumes.pendingTerms(a).size() > 0) throw new HttpError(409, "terms_pending", "all current required terms must be accepted");
      if (str(r.json(), "cpf") != null) a.cpf = str(r.json(), "cpf");
      a.active = true;
      return obj("onboarding", s.startup.config.get("onboarding/returning-user"), "acl", a.acl());
    });
    s.route("GET", "user/v1/users/{userId}", r -> {
      Account a = r.owner("userId");
      return obj("id", a.id, "profile_id", a.profileId, "name", a.name, "email", a.email, "photo", a.photo,
        "phone_number", phones(a), "address", obj("city", a.city, "state", a.uf));
    });
    s.route("GET", "user/v1/users/{userId}/acl", r -> r.owner("userId").acl());
    s.route("POST", "survey/v1/reviews", r -> {
      int rating = r.json().get("rating").getAsInt();
      if (rating < 1 || rating > 5) throw new HttpError(400, "invalid_rating", "rating must be 1 to 5");
      r.user().reviews.add(r.json());
      return null;
    });
    s.route("POST", "hub-subscription/v1/users/{userID}/tokens", r -> { r.owner("userID").pushTokens.add(pushToken(r.json())); return null; });
    s.route("PUT", "hub-subscription/v1/users/{userID}/tokens/{old}", r -> {
      Account a = r.owner("userID");
      a.pushTokens.remove(r.p.get("old"));
      a.pushTokens.add(pushToken(r.json()));
      return null;
    });
    // Logout calls this when the session may be gone: knowing the registered token is the proof.
    s.route("DELETE", "hub-subscription/v1/users/{userID}/tokens/{token}", r -> {
      Account a = byId.get(r.id("userID"));
      if (a == null || !a.pushTokens.remove(r.p.get("token"))) throw new HttpError(404, "not_found", "token not registered for this user");
      return null;
    });
  }

  static String pushToken(JsonObject b) {
    String t = str(b, "token", "deviceToken", "device_token", "pushToken", "push_token");
    if (t == null || t.isBlank()) throw new HttpError(400, "missing_token", "body needs the device token");
    return t;
  }
}
