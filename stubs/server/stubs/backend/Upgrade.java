// Stand-in for the app's backend, written from the app's callers (app.payment.repository.UpgradeApi): the
// subscription (upgrade) checkout. Its content is computed from the plans in subscriptions.json; can-subscribe
// answers from the account (a subscriber may not buy again); the receipt POST checks the plan, the store's
// purchase token and the accepted contract, then makes the account a paying subscriber billed through Google.
package stubs.backend;

import com.google.gson.*;
import java.util.*;
import static stubs.backend.BackendServer.*;

public final class Upgrade {
  private final BackendServer s;
  /** The receipts the app sent (bodies as received), oldest first. */
  public final List<JsonObject> receipts = Collections.synchronizedList(new ArrayList<>());

  Upgrade(BackendServer s) { this.s = s; }

  private JsonObject data() { return s.subscriptions.data; }

  /** A paying subscriber: active with an unlimited plan bought here or elsewhere. */
  private boolean subscribed(Account a) { return a.active && !a.freeUser; }

  void register() {
    s.route("GET", "bff-candidate-onboarding/v1/upgrade/checkout", r -> {
      r.user();
      JsonObject d = data();
      return obj("title", d.get("checkoutTitle"), "consents", obj("subscription-contract", d.get("contract")),
          "leftCart", d.get("leftCart"), "plans", d.getAsJsonArray("plans"));
    });
    s.route("GET", "bff-candidate-onboarding/v1/upgrade/can-subscribe", r -> {
      Account a = r.user();
      boolean can = !subscribed(a);
      return can ? obj("canSubscribe", true) : obj("canSubscribe", false, "modal", data().get("alreadySubscribedModal"));
    });
    s.route("POST", "bff-candidate-onboarding/v1/upgrade/checkout", r -> {
      Account a = r.user();
      JsonObject b = r.json(), pay = sub(b, "payment");
      receipts.add(b.deepCopy());
      String product = str(pay, "productId"), receipt = str(pay, "receipt");
      JsonObject plan = null;
      for (JsonElement p : data().getAsJsonArray("plans")) if (p.getAsJsonObject().get("platformId").getAsString().equals(product)) plan = p.getAsJsonObject();
      if (plan == null) throw new HttpError(422, "unknown_product", "no plan with platformId " + product);
      if (receipt == null || receipt.isBlank()) throw new HttpError(402, "payment_required", "the purchase has no receipt");
      if (subscribed(a)) throw new HttpError(409, "already_subscribed", "user " + a.id + " already has a subscription");
      JsonObject contract = data().getAsJsonObject("contract");
      String id = contract.get("id").getAsString();
      long version = contract.get("version").getAsLong();
      if (list(b, "consents").asList().stream().noneMatch(c -> c.isJsonObject() && id.equals(str(c.getAsJsonObject(), "termId"))
          && Objects.equals(lng(c.getAsJsonObject(), "version"), version)))
        throw new HttpError(422, "contract_not_accepted", "accept " + id + " version " + version);
      a.active = true;
      a.freeUser = false;
      a.consents.put(id, (int) version);
      Subscriptions.Subscription sub = s.subscriptions.of(a);
      sub.store = "GOOGLE";
      sub.plan = plan.get("id").getAsString();
      return obj("acl", a.acl(), "resume", !a.resumes.isEmpty());
    });
  }
}
