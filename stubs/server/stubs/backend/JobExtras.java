// Stand-in for the app's backend, written from the app's callers: what the job detail and the
// screens after an apply ask besides the job itself: the candidate's rank among the job's
// applicants, similar jobs and the charged ("super") apply with its checkout.
package stubs.backend;

import com.google.gson.*;
import java.util.*;
import static stubs.backend.BackendServer.*;

public final class JobExtras {
  private final BackendServer s;
  /** chargedapply.json: the charged-apply offer (products, contract, cart texts); tests may change any text. */
  public final JsonObject charged = seed("chargedapply.json");

  JobExtras(BackendServer s) { this.s = s; }

  /** How well the account's resume goal matches the job (Jobs.score of the goal; 0 without one). */
  int score(Account a, JsonObject job) {
    JsonObject r = a.defaultResume();
    String goal = r == null ? null : str(r, "goal");
    return goal == null ? 0 : Jobs.score(job, goal);
  }

  /**
   * The candidate's place among the job's applicants, by score then by who applied first. Paying
   * candidates (not limited to free applies) are listed ahead of free ones of the same score; the
   * paying position is where the candidate would stand as one of them.
   */
  JsonObject position(long candidate, long jobId, String cvProfile) {
    JsonObject job = s.jobs.find(jobId);
    Account me = s.accounts.byId.get(candidate);
    if (me == null || !me.applies.containsKey(jobId)) throw new HttpError(422, "not_applied", "candidate " + candidate + " did not apply to " + jobId);
    List<Account> applicants = s.accounts.all().stream().filter(a -> a.applies.containsKey(jobId)).toList();
    int mine = score(me, job);
    long sent = me.applies.get(jobId).get("sentDate").getAsLong();
    int nonPaying = 1, paying = 1;
    for (Account a : applicants) {
      if (a == me) continue;
      int sc = score(a, job);
      boolean ahead = sc > mine || sc == mine && a.applies.get(jobId).get("sentDate").getAsLong() <= sent;
      if (ahead || sc == mine && !a.freeUser) nonPaying++;
      if (sc > mine || sc == mine && !a.freeUser && ahead) paying++;
    }
    return obj("candidate_id", String.valueOf(candidate), "cv_profile_id", cvProfile, "job_id", String.valueOf(jobId),
      "non-paying_position", nonPaying, "paying_position", paying, "score", (double) mine, "total_of_cvs", applicants.size());
  }

  /**
   * The job's exclusive features for the caller: the charged (super) apply matches a job that is the
   * app's own (not from another site), that the candidate has not applied to and that fits their resume goal.
   */
  JsonObject exclusive(JsonObject e, Account a) {
    boolean match = a != null && Jobs.agg(e) == null && !a.applies.containsKey(e.get("id").getAsLong()) && score(a, e) > 0;
    return obj("zentaLix", obj("match", match));
  }

  /** A seed job as a similar-jobs entry. */
  JsonObject similar(JsonObject e) {
    JsonObject j = s.jobs.job(e);
    return obj("job_id", String.valueOf(e.get("id").getAsLong()), "title", e.get("title"), "description", e.get("desc"),
      "salary", Jobs.salary(e), "salary_range", j.getAsJsonObject("salary").get("range_description"), "salary_is_confidential", Jobs.salary(e) == null,
      "hiring_company", j.get("hirer"), "job_positions", j.get("positions"), "total_of_job_positions", e.get("qty").getAsLong() * ids(e.get("city")).size());
  }

