// Stand-in for the app's backend, written from the app's callers: resume sections kept per user,
// recruiter chats and transactional messages, consent terms and CRM events.
package stubs.backend;

import com.google.gson.*;
import java.time.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;
import static stubs.backend.BackendServer.*;

public final class Resumes {
  static final List<String> PERSONAL = List.of("address", "addressComp", "addressNumber", "areaCodeRes", "phoneRes", "dateBirth", "gender", "maritalStatus", "neighborhood", "zipCode");
  private final BackendServer s;
  private final AtomicLong ids = new AtomicLong(700000);
  /** CRM events posted without a signed-in user. */
  public final List<JsonObject> anonymousCrmEvents = Collections.synchronizedList(new ArrayList<>());

  Resumes(BackendServer s) { this.s = s; }
  long nextId() { return ids.incrementAndGet(); }
  static String now() { return OffsetDateTime.now().withNano(0).toString(); }

  void onNewAccount(Account a, String goal, Long goalId, Long salary) {
    a.resumes.add(newResume(a, goal, goalId, salary));
    notice(a, "Olá, " + a.firstName() + "! Seu cadastro foi concluído. Complete seu currículo para receber vagas.");
  }

  JsonObject newResume(Account a, String goal, Long goalId, Long salary) {
    return obj("resumeId", ids.incrementAndGet(), "userId", a.id, "profileId", a.profileId, "goalId", goalId, "salaryRange", salary, "goal", goal,
      "educations", new JsonArray(), "experiences", new JsonArray(), "resumeSkills", new JsonArray(), "resumeCourseComps", new JsonArray(),
      "default", a.resumes.isEmpty(), "miniResume", null, "specializations", null, "profileName", Jobs.PROFILE_NAMES[(int) a.profileId],
      "resumeProfessionalAreas", new JsonArray(), "resumeHierarchicalLevels", new JsonArray(), "resumeControl", null, "isFirstCurriculum", a.resumes.isEmpty(),
      "salaryRangeDescription", salary == null ? null : rangeName(salary), "updateDate", LocalDate.now().toString());
  }

  String rangeName(long id) {
    for (JsonElement r : s.startup.config.getAsJsonArray("salary-ranges")) if (r.getAsJsonObject().get("id").getAsLong() == id) return str(r.getAsJsonObject(), "description");
    throw new HttpError(422, "invalid_salary_range", "no salary range " + id);
  }

  void moveTo(Account a, long city, Long state) {
    JsonObject c = s.jobs.cities.get(city);
    a.cityId = city;
    a.stateId = c != null ? c.get("stateId").getAsLong() : Objects.requireNonNullElse(state, a.stateId);
    if (c != null) { a.city = str(c, "name"); a.uf = str(c, "uf"); }
  }

  /** A transactional (platform) message in the user's inbox. */
  public void notice(Account a, String text) {
    a.notices.add(obj("content", text, "contextId", 1, "conversationId", a.id, "createdAt", now(), "id", ids.incrementAndGet(), "readAt", null, "updatedAt", now(), "userId", a.id));
  }

  /** A recruiter message in the company's chat, opened if needed. */
  public JsonObject recruiterMessage(Account a, String company, String jobTitle, String text) {
    JsonObject chat = a.chats.stream().filter(c -> company.equals(str(c.getAsJsonObject("recipient").getAsJsonObject("company"), "name"))).findFirst().orElse(null);
    if (chat == null) {
      long id = ids.incrementAndGet();
      chat = obj("chatId", id, "isChatBlocked", false, "lastMessage", null, "title", jobTitle, "unread", 0, "messages", new JsonArray(),
        "recipient", obj("company", obj("id", id, "logo", null, "name", company), "id", id, "isContactVerified", true, "name", "Recrutamento " + company));
      a.chats.add(0, chat);
    }
    add(chat, obj("body", text, "id", ids.incrementAndGet(), "sender", "recruiter", "sentAt", System.currentTimeMillis() / 1000, "title", jobTitle, "type", "TEXT", "interview", null));
    chat.addProperty("unread", chat.get("unread").getAsLong() + 1);
    return chat;
  }

