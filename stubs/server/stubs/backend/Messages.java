// Stand-in for the app's backend, written from the app's callers: what the messages screens send
// beyond the inbox and chat routes of Resumes (interview invitations and the answers to them).
package stubs.backend;

import com.google.gson.*;
import java.util.concurrent.atomic.AtomicLong;
import static stubs.backend.BackendServer.*;

public final class Messages {
  private final BackendServer s;
  private final AtomicLong ids = new AtomicLong(900000);

  Messages(BackendServer s) { this.s = s; }

  /** A recruiter's interview invitation in the company's chat: [when] in epoch seconds, at [address]. */
  public JsonObject interviewInvite(Account a, String company, String jobTitle, String text, long when, String address) {
    JsonObject chat = s.resumes.recruiterMessage(a, company, jobTitle, text);
    JsonArray msgs = chat.getAsJsonArray("messages");
    msgs.get(msgs.size() - 1).getAsJsonObject().add("interview",
      obj("id", "ent-" + ids.incrementAndGet(), "address", address, "answer", "none", "scheduleDate", String.valueOf(when), "answerDate", null));
    return chat;
  }

  void register() {
    // The candidate's answer ("accept" or "refuse") to an invitation of one of their chats, once.
    s.route("PATCH", "messaging-api/v1/interviews/{id}", r -> {
      Account a = r.user();
      String answer = need(r.json(), "candidateResponse").toLowerCase();
      if (!answer.equals("accept") && !answer.equals("refuse")) throw new HttpError(422, "invalid_candidateResponse", "candidateResponse is accept or refuse");
      for (JsonObject c : a.chats) for (JsonElement m : c.getAsJsonArray("messages")) {
        JsonObject i = sub(m.getAsJsonObject(), "interview");
        if (i == null || !r.p.get("id").equals(str(i, "id"))) continue;
        if (!"none".equals(str(i, "answer"))) throw new HttpError(409, "interview_already_answered", "this invitation was already answered");
        i.addProperty("answer", answer.equals("accept") ? "accepted" : "refused");
        i.addProperty("answerDate", String.valueOf(System.currentTimeMillis() / 1000));
        String company = str(c.getAsJsonObject("recipient").getAsJsonObject("company"), "name");
        return obj("message", answer.equals("accept") ? "Entrevista com " + company + " confirmada." : "Convite de " + company + " recusado.");
      }
      throw new HttpError(404, "interview_not_found", "no interview " + r.p.get("id") + " in this user's chats");
    });
  }
}
