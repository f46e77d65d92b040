// Stand-in for the app's backend, written from the app's callers (app.home.LocationApi): the
// states of the country and the cities of each state, for the location pickers.
package stubs.backend;

import com.google.gson.*;
import java.util.*;
import static stubs.backend.BackendServer.*;

public final class Locations {
  static final long BRAZIL = 31;
  private final BackendServer s;
  /** State id -> {id, name, initials} (locations.json). */
  public final Map<Long, JsonObject> states = new LinkedHashMap<>();

  Locations(BackendServer s) {
    this.s = s;
    for (JsonElement e : seed("locations.json").getAsJsonArray("states")) {
      JsonArray a = e.getAsJsonArray();
      states.put(a.get(0).getAsLong(), obj("id", a.get(0), "name", a.get(2), "initials", a.get(1)));
    }
  }

  JsonObject state(BackendServer.Req r) {
    if (r.id("countryId") != BRAZIL) throw new HttpError(404, "country_not_found", "no country " + r.p.get("countryId"));
    JsonObject st = states.get(r.id("stateId"));
    if (st == null) throw new HttpError(404, "state_not_found", "no state " + r.p.get("stateId"));
    return st;
  }

  /** A City of jobs.json (its state inside), or null. */
  JsonObject city(long id) {
    JsonObject c = s.jobs.cities.get(id);
    return c == null ? null : obj("id", c.get("id"), "name", c.get("name"), "state", states.get(c.get("stateId").getAsLong()));
  }

  void register() {
    s.route("GET", "locations/v1/countries/{countryId}/states", r -> {
      if (r.id("countryId") != BRAZIL) throw new HttpError(404, "country_not_found", "no country " + r.p.get("countryId"));
      return states.values();
    });
    s.route("GET", "locations/v1/countries/{countryId}/states/{stateId}", this::state);
    s.route("GET", "locations/v1/countries/{countryId}/states/{stateId}/cities", r -> {
      long state = state(r).get("id").getAsLong();
      return s.jobs.cities.values().stream().filter(c -> c.get("stateId").getAsLong() == state).map(c -> city(c.get("id").getAsLong())).toList();
    });
    s.route("GET", "locations/v1/countries/{countryId}/cities/{cityId}", r -> {
      JsonObject c = r.id("countryId") == BRAZIL ? city(r.id("cityId")) : null;
      if (c == null) throw new HttpError(404, "city_not_found", "no city " + r.p.get("cityId"));
      return c;
    });
  }
}