  static void add(JsonObject chat, JsonObject m) {
    chat.getAsJsonArray("messages").add(m);
    chat.add("lastMessage", obj("id", m.get("id"), "message", m.get("body"), "messageTime", m.get("sentAt").getAsLong() * 1000));  // messages in s, the list in ms
  }

  JsonObject resume(Account a, Long id) {
    JsonObject r = id == null ? null : a.resume(id);
    if (r == null) throw new HttpError(404, "resume_not_found", "no resume " + id + " for this user");
    r.addProperty("updateDate", LocalDate.now().toString());
    return r;
  }

  JsonObject personal(Account a) {
    JsonObject o = obj("userId", a.id, "name", a.name, "email", a.email, "areaCodeCel", a.phone.isBlank() ? null : a.phoneDdd, "phoneCel", a.phone.isBlank() ? null : a.phone, "profileId", a.profileId, "cityId", a.cityId, "stateId", a.stateId,
      "city", obj("city", a.city, "cityId", a.cityId, "stateId", a.stateId, "state", obj("stateAbbr", a.uf, "stateId", a.stateId)));
    PERSONAL.forEach(k -> o.add(k, a.personal.has(k) ? a.personal.get(k) : JsonNull.INSTANCE));
    return o;
  }

  /** Completion per section; the weights sum to 100. */
  JsonObject percentage(Account a, JsonObject r) {
    Object[][] parts = {{"userData", 15, !a.phone.isBlank()}, {"professionalGoal", 20, str(r, "goal") != null}, {"professionalExperience", 25, list(r, "experiences").size() > 0},
      {"academicTraining", 20, list(r, "educations").size() > 0}, {"getCourses", 5, list(r, "resumeCourseComps").size() > 0}, {"languageSkill", 5, list(r, "resumeSkills").size() > 0},
      {"miniResume", 10, str(r, "miniResume") != null && !str(r, "miniResume").isBlank()}};
    JsonObject b = new JsonObject();
    double total = 0;
    for (Object[] p : parts) {
      boolean done = (Boolean) p[2];
      total += done ? (Integer) p[1] : 0;
      b.add((String) p[0], obj("percentage", done ? 100.0 : 0.0, "completed", done, "weight", (Integer) p[1]));
    }
    return obj("percentage", total, "breakdown", b);
  }

  /** POST adds, PUT replaces (by idKey), DELETE (body) removes an item of a resume list. */
  void section(String path, String list, String idKey, String wrap, String... required) {
    s.route("POST", path, r -> {
      JsonObject b = r.json(), res = resume(r.user(), lng(b, "resumeId"));
      for (String k : required) need(b, k);
      if (str(b, "dateEnd") != null && str(b, "dateInit") != null && !bool(b, "current") && str(b, "dateEnd").compareTo(str(b, "dateInit")) < 0)
        throw new HttpError(422, "invalid_dates", "dateEnd before dateInit");
      b.addProperty(idKey, ids.incrementAndGet());
      res.getAsJsonArray(list).add(b);
      return Resp.of(201, obj(wrap, b));
    });
    s.route("PUT", path, r -> {
      JsonObject b = r.json();
      JsonArray items = resume(r.user(), lng(b, "resumeId")).getAsJsonArray(list);
      items.set(indexOf(items, idKey, lng(b, idKey)), b);
      return obj(wrap, b);
    });
    s.route("DELETE", path, r -> {
      JsonObject b = r.json();
      JsonArray items = resume(r.user(), lng(b, "resumeId")).getAsJsonArray(list);
      items.remove(indexOf(items, idKey, lng(b, idKey)));
      return null;
    });
  }

  static int indexOf(JsonArray items, String key, Long id) {
    for (int i = 0; i < items.size(); i++) if (Objects.equals(lng(items.get(i).getAsJsonObject(), key), id)) return i;
    throw new HttpError(404, "not_found", "no item " + key + "=" + id);
  }

  JsonObject term(String id) {
    JsonObject t = sub(s.startup.data.getAsJsonObject("terms"), Objects.requireNonNullElse(id, ""));
    if (t == null) throw new HttpError(404, "term_not_found", "no term " + id);
    return t;
  }