  void register() {
    s.route("POST", "cv-rank_api", r -> {
      JsonArray out = new JsonArray(), errors = new JsonArray();
      for (JsonElement x : list(r.json(), "items")) {
        JsonObject it = x.getAsJsonObject();
        try { out.add(position(lng(it, "candidate_id"), lng(it, "job_id"), str(it, "cv_profile_id"))); }
        catch (HttpError | NullPointerException e) { errors.add(obj("item", it, "message", e.getMessage())); }
      }
      return obj("errors", errors, "meta", obj("version", 1), "positions", out);
    });
    // Jobs of the same role first, then of the same area, nearest in salary; not the job itself nor
    // jobs the candidate applied to.
    s.route("POST", "similar-jobs/v1/job/similar", r -> {
      JsonObject b = r.json(), ctx = sub(b, "context");
      JsonObject job = s.jobs.find(Objects.requireNonNull(lng(b, "job_id"), "job_id"));
      Long candidate = lng(ctx, "candidate_id");
      Account a = candidate == null ? r.userOrNull() : s.accounts.byId.get(candidate);
      long role = job.getAsJsonArray("role").get(0).getAsLong();
      List<Long> area = ids(job.get("area"));
      double salary = Objects.requireNonNullElse(Jobs.salary(job), 0.0);
      List<JsonObject> found = s.jobs.seed.stream()
        .filter(e -> e != job && (a == null || !a.applies.containsKey(e.get("id").getAsLong())))
        .filter(e -> e.getAsJsonArray("role").get(0).getAsLong() == role || ids(e.get("area")).stream().anyMatch(area::contains))
        .sorted(Comparator.comparingInt((JsonObject e) -> e.getAsJsonArray("role").get(0).getAsLong() == role ? 0 : 1)
          .thenComparingDouble(e -> Math.abs(Objects.requireNonNullElse(Jobs.salary(e), 0.0) - salary)))
        .limit(Math.max(0, r.qInt("size", 3))).toList();
      return obj("jobs", found.stream().map(this::similar).toList());
    });
    // The charged (super) apply: available while the user holds bought applies; the checkout shows the
    // offer and records a purchase from its receipt (Google Play's purchase token) once the contract is accepted.
    // The charged apply's texts (job detail, apply form, info and success sheets), from chargedapply.json "texts".
    s.route("GET", "config/v1/apply/{name}", r -> {
      JsonElement t = charged.getAsJsonObject("texts").get(r.p.get("name"));
      if (t == null) throw new HttpError(404, "not_found", "no config apply/" + r.p.get("name"));
      return t;
    });
    s.route("GET", "bff-candidate-onboarding/v1/charged-apply/available", r -> obj("available", r.user().chargedApplies > 0));
    s.route("GET", "bff-candidate-onboarding/v1/charged-apply/checkout", r -> {
      r.user();
      JsonArray products = new JsonArray();
      for (JsonElement p : charged.getAsJsonArray("products")) { JsonObject o = p.getAsJsonObject().deepCopy(); o.remove("applies"); products.add(o); }
      return obj("products", products, "title", charged.get("title"), "consents", obj("charged-apply-contract", charged.get("contract")), "leftCart", charged.get("leftCart"));
    });
    s.route("POST", "bff-candidate-onboarding/v1/charged-apply/checkout", r -> {
      Account a = r.user();
      JsonObject b = r.json(), pay = sub(b, "payment");
      String product = str(pay, "productId"), receipt = str(pay, "receipt");
      JsonObject offer = null;
      for (JsonElement p : charged.getAsJsonArray("products")) if (p.getAsJsonObject().get("platformId").getAsString().equals(product)) offer = p.getAsJsonObject();
      if (offer == null) throw new HttpError(422, "unknown_product", "no charged-apply product " + product);
      if (receipt == null || receipt.isBlank()) throw new HttpError(402, "payment_required", "the purchase has no receipt");
      String contract = charged.getAsJsonObject("contract").get("id").getAsString();
      if (list(b, "consents").asList().stream().noneMatch(c -> c.isJsonObject() && contract.equals(str(c.getAsJsonObject(), "id", "consentId", "termId"))))
        throw new HttpError(422, "contract_not_accepted", "accept " + contract);
      a.chargedApplies += offer.get("applies").getAsInt();
      return obj("available", true);
    });
  }
}
