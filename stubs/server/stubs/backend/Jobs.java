// Stand-in for the app's backend, written from the app's callers: job search over jobs.json with
// the filters the app sends, job detail, apply, applied jobs, bookmarks, saved searches, roles,
// similar jobs and suggestions (the home summary is in Home.java).
package stubs.backend;

import com.google.gson.*;
import java.text.Collator;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import static stubs.backend.BackendServer.*;

public final class Jobs {
  static final String[] PROFILES = {"", "PROFESSIONAL", "OPERATIONAL", "INTERN"}, PROFILE_NAMES = {"", "Profissional", "Operacional", "Estágio"};
  private final BackendServer s;
  /** jobs.json entries (compact form, see its _about); tests may add, change or remove entries. */
  public final List<JsonObject> seed = new ArrayList<>();
  /** City id -> {id, name, uf, stateId}. */
  public final Map<Long, JsonObject> cities = new LinkedHashMap<>();
  private long searchIds = 1;

  Jobs(BackendServer s) {
    this.s = s;
    JsonObject d = seed("jobs.json");
    for (JsonElement c : d.getAsJsonArray("cities")) {
      JsonArray a = c.getAsJsonArray();
      cities.put(a.get(0).getAsLong(), obj("id", a.get(0), "name", a.get(1), "uf", a.get(2), "stateId", a.get(3)));
    }
    d.getAsJsonArray("jobs").forEach(j -> seed.add(j.getAsJsonObject()));
  }

  JsonObject find(long id) {
    return seed.stream().filter(e -> e.get("id").getAsLong() == id).findFirst().orElseThrow(() -> new HttpError(404, "job_not_found", "no job " + id));
  }
  static Double salary(JsonObject e) { return e.get("salary").isJsonNull() ? null : e.get("salary").getAsDouble(); }
  static int days(JsonObject e) { return e.get("days").getAsInt(); }
  static String company(JsonObject e) { return str(e, "company"); }
  static String agg(JsonObject e) { return str(e, "aggregated"); }
  long state(long city) { return cities.get(city).get("stateId").getAsLong(); }
  static List<String> strings(JsonArray a) { return a.asList().stream().map(JsonElement::getAsString).toList(); }

  /** The config salary-ranges entry holding the job's salary (id 1 "A combinar" when none). */
  JsonObject range(JsonObject e) {
    Double v = salary(e);
    for (JsonElement r : s.startup.config.getAsJsonArray("salary-ranges")) {
      JsonArray b = r.getAsJsonObject().getAsJsonArray("range");
      if (v != null && v >= b.get(0).getAsDouble() && v <= b.get(1).getAsDouble() || v == null && b.get(1).getAsDouble() == 0) return r.getAsJsonObject();
    }
    throw new IllegalStateException("no salary range for " + v);
  }

