// Stand-in for the app's backend, written from the app's callers (LocationApi): the country's
// states (config.json "states", initials from locations.json) and each state's cities (jobs.json).
package stubs.backend;

import com.google.gson.*;
import java.text.Collator;
import java.util.*;
import static stubs.backend.BackendServer.*;

public final class Locations {
  private final BackendServer s;
  /** State id -> two-letter initials. */
  final Map<Long, String> initials = new HashMap<>();

  Locations(BackendServer s) {
    this.s = s;
    seed("locations.json").getAsJsonObject("initials").entrySet().forEach(e -> initials.put(Long.valueOf(e.getKey()), e.getValue().getAsString()));
  }

  JsonObject state(long id) {
    for (JsonElement x : s.startup.data.getAsJsonArray("states"))
      if (x.getAsJsonObject().get("id").getAsLong() == id) return obj("id", id, "name", x.getAsJsonObject().get("name"), "initials", initials.get(id));
    throw new HttpError(404, "state_not_found", "no state " + id);
  }

  JsonObject city(JsonObject c) { return obj("id", c.get("id"), "name", c.get("name"), "state", state(c.get("stateId").getAsLong())); }

  void country(BackendServer.Req r) { if (r.id("countryId") != 31) throw new HttpError(404, "country_not_found", "only Brazil (31)"); }

  void register() {
    Collator col = Collator.getInstance(new Locale("pt", "BR"));
    s.route("GET", "locations/v1/countries/{countryId}/states", r -> {
      country(r);
      List<JsonObject> out = new ArrayList<>();
      for (JsonElement x : s.startup.data.getAsJsonArray("states")) out.add(state(x.getAsJsonObject().get("id").getAsLong()));
      out.sort((a, b) -> col.compare(a.get("name").getAsString(), b.get("name").getAsString()));
      return out;
    });
    s.route("GET", "locations/v1/countries/{countryId}/states/{stateId}", r -> { country(r); return state(r.id("stateId")); });
    s.route("GET", "locations/v1/countries/{countryId}/states/{stateId}/cities", r -> {
      country(r);
      long st = state(r.id("stateId")).get("id").getAsLong();
      return s.jobs.cities.values().stream().filter(c -> c.get("stateId").getAsLong() == st).map(this::city).toList();
    });
    s.route("GET", "locations/v1/countries/{countryId}/states/{stateId}/regions", r -> { country(r); state(r.id("stateId")); return List.of(); });
    s.route("GET", "locations/v1/countries/{countryId}/cities/{cityId}", r -> {
      country(r);
      JsonObject c = s.jobs.cities.get(r.id("cityId"));
      if (c == null) throw new HttpError(404, "city_not_found", "no city " + r.id("cityId"));
      return city(c);
    });
  }
}
