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
  }
}