  /** The ExpandedJob JSON (snake_case names) of a seed entry. */
  public JsonObject job(JsonObject e) {
    long id = e.get("id").getAsLong();
    int p = e.get("profile").getAsInt();
    JsonArray qs = list(e, "questions"), questions = new JsonArray(), positions = new JsonArray(), role = e.getAsJsonArray("role");
    for (int i = 0; i < qs.size(); i++) questions.add(obj("question", qs.get(i).getAsJsonArray().get(0), "question_id", id * 10 + i, "type", qs.get(i).getAsJsonArray().get(1)));
    for (long c : ids(e.get("city"))) positions.add(obj("city_id", c, "city", cities.get(c).get("name"), "state", cities.get(c).get("uf"), "quantity", e.get("qty")));
    List<String> ppd = new ArrayList<>();
    for (JsonElement o : s.startup.config.getAsJsonObject("search-options").getAsJsonArray("ppdOptions"))
      if (ids(e.get("ppd")).contains(o.getAsJsonObject().get("id").getAsLong())) ppd.add(o.getAsJsonObject().get("description").getAsString());
    JsonElement range = range(e).get("description");
    return obj("id", id, "title", e.get("title"), "status", "ACTIVE", "period", e.get("period"), "activities", e.get("desc"),
      "entry_date", LocalDate.now().minusDays(days(e)).toString(), "contracting_models", strings(e.getAsJsonArray("contract")).stream().map(c -> obj("name", c)).toList(),
      "profiles", List.of(PROFILES[p]), "salary", obj("value", salary(e), "range", range, "is_confidential", salary(e) == null, "range_description", range),
      "benefits", strings(e.getAsJsonArray("benefits")).stream().map(b -> obj("name", b)).toList(), "positions", positions,
      "hirer", e.has("noHirer") ? null : obj("name", company(e) == null ? "Empresa confidencial" : company(e), "description", "", "is_confidential", company(e) == null),
      "role", obj("id", role.get(0), "name", role.get(1), "profile", obj("id", p, "name", PROFILE_NAMES[p])), "requirements", obj("experiences", e.get("req")),
      "questions", questions, "disabilities", obj("description", ppd.isEmpty() ? null : "Vaga aberta para PcD: " + String.join(", ", ppd), "type", ppd.isEmpty() ? null : "PCD",
        "is_accessible", ids(e.get("ppd")).contains(1L), "options", obj("isBraille", ids(e.get("ppd")).contains(3L), "sign_language", ids(e.get("ppd")).contains(2L))),
      "aggregated_job", agg(e) == null ? null : obj("aggregated_job", true, "apply_url", agg(e)), "ats_job", e.has("ats") && e.get("ats").getAsBoolean());
  }

  /** The JobAd JSON (camelCase names) of a seed entry. */
  public JsonObject jobAd(JsonObject e) {
    JsonObject out = new JsonObject();
    Map<String, String> ren = Map.of("entry_date", "entryDate", "contracting_models", "contractingModels", "aggregated_job", "aggregatedJob", "ats_job", "isAts");
    job(e).entrySet().forEach(x -> out.add(ren.getOrDefault(x.getKey(), x.getKey()), x.getValue()));
    out.addProperty("has_questions", !list(e, "questions").isEmpty());
    return out;
  }

  /** ExpandedJobAd for the caller: the job, its past apply and bookmark. */
  JsonObject expanded(JsonObject e, Account a) {
    JsonObject ap = a == null ? null : a.applies.get(e.get("id").getAsLong());
    String date = ap == null ? null : DateTimeFormatter.ofPattern("dd/MM/yyyy").format(Instant.ofEpochSecond(ap.get("sentDate").getAsLong()).atZone(ZoneId.systemDefault()));
    return obj("apply", obj("applyCount", ap == null ? 0 : 1, "applyDate", date, "applyTag", null), "isBookmarked", a != null && a.bookmarks.contains(e.get("id").getAsLong()),
      "job", job(e), "exclusiveFeatures", s.jobExtras.exclusive(e, a));
  }

  /** 0 when a word of the query is missing from the job; else the hits, title hits counting 3. */
  static int score(JsonObject e, String words) {
    String title = fold(e.get("title").getAsString()), all = title + " " + fold(e.get("desc").getAsString() + " " + e.getAsJsonArray("role").get(1).getAsString() + " " + company(e));
    int n = 1;
    for (String w : fold(words).split("[^\\p{L}\\p{N}]+"))
      if (w.length() > 1) { if (!all.contains(w)) return 0; n += title.contains(w) ? 3 : 1; }
    return n;
  }

  /** Search filters: query.filters.jobs of the app's search body, or a saved search. */
  record Filter(String words, long profile, List<Long> city, List<Long> state, List<Long> ppd, List<Long> area, List<Long> level, List<Long> segment, List<Long> salary, List<String> work, boolean noAgg) {}