  /** Required terms whose latest version the user has not accepted: term id -> TermContent. */
  public JsonObject pendingTerms(Account a) {
    JsonObject out = new JsonObject();
    s.startup.data.getAsJsonObject("terms").entrySet().forEach(e -> {
      JsonObject t = e.getValue().getAsJsonObject();
      if (bool(t, "required") && a.consents.getOrDefault(e.getKey(), 0) < t.get("version").getAsInt())
        out.add(e.getKey(), obj("id", e.getKey(), "version", t.get("version"), "label", t.get("label"), "content", t.get("content"), "contentType", t.get("contentType"), "hasAccepted", false));
    });
    return out;
  }

  /** Terms the user accepted in an older version than the latest ("we updated our terms"): term id -> TermContent. */
  public JsonObject updatedTerms(Account a) {
    JsonObject out = new JsonObject();
    s.startup.data.getAsJsonObject("terms").entrySet().forEach(e -> {
      JsonObject t = e.getValue().getAsJsonObject();
      Integer accepted = a.consents.get(e.getKey());
      if (accepted != null && accepted < t.get("version").getAsInt())
        out.add(e.getKey(), obj("id", e.getKey(), "version", t.get("version"), "label", t.get("label"), "content", t.get("content"), "contentType", t.get("contentType"), "accepted", false));
    });
    return out;
  }

  /** Accepts a term; only its latest version can be accepted. Returns the consent id. */
  public String accept(Account a, String termId, Long version) {
    JsonObject t = term(termId);
    if (version == null || version != t.get("version").getAsLong()) throw new HttpError(409, "outdated_version", "latest version of " + termId + " is " + t.get("version"));
    a.consents.put(termId, version.intValue());
    return sha(a.id + termId + version).replaceAll("[^A-Za-z0-9]", "").substring(0, 16);
  }

  static long unread(Account a) { return a.notices.asList().stream().filter(n -> n.getAsJsonObject().get("readAt").isJsonNull()).count(); }
  static JsonObject meta(int page, int per, int total) { return obj("itensPerPage", per, "page", page, "total", total, "hasPreviousPage", page > 1, "hasNextPage", (long) page * per < total); }
  static JsonObject chat(Account a, long id) {
    return a.chats.stream().filter(c -> c.get("chatId").getAsLong() == id).findFirst().orElseThrow(() -> new HttpError(404, "chat_not_found", "no chat " + id));
  }
  static Account inbox(BackendServer.Req r) {
    if (r.id("id") != r.user().id) throw new HttpError(404, "not_found", "no conversation " + r.p.get("id"));
    return r.user();
  }

