// Stand-in for the app's backend, written from the app's callers: the signed-in home summary
// (bff-candidate-experience/v1/home), computed from the account's state with texts from home.json.
package stubs.backend;

import com.google.gson.*;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import static stubs.backend.BackendServer.*;

public final class Home {
  static final DateTimeFormatter WINDOW = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");
  private final BackendServer s;
  /** home.json; tests may change any text or date window. */
  public final JsonObject texts = seed("home.json");

  Home(BackendServer s) { this.s = s; }

  static String fmt(JsonObject o, String k, Object... args) { return String.format(new Locale("pt", "BR"), o.get(k).getAsString(), args); }

  /** A copy of a text block with each string run through String.format with args. */
  static JsonElement filled(JsonElement e, Object... args) {
    if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return new JsonPrimitive(String.format(new Locale("pt", "BR"), e.getAsString(), args));
    if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(filled(x, args))); return a; }
    if (e.isJsonObject()) { JsonObject o = new JsonObject(); e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), filled(x.getValue(), args))); return o; }
    return e;
  }

  /** A campaign or communication block, enabled while now is inside its date window. */
  JsonObject windowed(String k) {
    JsonObject b = texts.getAsJsonObject(k).deepCopy(), d = b.getAsJsonObject("date");
    LocalDateTime now = LocalDateTime.now();
    b.addProperty("enable", !now.isBefore(LocalDateTime.parse(str(d, "start"), WINDOW)) && !now.isAfter(LocalDateTime.parse(str(d, "end"), WINDOW)));
    return b;
  }

  /** applyMetrics from the applies, resumeMetrics from the recruiters who wrote (the companies that saw the resume). */
  JsonObject hiringProcess(Account a) {
    JsonObject t = texts.getAsJsonObject("hiringProcess");
    int applies = a.applies.size(), companies = a.chats.size();
    long messages = a.chats.stream().mapToLong(c -> c.has("messages") ? c.getAsJsonArray("messages").size() : 0).sum();
    long appliedCompanies = a.applies.keySet().stream().map(s.jobs::find).map(Jobs::company).filter(Objects::nonNull).distinct().count();
    return obj("title", t.get("title"), "subtitle", t.get("subtitle"), "items", List.of(item("applyMetrics", t, applies, appliedCompanies), item("resumeMetrics", t, companies, messages)));
  }

  static JsonObject item(String slug, JsonObject t, long total, long detail) {
    JsonObject m = t.getAsJsonObject(slug);
    return obj("slug", slug, "title", m.get("title"), "description", fmt(m, "description", total), "descriptionShadow", null, "total", total,
      "expanded", obj("textSummary", fmt(m, "textSummary", total), "textSummaryLink", m.get("textSummaryLink"), "textDetails", fmt(m, "textDetails", detail),
        "textDetailsFooter", m.get("textDetailsFooter"), "textBottom", m.get("textBottom"), "ctaButton", m.get("ctaButton")));
  }

  /** Plan offers and notices: an upgrade for the basic plan, the plan's benefits otherwise, a scheduled cancellation, a suspension. */
  JsonObject ads(Account a) {
    String plan = a.plan.equals("300") ? "PRO" : a.plan.equals("400") ? "Destaque" : null;
    JsonElement cancel = a.cancellationDate == null ? JsonNull.INSTANCE : filled(texts.get("scheduledCancellation"), SHOWN.format(LocalDate.parse(a.cancellationDate)));
    if (cancel.isJsonObject()) cancel.getAsJsonObject().addProperty("cancellationDate", a.cancellationDate);
    return obj("upgrade", plan == null ? filled(texts.get("upgrade"), s.startup.data.get("freeApplyLimitPerDay").getAsInt()) : null,
      "userBenefits", plan == null ? null : filled(texts.get("userBenefits"), plan),
      "scheduledCancellation", cancel, "suspension", a.suspended ? texts.get("suspension") : null);
  }

  void register() {
    // The user's suggestions for a profile (0: any), from their resume goal; jobs applied to or dismissed are left out.
    s.route("GET", "suggestions/v1/suggestions", r -> {
      Account a = r.user();
      if (r.q.containsKey("candidateId") && !String.valueOf(a.id).equals(r.q.get("candidateId"))) throw new HttpError(403, "forbidden", "candidateId is another user");
      return arr(s.jobs.suggestions(a, r.qInt("profileId", 0)).stream().map(s.jobs::jobAd).toList());
    });
    s.route("POST", "suggestions/v1/suggestions/applied", r -> {
      Account a = r.user();
      for (long id : ids(r.json().get("jobAdIds"))) a.dismissedSuggestions.add(s.jobs.find(id).get("id").getAsLong());
      return null;
    });
    // action "suggestion" or "hiring-process" asks for that part alone; no action, for the whole home.
    s.route("GET", "bff-candidate-experience/v1/home", r -> {
      Account a = r.user();
      String action = r.q.get("action");
      JsonObject out = obj("acl", a.acl());
      if (action == null || action.equals("suggestion"))
        out.add("suggestion", arr(s.jobs.suggestions(a, a.profileId).stream().limit(5).map(s.jobs::jobAd).toList()));
      if (action == null || action.equals("hiring-process")) out.add("hiring-process", hiringProcess(a));
      if (action != null) return out;
      JsonObject resume = a.defaultResume();
      out.add("user", obj("id", a.id, "name", a.name, "email", a.email, "photo", a.photo, "cpf", a.cpf, "profileId", a.profileId,
        "phone", a.phone.isBlank() ? List.of() : List.of(obj("ddd", a.phoneDdd, "number", a.phone))));
      out.add("resume", obj("hasResume", resume != null, "id", a.resumes.stream().map(x -> x.get("resumeId").getAsLong()).toList()));
      out.add("ads", ads(a));
      out.add("campaign", windowed("campaign"));
      out.add("communication", windowed("communication"));
      out.add("userParameters", obj("planStatus", a.suspended ? "SUSPENDED" : a.cancellationDate != null ? "SCHEDULED_CANCELLATION" : "ACTIVE",
        "profileGraduation", null, "profileLocation", a.city + " - " + a.uf, "profileLocationId", a.cityId, "profileSalary", resume == null ? null : lng(resume, "salaryRange")));
      return out;
    });
  }
}