  static Filter filter(JsonObject body) {
    JsonObject q = sub(body, "query"), j = sub(sub(q, "filters"), "jobs");
    List<String> work = new ArrayList<>();
    for (JsonElement w : list(j, "work_model")) if (!w.isJsonNull()) work.addAll(List.of(w.getAsString().split(",")));
    return new Filter(str(q, "keywords"), Objects.requireNonNullElse(lng(j, "profile_id"), 0L), ids(list(j, "city_id")), ids(list(j, "state_id")), ids(list(j, "ppd_profile_id")),
      ids(list(j, "professional_area_id")), ids(list(j, "hierarchical_level_id")), ids(list(j, "segment_id")), ids(list(j, "salary_range_id")), work, bool(j, "exclude_aggregator"));
  }

  static boolean any(List<Long> wanted, List<Long> has) { return wanted.isEmpty() || has.stream().anyMatch(wanted::contains); }

  /** Salary: ids other than 1 give the lowest accepted range; 1 ("A combinar") admits jobs without salary. */
  boolean matches(JsonObject e, Filter f, boolean anyCity) {
    List<Long> c = ids(e.get("city"));
    long r = range(e).get("id").getAsLong();
    OptionalLong min = f.salary().stream().filter(x -> x != 1).mapToLong(Long::longValue).min();
    return (f.words() == null || f.words().isBlank() || score(e, f.words()) > 0) && (f.profile() <= 0 || e.get("profile").getAsInt() == f.profile())
      && (anyCity || any(f.city(), c)) && any(f.state(), c.stream().map(this::state).toList()) && any(f.ppd(), ids(e.get("ppd")))
      && any(f.area(), s.professionalAreas.of(e)) && any(f.level(), ids(e.get("level"))) && any(f.segment(), ids(e.get("segment")))
      && (f.work().isEmpty() || strings(e.getAsJsonArray("work")).stream().anyMatch(f.work()::contains)) && !(f.noAgg() && agg(e) != null)
      && (f.salary().isEmpty() || (r == 1 ? f.salary().contains(1L) : min.isPresent() && r >= min.getAsLong()));
  }

  /** Sorted by sort_by: relevance (default), recency, salary or title. */
  List<JsonObject> search(Filter f, String sort, boolean anyCity) {
    Comparator<JsonObject> recent = Comparator.comparingInt(Jobs::days);
    Collator col = Collator.getInstance(new Locale("pt", "BR"));
    Comparator<JsonObject> order = switch (sort == null ? "" : sort) {
      case "recency" -> recent;
      case "salary" -> Comparator.comparingDouble((JsonObject e) -> salary(e) == null ? 1 : -salary(e)).thenComparing(recent);
      case "title" -> (x, y) -> col.compare(x.get("title").getAsString(), y.get("title").getAsString());
      default -> Comparator.comparingInt((JsonObject e) -> f.words() == null ? 0 : -score(e, f.words())).thenComparing(recent);
    };
    return seed.stream().filter(e -> matches(e, f, anyCity)).sorted(order).toList();
  }

  static <T> List<T> page(List<T> all, int page, int size) {
    int from = Math.min(all.size(), (Math.max(page, 1) - 1) * size);
    return all.subList(from, Math.min(all.size(), from + size));
  }

  JsonObject role(JsonObject e) { int p = e.get("profile").getAsInt(); return obj("id", e.getAsJsonArray("role").get(0), "name", e.getAsJsonArray("role").get(1), "profile", obj("id", p, "name", PROFILE_NAMES[p])); }
  JsonObject named(String list, long id) {
    for (JsonElement x : s.startup.data.getAsJsonArray(list)) if (x.getAsJsonObject().get("id").getAsLong() == id) return x.getAsJsonObject();
    return obj("id", id, "name", null);
  }

  Filter savedFilter(JsonObject sc) {
    Long sal = lng(sub(sc, "salary"), "id");
    return new Filter(str(sc, "keyword"), Objects.requireNonNullElse(lng(sc, "profileId"), 0L), ids(sc.get("city")), ids(sc.get("state")), ids(sc.get("ppd")), ids(sc.get("professionalAreas")),
      ids(sc.get("hierarchicalLevels")), List.of(), sal == null ? List.of() : bool(sc, "salaryNegotiable") ? List.of(1L, sal) : List.of(sal), strings(list(sc, "work_model")), false);
  }
  int total(JsonObject ss) { return search(savedFilter(ss.getAsJsonObject("searchConfiguration")), null, false).size(); }