  void register() {
    s.route("GET", "resume/v1/user", r -> obj("data", personal(r.user())));
    s.route("PUT", "resume/v1/user", r -> {
      Account a = r.user(), other;
      JsonObject b = r.json();
      String name = need(b, "name"), email = need(b, "email");
      if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(422, "invalid_email", "e-mail inválido");
      if ((other = s.accounts.find(email)) != null && other != a) throw new HttpError(409, "email_already_registered", "e-mail já cadastrado");
      a.name = name; a.email = email;
      if (str(b, "phoneCel") != null) { a.phone = str(b, "phoneCel"); a.phoneDdd = Objects.requireNonNullElse(str(b, "areaCodeCel"), a.phoneDdd); }
      if (lng(b, "cityId") != null && lng(b, "cityId") > 0) moveTo(a, lng(b, "cityId"), lng(b, "stateId"));
      PERSONAL.forEach(k -> { if (b.has(k)) a.personal.add(k, b.get(k)); });
      return obj("data", personal(a));
    });
    s.route("GET", "resume/v1/user/resume/list", r -> obj("curriculums", r.user().resumes));
    s.route("GET", "resume/v1/resume/{resumeId}", r -> obj("data", resume(r.user(), r.id("resumeId"))));
    s.route("PATCH", "resume/v1/resume", r -> {
      JsonObject b = r.json(), res = resume(r.user(), lng(b, "resumeId"));
      for (String k : List.of("specializations", "miniResume")) if (b.has(k)) res.add(k, b.get(k));
      return obj("data", res);
    });
    s.route("GET", "resume/v1/{resumeId}/percentage", r -> percentage(r.user(), resume(r.user(), r.id("resumeId"))));
    section("resume/v1/experience", "experiences", "experienceId", "data", "company", "role", "dateInit");
    section("resume/v1/education", "educations", "educationId", "data", "course", "institution");
    section("resume/v1/course/complementary", "resumeCourseComps", "resumeCourseCompId", "data", "nameCourse", "institution");  // CourseComps names
    // Languages: the app PUTs to add and POSTs to update; both upsert by skillId.
    BackendServer.Handler skill = r -> {
      JsonObject res = resume(r.user(), r.id("resumeId")), b = r.json(), langs = s.startup.config.getAsJsonObject("languages");
      JsonElement lang = langs.getAsJsonArray("languages").asList().stream().filter(x -> Objects.equals(lng(x.getAsJsonObject(), "id"), lng(b, "skillId"))).findFirst().orElse(null);
      JsonElement lvl = langs.getAsJsonArray("levels").asList().stream().filter(x -> Objects.equals(lng(x.getAsJsonObject(), "id"), lng(b, "skillLevelId"))).findFirst().orElse(null);
      if (lang == null || lvl == null) throw new HttpError(422, "invalid_skill", "unknown language or level");
      JsonObject rs = obj("skillLevelId", lng(b, "skillLevelId"), "skill", obj("skillId", lng(b, "skillId"), "skillLabel", lang.getAsJsonObject().get("description")),
        "skillLevel", obj("skillLevel", lvl.getAsJsonObject().get("description"), "skillLevelId", lng(b, "skillLevelId")),
        "skillCategory", obj("skillCategoryId", Objects.requireNonNullElse(lng(b, "skillParentId"), 1L), "skillCategoryLabel", "Idiomas"));
      JsonArray skills = res.getAsJsonArray("resumeSkills");
      try { skills.set(indexOfSkill(skills, lng(b, "skillId")), rs); } catch (HttpError e) { skills.add(rs); }
      return rs;
    };
    s.route("PUT", "resume/v1/resume/{resumeId}/skill", skill);
    s.route("POST", "resume/v1/resume/{resumeId}/skill", skill);
    s.route("DELETE", "resume/v1/resume/{resumeId}/skill/{skillId}", r -> {
      JsonArray skills = resume(r.user(), r.id("resumeId")).getAsJsonArray("resumeSkills");
      skills.remove(indexOfSkill(skills, r.id("skillId")));
      return null;
    });
    s.route("PUT", "resume/v1/preference", r -> {
      JsonObject b = r.json(), res = resume(r.user(), lng(b, "resumeId"));
      if (lng(b, "salaryRange") != null) res.addProperty("salaryRangeDescription", rangeName(lng(b, "salaryRange")));
      for (String k : List.of("goal", "goalId", "salaryRange", "professionalAreas", "hierarchicalLevels", "wishedCitiesToWorkAt", "showSalaryRange")) if (b.has(k)) res.add(k, b.get(k));
      for (String k : List.of("resumeProfessionalAreas", "resumeHierarchicalLevels")) if (b.has(k)) res.add(k, b.get(k));  // the names Interest sends
      return obj("data", b);
    });

    // ---- messages ----
    s.route("GET", "communication-center_api/v2/notifications/candidate", r -> {
      Account a = r.user();
      long chats = a.chats.stream().mapToLong(c -> c.get("unread").getAsLong()).sum();
      return obj("total", chats + unread(a), "recruiterCandidateUnreadMessages", chats, "melratraUnreadMessages", unread(a));
    });
    s.route("GET", "communication-center_api/v2/message-box/chats/candidate", r -> {
      Account a = r.user();
      int pg = Math.max(1, r.qInt("page", 1)), per = Math.max(1, r.qInt("itensPerPage", 10));
      return obj("meta", meta(pg, per, a.chats.size()), "chats", Jobs.page(a.chats, pg, per).stream().map(c -> { JsonObject x = c.deepCopy(); x.remove("messages"); return x; }).toList());
    });
    s.route("GET", "communication-center_api/v1/message-box/chats/{chatId}/messages", r -> {
      Account a = r.user();
      JsonObject c = chat(a, r.id("chatId")), rec = c.getAsJsonObject("recipient");
      List<JsonElement> msgs = c.getAsJsonArray("messages").asList();
      int pg = Math.max(1, r.qInt("page", 1));
      return obj("candidate", obj("id", a.id, "name", a.name), "messages", Jobs.page(msgs, pg, 20), "meta", meta(pg, 20, msgs.size()),
        "recruiter", obj("company", rec.get("company"), "id", rec.get("id"), "name", rec.get("name")));
    });
    s.route("PATCH", "communication-center_api/v2/message-box/chats/{chatId}", r -> {
      JsonObject c = chat(r.user(), r.id("chatId"));
      if (bool(r.json(), "read")) c.addProperty("unread", 0);
      return null;
    });
    s.route("POST", "messaging-api/v1/chats/{chatId}/messages", r -> {
      JsonObject c = chat(r.user(), r.id("chatId"));
      if (bool(c, "isChatBlocked")) throw new HttpError(403, "chat_blocked", "this chat does not accept answers");
      add(c, obj("body", need(r.json(), "content"), "id", ids.incrementAndGet(), "sender", "candidate", "sentAt", System.currentTimeMillis() / 1000, "title", str(r.json(), "title"), "type", "TEXT", "interview", null));
      return Resp.of(201, new JsonObject());
    });
    s.route("GET", "communication-center_api/v2/melratra-messages/conversations", r -> {
      Account a = r.user();
      JsonObject last = a.notices.isEmpty() ? null : a.notices.get(a.notices.size() - 1).getAsJsonObject();
      return obj("company", obj("logo", null, "name", "Equipe de Vagas"), "createdAt", a.notices.isEmpty() ? null : a.notices.get(0).getAsJsonObject().get("createdAt"), "deletedAt", null,
        "id", a.id, "isChatBlocked", true, "isContactVerified", true, "lastMessage", last == null ? null : obj("message", last.get("content"), "messageTime", last.get("createdAt")),
        "unread", unread(a), "updatedAt", last == null ? null : last.get("createdAt"), "userId", a.id);
    });
    s.route("GET", "communication-center_api/v2/melratra-messages/conversations/{id}/messages", r -> {
      List<JsonElement> all = new ArrayList<>(inbox(r).notices.asList());
      Collections.reverse(all);
      int pg = Math.max(1, r.qInt("page", 1));
      return obj("meta", meta(pg, 20, all.size()), "data", Jobs.page(all, pg, 20));
    });
    s.route("PATCH", "communication-center_api/v2/melratra-messages/conversations/{id}/mark-as-read", r -> {
      inbox(r).notices.forEach(n -> { if (n.getAsJsonObject().get("readAt").isJsonNull()) n.getAsJsonObject().addProperty("readAt", now()); });
      return null;
    });

    // ---- consents and CRM ----
    s.route("GET", "microservice-consents_api/v1/terms/{termId}/versions/latest", r -> {
      JsonObject t = term(r.p.get("termId"));
      Account a = r.userOrNull();
      return obj("hasAccepted", a == null ? null : a.consents.getOrDefault(r.p.get("termId"), 0) >= t.get("version").getAsInt(), "type", t.get("type"), "description", t.get("label"),
        "createdAt", t.get("createdAt"), "version", t.get("version"), "content", t.get("content"), "contentType", t.get("contentType"));
    });
    s.route("POST", "microservice-consents_api/v1/consents", r -> {
      Account a = r.user();
      String id = accept(a, str(r.json(), "termId"), lng(r.json(), "termVersion"));
      if (fold(str(r.json(), "action")).matches("revok.*|reject.*|declin.*")) a.consents.remove(str(r.json(), "termId"));
      return Resp.of(201, obj("consentId", id));
    });
    s.route("GET", "bff-candidate-experience/v1/access", r -> obj("consentsRequest", s.startup.data.get("consentRequest"), "consents", updatedTerms(r.user())));
    s.route("POST", "bff-candidate-experience/v1/crm-events", r -> {
      Account a = r.userOrNull();
      JsonObject ev = r.json().deepCopy();
      ev.addProperty("receivedAt", now());
      (a == null ? anonymousCrmEvents : a.crmEvents).add(ev);
      return null;
    });
  }

  static int indexOfSkill(JsonArray skills, Long id) {
    for (int i = 0; i < skills.size(); i++) if (Objects.equals(lng(skills.get(i).getAsJsonObject().getAsJsonObject("skill"), "skillId"), id)) return i;
    throw new HttpError(404, "not_found", "no skill " + id);
  }
}
