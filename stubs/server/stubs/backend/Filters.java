// Stand-in for the app's backend, written from the app's callers (HierarchicalLevelApi): the hierarchical
// levels a profile may pick (filters/v1/hierarchical-level?profile_id), computed from the seed jobs (jobs.json "level" of the jobs of that
// profile) and named from config.json "hierarchicalLevels".
package stubs.backend;

import com.google.gson.*;
import java.util.*;
import static stubs.backend.BackendServer.*;

public final class Filters {
  private final BackendServer s;

  Filters(BackendServer s) { this.s = s; }

  /** The levels of the seed jobs of [profile], in id order, in the shape HierarchicalLevelProfessional reads. */
  List<JsonObject> levels(long profile) {
    TreeSet<Long> ids = new TreeSet<>();
    for (JsonObject e : s.jobs.seed) if (e.get("profile").getAsLong() == profile) ids.addAll(ids(e.get("level")));
    List<JsonObject> out = new ArrayList<>();
    for (long id : ids) {
      String name = str(s.jobs.named("hierarchicalLevels", id), "name");
      out.add(obj("hierarchicalLevelId", id, "hierarchicalLevelName", name, "hierarchicalLevelSlug", fold(name).replaceAll("[^a-z0-9]+", "-"), "profileId", profile));
    }
    return out;
  }

  void register() {
    s.route("GET", "filters/v1/hierarchical-level", r -> levels(r.qInt("profile_id", 0)));
  }
}