  JsonObject saved(Account a, long id) {
    return a.savedSearches.stream().filter(x -> x.getAsJsonObject("searchConfiguration").get("id").getAsLong() == id).findFirst()
      .orElseThrow(() -> new HttpError(404, "not_found", "no saved search " + id));
  }

  /** Jobs of the profile not applied to nor dismissed, those matching the resume goal first. */
  List<JsonObject> suggestions(Account a, long profile) {
    JsonObject r = a.defaultResume();
    String goal = r == null ? null : str(r, "goal");
    return seed.stream().filter(e -> !a.applies.containsKey(e.get("id").getAsLong()) && !a.dismissedSuggestions.contains(e.get("id").getAsLong()) && (profile <= 0 || e.get("profile").getAsInt() == profile))
      .sorted(Comparator.comparingInt((JsonObject e) -> goal == null ? 0 : -score(e, goal)).thenComparingInt(Jobs::days)).limit(10).toList();
  }

  void register() {
    s.route("POST", "bff-job-ad-search", r -> {
      Account a = r.userOrNull();
      Filter f = filter(r.json());
      int pg = Math.max(1, r.qInt("page", 1)), size = Math.min(100, Math.max(1, r.qInt("results_per_page", 20)));
      List<JsonObject> all = search(f, r.q.get("sort_by"), false);
      // With a city filter, jobs elsewhere that match the rest are answered as jobsExpanded.
      List<JsonObject> more = f.city().isEmpty() ? List.of() : search(f, r.q.get("sort_by"), true).stream().filter(e -> !all.contains(e)).toList();
      return obj("meta", obj("page", pg, "type", more.isEmpty() ? "BASIC" : all.isEmpty() ? "EXPANDED" : "MIXED",
          "total", obj("jobAds", all.size(), "jobs", all.stream().mapToInt(e -> e.get("qty").getAsInt() * ids(e.get("city")).size()).sum())),
        "jobs", page(all, pg, size).stream().map(e -> expanded(e, a)).toList(), "jobsExpanded", page(more, pg, size).stream().map(e -> expanded(e, a)).toList());
    });
    s.route("GET", "bff-search-job-ad/v1/job-ad/{jobId}", r -> expanded(find(r.id("jobId")), r.userOrNull()));
    s.route("GET", "job-ads-api/jobs/{jobId}", r -> jobAd(find(r.id("jobId"))));
    s.route("POST", "proxy-apply/v1/users/{userId}/job-ads/{jobId}/apply", r -> {
      Account a = r.owner("userId");
      JsonObject e = find(r.id("jobId")), b = r.json();
      long id = e.get("id").getAsLong(), now = System.currentTimeMillis() / 1000, today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
      if (!a.active) throw new HttpError(403, "inactive_user", "reactivate the account to apply");
      if (agg(e) != null) throw new HttpError(422, "external_apply", agg(e));
      // 409 means a company that blocked the user to the app (ApplyUseCase); a repeat apply is a 422 with its own message.
      if (a.applies.containsKey(id)) throw new HttpError(422, "already_applied", "already applied to " + id);
      JsonObject resume = lng(b, "resumeId") == null ? a.defaultResume() : a.resume(lng(b, "resumeId"));
      if (resume == null) throw new HttpError(422, "resume_required", "no such resume for this user");
      int limit = s.startup.data.get("freeApplyLimitPerDay").getAsInt();
      if (a.freeUser && a.applies.values().stream().filter(x -> x.get("sentDate").getAsLong() >= today).count() >= limit)
        throw new HttpError(403, "apply_limit_reached", "free users may apply " + limit + " times a day");
      // A super (charged) apply comes on the super-apply channel and uses one of the applies the user bought (JobExtras).
      boolean turbo = "android-super-apply".equals(r.q.get("canal_apply"));
      if (turbo && a.chargedApplies <= 0) throw new HttpError(402, "no_charged_apply", "buy a super apply first");
      Map<Long, String> given = new HashMap<>();
      for (JsonElement x : list(b, "questionnaireAnswers")) given.put(lng(x.getAsJsonObject(), "questionId"), str(x.getAsJsonObject(), "answer"));
      JsonArray answers = new JsonArray();
      for (JsonElement q : job(e).getAsJsonArray("questions")) {
        String ans = given.get(q.getAsJsonObject().get("question_id").getAsLong());
        if (ans == null || ans.isBlank()) throw new HttpError(422, "missing_answers", "answer required: " + q.getAsJsonObject().get("question").getAsString());
        answers.add(obj("question", q.getAsJsonObject().get("question"), "answer", ans));
      }
      a.applies.put(id, obj("jobAdId", id, "resumeId", resume.get("resumeId"), "sentDate", now, "origin", Objects.requireNonNullElse(str(b, "origin"), "app-android"),
        "answers", answers, "presentationLetter", str(b, "presentationLetter")));
      if (turbo) { a.chargedApplies--; a.applies.get(id).addProperty("origin", "apply-turbo"); }
      s.resumes.notice(a, "Sua candidatura para a vaga " + e.get("title").getAsString() + " foi enviada.");
      if (company(e) != null)
        s.resumes.recruiterMessage(a, company(e), e.get("title").getAsString(), "Olá, " + a.firstName() + "! Recebemos sua candidatura para " + e.get("title").getAsString() + ".");
      return obj("applyCount", 1, "applyDate", now, "resumeId", resume.get("resumeId"), "jobAdId", id, "presentationLetter", str(b, "presentationLetter"), "postApplySnackbar", null);
    });
    s.route("GET", "proxy-apply/v1/applies", r -> {
      List<JsonObject> all = new ArrayList<>(r.user().applies.values());
      Collections.reverse(all);
      // The submission-type filter: apply-auto and apply-turbo as sent, apply-others every other origin.
      Set<String> typed = Set.of("apply-auto", "apply-turbo");
      all.removeIf(x -> r.q.containsKey("origin") && !(r.q.get("origin").equals("apply-others") ? !typed.contains(str(x, "origin")) : r.q.get("origin").equals(str(x, "origin"))));
      return obj("totalApplies", all.size(), "applies", page(all, r.qInt("page", 1), 20).stream()
        .map(x -> obj("apply", obj("sentDate", x.get("sentDate"), "origin", x.get("origin"), "answers", x.get("answers")), "jobAd", jobAd(find(x.get("jobAdId").getAsLong())))).toList());
    });
    s.route("GET", "proxy-apply/v1/applies/ids", r -> r.user().applies.values().stream().map(x -> obj("applyCount", 1, "applyDate", x.get("sentDate"),
      "resumeId", x.get("resumeId"), "jobAdId", x.get("jobAdId"), "presentationLetter", x.get("presentationLetter"))).toList());
    s.route("GET", "proxy-apply/v1/job-ads/{jobId}/answers", r -> {
      JsonObject x = r.user().applies.get(r.id("jobId"));
      if (x == null) throw new HttpError(404, "apply_not_found", "no apply to job " + r.id("jobId"));
      return x.get("answers");
    });
    s.route("POST", "user/v1/users/{userId}/bookmarks/job-ads/{jobId}", r -> { r.owner("userId").bookmarks.add(find(r.id("jobId")).get("id").getAsLong()); return null; });
    s.route("DELETE", "user/v1/users/{userId}/bookmarks/job-ads/{jobId}", r -> {
      if (!r.owner("userId").bookmarks.remove(r.id("jobId"))) throw new HttpError(404, "not_bookmarked", "job not saved");
      return null;
    });
    s.route("GET", "user/v1/users/{userId}/bookmarks/job-ads", r -> {
      List<Long> ids = new ArrayList<>(r.owner("userId").bookmarks);
      Collections.reverse(ids);
      return obj("job_ads", page(ids, r.qInt("page", 1), 10).stream().map(i -> jobAd(find(i))).toList(), "pagination", List.of(obj("itens_per_page", 10, "total_itens", ids.size())));
    });
    s.route("GET", "bff-candidate-experience/v1/saved-search", r -> {
      r.user().savedSearches.forEach(ss -> ss.addProperty("totalJobAds", total(ss)));
      return r.user().savedSearches;
    });
    s.route("POST", "bff-candidate-experience/v1/saved-search", r -> {
      Account a = r.user();
      JsonObject b = r.json(), resume = a.defaultResume();
      String name = need(b, "name");
      if (a.savedSearches.size() >= 10) throw new HttpError(422, "too_many_searches", "at most 10 saved searches");
      if (a.savedSearches.stream().anyMatch(x -> x.getAsJsonObject("searchConfiguration").get("name").getAsString().equalsIgnoreCase(name))) throw new HttpError(409, "duplicate_name", "name in use");
      Long roleId = lng(sub(b, "role"), "id"), sal = lng(sub(b, "salaryRange"), "id");
      JsonObject sc = obj("id", searchIds++, "name", name, "keyword", str(b, "keyword"), "profileId", lng(sub(b, "profile"), "id"),
        "hierarchicalLevels", ids(b.get("hierarchicalLevels")).stream().map(i -> named("hierarchicalLevels", i)).toList(),
        "professionalAreas", ids(b.get("professionalAreas")).stream().map(i -> named("professionalAreas", i)).toList(),
        "salary", sal == null ? null : obj("id", sal), "salaryNegotiable", bool(b, "salaryNegotiable"), "ppd", ids(b.get("ppd")).stream().map(i -> obj("id", i)).toList(),
        "state", ids(b.get("states")).stream().map(i -> named("states", i)).toList(),
        "city", ids(b.get("cities")).stream().map(i -> obj("id", i, "name", str(cities.get(i), "name"), "uf", str(cities.get(i), "uf"))).toList(),
        "role", seed.stream().filter(e -> e.getAsJsonArray("role").get(0).getAsLong() == Objects.requireNonNullElse(roleId, 0L)).findFirst().map(this::role).orElse(null),
        "work_model", list(b, "work_model"));
      JsonObject ss = obj("searchConfiguration", sc, "jobAlert", obj("active", bool(b, "dailyNotification"), "frequency", bool(b, "dailyNotification") ? List.of("DAILY") : List.of()),
        "autoApply", obj("active", false, "resume", resume == null ? 0 : resume.get("resumeId").getAsLong()));
      ss.addProperty("totalJobAds", total(ss));
      a.savedSearches.add(ss);
      return Resp.of(201, new JsonObject());
    });
    s.route("DELETE", "bff-candidate-experience/v1/saved-search/{id}", r -> { r.user().savedSearches.remove(saved(r.user(), r.id("id"))); return null; });
    s.route("PATCH", "bff-candidate-experience/v1/saved-search/{id}", r -> {
      Account a = r.user();
      JsonObject ss = saved(a, r.id("id")), auto = sub(r.json(), "autoApply");
      Long resume = lng(auto, "resume");
      if (resume == null || a.resume(resume) == null) throw new HttpError(422, "resume_not_found", "autoApply.resume must be a resume of this user");
      ss.add("autoApply", obj("active", bool(auto, "active"), "resume", resume));
      return null;
    });
    s.route("GET", "profiles/v1/roles", r -> {
      Map<Long, JsonObject> roles = new LinkedHashMap<>();
      for (JsonObject e : seed)
        if (fold(e.getAsJsonArray("role").get(1).getAsString()).contains(fold(r.q.getOrDefault("roleName", "")))) roles.putIfAbsent(e.getAsJsonArray("role").get(0).getAsLong(), role(e));
      return roles.values();
    });
  }
}
