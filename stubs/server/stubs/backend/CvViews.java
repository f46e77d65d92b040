// Stand-in for the app's backend, written from the app's callers: which companies saw ("resumeSeen")
// or found in a search ("resumeFound") each resume of a user, kept per resume and answered a page at
// a time by the candidate-metrics service the "who viewed my CV" screens call.
package stubs.backend;

import com.google.gson.*;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import static stubs.backend.BackendServer.*;

public final class CvViews {
  static final int PAGE = 10;
  private final BackendServer s;
  /** "resumeId:type" -> company name -> {hirerName, isConfidentialCompany, site, companyActivities, days (of each event)}. */
  private final Map<String, Map<String, JsonObject>> events = new HashMap<>();

  CvViews(BackendServer s) { this.s = s; }

  /** A company saw the user's default resume: one more view, dated today. */
  public void seen(Account a, String company, boolean confidential, String site, long activityId, String activity) { add(a, "resumeSeen", company, confidential, site, activityId, activity); }
  /** The user's default resume came up in a company's search. */
  public void found(Account a, String company, boolean confidential, String site, long activityId, String activity) { add(a, "resumeFound", company, confidential, site, activityId, activity); }

  private synchronized void add(Account a, String type, String company, boolean confidential, String site, long activityId, String activity) {
    long resume = a.defaultResume().get("resumeId").getAsLong();
    JsonObject e = events.computeIfAbsent(resume + ":" + type, k -> new LinkedHashMap<>()).computeIfAbsent(company,
      c -> obj("hirerName", c, "isConfidentialCompany", confidential, "site", site, "companyActivities", List.of(obj("id", activityId, "name", activity)), "days", new JsonArray()));
    e.getAsJsonArray("days").add(LocalDate.now().toString());
  }

  /** The companies of one kind for one resume, the latest first. */
  synchronized List<JsonObject> of(long resume, String type) {
    List<JsonObject> all = new ArrayList<>(events.getOrDefault(resume + ":" + type, Map.of()).values());
    all.sort(Comparator.comparing((JsonObject e) -> last(e)).reversed());
    return all;
  }
  static String last(JsonObject e) { JsonArray d = e.getAsJsonArray("days"); return d.get(d.size() - 1).getAsString(); }

  /** A resume's views and finds: (seen companies, seen total, found companies, found total). */
  public int[] counts(long resume) {
    List<JsonObject> seen = of(resume, "resumeSeen"), found = of(resume, "resumeFound");
    return new int[]{seen.size(), seen.stream().mapToInt(e -> e.getAsJsonArray("days").size()).sum(), found.size(), found.stream().mapToInt(e -> e.getAsJsonArray("days").size()).sum()};
  }

  void register() {
    s.route("GET", "candidate-metrics_api/v1/resumes/{resumeId}/{type}", r -> {
      Account a = r.user();
      long resume = r.id("resumeId");
      String type = r.p.get("type");
      if (a.resume(resume) == null) throw new HttpError(404, "resume_not_found", "no resume " + resume + " for this user");
      if (!type.equals("resumeSeen") && !type.equals("resumeFound")) throw new HttpError(404, "not_found", "no metric " + type);
      List<JsonObject> all = of(resume, type);
      int pages = Math.max(1, (all.size() + PAGE - 1) / PAGE), page = Math.max(1, r.qInt("page", 1));
      DateTimeFormatter br = DateTimeFormatter.ofPattern("dd/MM/yyyy");
      List<JsonObject> views = Jobs.page(all, page, PAGE).stream().map(e -> {
        int n = e.getAsJsonArray("days").size();
        String seenOn = LocalDate.parse(last(e)).format(br);
        return obj("hirerName", e.get("hirerName"), "isConfidentialCompany", e.get("isConfidentialCompany"), "site", e.get("site"),
          "companyActivities", e.get("companyActivities"), "lastSeen", seenOn, "total", n,
          "description", (type.equals("resumeSeen") ? "Viu seu currículo " : "Encontrou seu currículo ") + (n == 1 ? "1 vez" : n + " vezes"));
      }).toList();
      boolean seen = type.equals("resumeSeen");
      return obj("title", seen ? "Empresas que viram seu currículo" : "Empresas que encontraram seu currículo",
        "description", all.size() + (all.size() == 1 ? " empresa " : " empresas ") + (seen ? "viram seu currículo" : "encontraram seu currículo em buscas"),
        "total", all.size(), "pagination", obj("page", page, "numberPages", pages, "nextPage", page < pages ? page + 1 : 0), "resumeViews", views);
    });
  }
}
