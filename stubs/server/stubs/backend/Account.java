// Stand-in for the app's backend, written from the app's callers: one candidate account and all
// the server holds for it, in memory. Tests may read and change any field.
package stubs.backend;

import com.google.gson.*;
import java.util.*;
import static stubs.backend.BackendServer.obj;

public final class Account {
  public final long id;
  public String email, login, password, name, cpf = "", photo = "", phoneDdd = "11", phone = "", city = "São Paulo", uf = "SP";
  public long profileId = 1, stateId = 35, cityId = 9668;  // profile 1 PROFESSIONAL, 2 OPERATIONAL, 3 INTERN
  public boolean active = true;     // false: an inactive (returning) user
  public boolean freeUser = false;  // acl cvo.is_limited_apply_user: limited applies a day
  public String plan = "200";       // standout level: 200 BASIC, 300 PRO, 400 EXTRA_HIGHLIGHT
  public String registrationOrigin;  // set when the candidate is created (POST bff-candidate-onboarding/v1/candidate/{userId})
  public String cancellationDate;   // yyyy-MM-dd when the plan's cancellation is scheduled, else null
  public boolean suspended;         // the plan is suspended (its payment failed)
  public final JsonObject personal = new JsonObject();                  // other resume/v1/user fields
  public final List<JsonObject> resumes = new ArrayList<>();            // Curriculum objects
  public final Set<Long> bookmarks = new LinkedHashSet<>();             // saved job ids
  public final Set<Long> dismissedSuggestions = new LinkedHashSet<>();  // job ids the user took out of their suggestions
  public final Map<Long, JsonObject> applies = new LinkedHashMap<>();   // job id -> apply record
  public int chargedApplies = 0;    // super applies bought (charged-apply checkout) and not yet used
  public final List<JsonObject> savedSearches = new ArrayList<>();      // SearchJob objects
  public final Set<String> pushTokens = new LinkedHashSet<>();
  public final Map<String, Integer> consents = new HashMap<>();         // term id -> accepted version
  public final List<JsonObject> chats = new ArrayList<>();              // Chat objects plus "messages"
  public final JsonArray notices = new JsonArray();                     // transactional messages
  public final List<JsonObject> crmEvents = new ArrayList<>();
  public final List<JsonObject> reviews = new ArrayList<>();           // survey/v1/reviews: rating and comment

  Account(long id, String email, String password, String name) { this.id = id; this.email = login = email; this.password = password; this.name = name; }

  public JsonObject acl() {
    return obj("cvo", obj("active", active, "job_ad_pwds_apply", true, "job_ad_professional_apply", true, "job_ad_operational_apply", true,
        "job_ad_intern_apply", true, "is_limited_apply_user", freeUser, "job_search_profile_filter", List.of(1, 2, 3)),
      "standout", obj("level", plan, "name", plan.equals("300") ? "PRO" : plan.equals("400") ? "Destaque" : "Básico"));
  }
  public JsonObject defaultResume() { return resumes.stream().filter(r -> r.get("default").getAsBoolean()).findFirst().orElse(resumes.isEmpty() ? null : resumes.get(0)); }
  public JsonObject resume(long id) { return resumes.stream().filter(r -> r.get("resumeId").getAsLong() == id).findFirst().orElse(null); }
  public String firstName() { return name.split(" ")[0]; }
}
