// Stand-in for the app's backend, written from the app's callers (ResumeApi.listCourses, the education
// form's course search): the course names of courses.json whose name holds the typed text, accents and
// case ignored.
package stubs.backend;

import com.google.gson.*;
import static stubs.backend.BackendServer.*;

public final class Courses {
  private final BackendServer s;
  private final JsonArray courses = seed("courses.json").getAsJsonArray("courses");

  Courses(BackendServer s) { this.s = s; }

  void register() {
    s.route("GET", "resume/v1/course/list", r -> {
      r.user();
      String q = fold(r.q.getOrDefault("q", "")).trim();
      JsonArray out = new JsonArray();
      if (!q.isEmpty()) for (JsonElement c : courses) if (fold(str(c.getAsJsonObject(), "course")).contains(q)) out.add(c);
      return obj("data", out);
    });
  }
}
