// Stand-in for the app's backend, written from the app's callers: each user's subscription (the
// store it is billed through and its plan; a scheduled cancellation is Account.cancellationDate), the cancellation
// strategy computed from it, and the undoing of a scheduled cancellation.
package stubs.backend;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import static stubs.backend.BackendServer.*;

public final class Subscriptions {
  /** One user's subscription; tests may change any field. */
  public static final class Subscription {
    public String store = "WEB";              // where it is billed: GOOGLE, APPLE or WEB
    public String plan;                       // plan id (subscriptions.json "plans"), null: none bought here
    public final List<JsonObject> cancellationsUndone = new ArrayList<>();
  }

  private final BackendServer s;
  /** subscriptions.json: plans as data. */
  public final JsonObject data = seed("subscriptions.json");
  private final Map<Long, Subscription> byUser = new ConcurrentHashMap<>();

  Subscriptions(BackendServer s) { this.s = s; }

  public Subscription of(Account a) { return byUser.computeIfAbsent(a.id, id -> new Subscription()); }

  void register() {
    // How the signed-in user cancels: through the store that bills the subscription.
    s.route("GET", "bff-candidate-experience/v1/cancellation-strategy", r -> {
      Account a = r.user();
      if (!a.active) throw new HttpError(422, "no_subscription", "user " + a.id + " has no active subscription");
      return obj("strategy", of(a).store);
    });
    // Undo the cancellation scheduled for the user's subscription.
    s.route("DELETE", "cvo-subscriptions/v1/subscriptions-cancelation/scheduled", r -> {
      Account a = r.user();
      Subscription sub = of(a);
      if (a.cancellationDate == null) throw new HttpError(404, "not_scheduled", "no cancellation scheduled for user " + a.id);
      Long userId = lng(r.json(), "userId");
      if (userId == null || userId != a.id) throw new HttpError(422, "invalid_user", "userId must be the signed-in user " + a.id);
      JsonObject undone = r.json().deepCopy();
      undone.addProperty("scheduledFor", a.cancellationDate);
      sub.cancellationsUndone.add(undone);
      a.cancellationDate = null;
      return null;
    });
  }
}
