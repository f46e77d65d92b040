// Stand-in for the app's backend, written from the app's callers (ProfessionalAreaApi.getProfessionalAreaFilters):
// the professional areas and their sub-areas a profile may filter the job search by
// (filters/v1/professional-area?profile_id), from professionalareas.json, keeping the sub-areas that hold a seed job
// of that profile; area names from config.json "professionalAreas". The search (Jobs.matches) takes a sub-area id as
// matching the jobs of its roles.
package stubs.backend;

import com.google.gson.*;
import java.util.*;
import static stubs.backend.BackendServer.*;

public final class ProfessionalAreas {
  private final BackendServer s;
  private final JsonObject data = seed("professionalareas.json").getAsJsonObject("subAreas");

  ProfessionalAreas(BackendServer s) { this.s = s; }

  /** The job's area ids with the ids of the sub-areas that list its role. */
  List<Long> of(JsonObject job) {
    List<Long> out = new ArrayList<>(ids(job.get("area")));
    long role = job.getAsJsonArray("role").get(0).getAsLong();
    for (Map.Entry<String, JsonElement> area : data.entrySet())
      for (JsonElement sub : area.getValue().getAsJsonArray())
        if (ids(sub.getAsJsonObject().get("roles")).contains(role)) out.add(sub.getAsJsonObject().get("id").getAsLong());
    return out;
  }

  /** The areas with the sub-areas holding a seed job of [profile] (0: any), in the shape GroupProfessionalAreaFilter reads. */
  List<JsonObject> groups(long profile) {
    List<JsonObject> out = new ArrayList<>();
    for (Map.Entry<String, JsonElement> area : data.entrySet()) {
      List<JsonObject> subs = new ArrayList<>();
      for (JsonElement x : area.getValue().getAsJsonArray()) {
        JsonObject sub = x.getAsJsonObject();
        List<Long> roles = ids(sub.get("roles"));
        boolean held = s.jobs.seed.stream().anyMatch(e -> (profile <= 0 || e.get("profile").getAsLong() == profile)
          && roles.contains(e.getAsJsonArray("role").get(0).getAsLong()));
        if (held) subs.add(obj("id", sub.get("id"), "name", sub.get("name")));
      }
      long id = Long.parseLong(area.getKey());
      if (!subs.isEmpty()) out.add(obj("id", id, "name", s.jobs.named("professionalAreas", id).get("name"), "sub-areas", arr(subs)));
    }
    return out;
  }

  void register() {
    s.route("GET", "filters/v1/professional-area", r -> groups(r.qInt("profile_id", 0)));
  }
}
