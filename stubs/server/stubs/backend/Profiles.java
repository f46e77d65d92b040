// Stand-in for the app's backend, written from the app's callers: the profile's lookups (profile
// names, professional areas, hierarchical levels, initial profile), computed from the seed data.
package stubs.backend;

import com.google.gson.*;
import java.util.*;
import static stubs.backend.BackendServer.*;

public final class Profiles {
  private final BackendServer s;

  Profiles(BackendServer s) { this.s = s; }

  void register() {
    s.route("GET", "config/v1/profile-names", r -> {
      JsonArray out = new JsonArray();
      for (int i = 1; i < Jobs.PROFILE_NAMES.length; i++) out.add(obj("id", i, "description", Jobs.PROFILE_NAMES[i]));
      return out;
    });
    // The professional areas a resume profile may pick: the areas of its seed jobs, in the groups of areas.json.
    s.route("GET", "resume/v1/professional-area/{profileId}", r -> {
      long profile = r.id("profileId");
      Set<Long> offered = new TreeSet<>();
      for (JsonObject e : s.jobs.seed) if (e.get("profile").getAsLong() == profile) offered.addAll(ids(e.get("area")));
      JsonArray out = new JsonArray();
      for (JsonElement g : seed("areas.json").getAsJsonArray("groups")) {
        JsonArray values = new JsonArray();
        for (long id : ids(g.getAsJsonObject().get("areas")))
          if (offered.contains(id)) values.add(obj("id", id, "areaGroupId", g.getAsJsonObject().get("id"), "areaDescription", s.jobs.named("professionalAreas", id).get("name")));
        if (!values.isEmpty()) out.add(obj("group", g.getAsJsonObject().get("group"), "values", values));
      }
      return obj("data", out);
    });
    // The hierarchical levels of a role: those of its seed jobs (none for a role no job has).
    s.route("GET", "profiles/v1/roles/{roleId}/hierarchicalLevel", r -> {
      long role = r.id("roleId");
      Set<Long> levels = new TreeSet<>();
      for (JsonObject e : s.jobs.seed) if (e.getAsJsonArray("role").get(0).getAsLong() == role) levels.addAll(ids(e.get("level")));
      return levels.stream().map(id -> obj("id", id, "name", s.jobs.named("hierarchicalLevels", id).get("name"))).toList();
    });
    s.route("GET", "resume/v1/hierarchical-level/profile/{profileId}", r -> obj("hierarchicalLevels", s.filters.levels(r.id("profileId"))));
    // What the user gave at registration: the goal and salary of their first resume.
    s.route("GET", "profiles/v1/profile-resume/{userId}", r -> {
      Account a = r.user();
      if (r.id("userId") != a.id || a.resumes.isEmpty()) throw new HttpError(404, "profile_not_found", "no initial profile for user " + r.p.get("userId"));
      JsonObject first = a.resumes.get(0);
      return obj("role", obj("id", first.get("goalId"), "name", first.get("goal"), "profile", first.get("profileName")), "salary", obj("id", first.get("salaryRange")));
    });
  }
}
