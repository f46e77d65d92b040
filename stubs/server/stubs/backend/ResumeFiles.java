// Stand-in for the app's backend, written from the app's callers: the CV parser (the resume is filled
// from the text of the uploaded PDF or DOCX) and the user's profile photo.
package stubs.backend;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import static stubs.backend.BackendServer.*;

public final class ResumeFiles {
  private final BackendServer s;
  /** Photos the users sent: user id -> the bytes of the uploaded part. */
  public final Map<Long, byte[]> photos = Collections.synchronizedMap(new HashMap<>());

  ResumeFiles(BackendServer s) { this.s = s; }

  void register() {
    // {file: Base64 of the picked file, lastModified, createResume}: createResume makes a new resume from the file,
    // the user's default from then on (the old one is kept); otherwise the default resume is filled.
    s.route("POST", "resume/v2/resume/parser", r -> {
      Account a = r.user();
      byte[] file;
      try { file = Base64.getDecoder().decode(need(r.json(), "file")); } catch (IllegalArgumentException e) { throw new HttpError(400, "invalid_file", "file is not Base64"); }
      List<String> lines = lines(file);
      boolean create = bool(r.json(), "createResume");
      JsonObject res = create ? s.resumes.newResume(a, null, null, null) : a.defaultResume();
      if (res == null) throw new HttpError(404, "resume_not_found", "the user has no resume");
      if (fill(res, lines) == 0) throw new HttpError(422, "unreadable_file", "nenhum dado de currículo encontrado no arquivo");
      if (create) {
        a.resumes.forEach(old -> old.addProperty("default", false));
        res.addProperty("default", true);
        a.resumes.add(res);
      }
      return null;
    });
    // Multipart: the photo's part is kept; the user's photo becomes its address on this server.
    s.route("POST", "user/v1/users/{userId}/photo", r -> {
      Account a = r.owner("userId");
      if (!r.body.contains("Content-Type: image/")) throw new HttpError(422, "invalid_photo", "the part is no image");
      photos.put(a.id, r.body.getBytes(StandardCharsets.ISO_8859_1));
      a.photo = s.baseUrl() + "user/v1/users/" + a.id + "/photo/" + photos.get(a.id).length + ".jpg";
      return obj("errorMsg", null, "response", true);
    });
    s.route("DELETE", "user/v1/users/{userId}/photo", r -> {
      Account a = r.owner("userId");
      if (photos.remove(a.id) == null && a.photo.isEmpty()) throw new HttpError(404, "photo_not_found", "the user has no photo");
      a.photo = "";
      return null;
    });
  }

  /** The text lines of a PDF (uncompressed or Flate streams, Tj/TJ strings, one line per Td/T*), a DOCX (one per paragraph) or plain text. */
  static List<String> lines(byte[] file) {
    String raw = new String(file, StandardCharsets.ISO_8859_1);
    if (raw.startsWith("%PDF")) {
      StringBuilder text = new StringBuilder();
      Matcher m = Pattern.compile("stream\r?\n(.*?)endstream", Pattern.DOTALL).matcher(raw);
      while (m.find()) {
        String content = m.group(1);
        String dict = raw.substring(Math.max(0, m.start() - 200), m.start());
        if (dict.contains("/FlateDecode")) content = inflate(content.getBytes(StandardCharsets.ISO_8859_1));
        Matcher op = Pattern.compile("\\((?:\\\\.|[^\\\\)])*\\)|T\\*|Td|TD|ET|'").matcher(content);
        while (op.find()) {
          String t = op.group();
          if (t.startsWith("(")) text.append(t.substring(1, t.length() - 1).replaceAll("\\\\([()\\\\])", "$1"));
          else text.append('\n');
        }
      }
      raw = text.toString();
      try {  // strings written as UTF-8 bytes, else WinAnsi (Latin-1 here)
        raw = StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(raw.getBytes(StandardCharsets.ISO_8859_1))).toString();
      } catch (java.nio.charset.CharacterCodingException e) { }
    } else if (raw.startsWith("PK")) {
      try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file))) {
        for (ZipEntry e; (e = zip.getNextEntry()) != null; )
          if (e.getName().equals("word/document.xml"))
            raw = new String(zip.readAllBytes(), StandardCharsets.UTF_8).replaceAll("</w:p>", "\n").replaceAll("<[^>]+>", "");
      } catch (IOException e) { throw new HttpError(422, "unreadable_file", "invalid DOCX"); }
    } else {
      raw = new String(file, StandardCharsets.UTF_8);
    }
    return Arrays.stream(raw.split("\r?\n")).map(String::trim).filter(l -> !l.isEmpty()).toList();
  }

  static String inflate(byte[] in) {
    Inflater inf = new Inflater();
    inf.setInput(in);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    try { while (!inf.finished()) { int n = inf.inflate(buf); if (n == 0 && inf.needsInput()) break; out.write(buf, 0, n); } }
    catch (DataFormatException e) { throw new HttpError(422, "unreadable_file", "invalid PDF stream"); }
    return out.toString(StandardCharsets.ISO_8859_1);
  }

  private static final Pattern ITEM = Pattern.compile("(.+?)\\s+-\\s+(.+?)(?:,\\s*(\\d{2}/\\d{4})\\s*(?:a|-)\\s*(\\d{2}/\\d{4}|atual))?");

  /**
   * Fills the resume from "Label: value" lines: Objetivo (goal), Resumo (mini resume), Experiência
   * ("role - company, MM/yyyy a MM/yyyy|atual") and Formação ("course - institution, MM/yyyy a MM/yyyy").
   * Returns how many fields were filled.
   */
  int fill(JsonObject res, List<String> lines) {
    int filled = 0;
    for (String line : lines) {
      int colon = line.indexOf(':');
      if (colon < 0) continue;
      String label = fold(line.substring(0, colon).trim()), value = line.substring(colon + 1).trim();
      if (value.isEmpty()) continue;
      Matcher m = ITEM.matcher(value);
      switch (label) {
        case "objetivo" -> { res.addProperty("goal", value); filled++; }
        case "resumo" -> { res.addProperty("miniResume", value); filled++; }
        case "experiencia" -> {
          if (!m.matches()) continue;
          res.getAsJsonArray("experiences").add(obj("experienceId", s.resumes.nextId(), "resumeId", res.get("resumeId"), "role", m.group(1), "company", m.group(2),
            "dateInit", date(m.group(3)), "dateEnd", date(m.group(4)), "current", "atual".equals(m.group(4)), "description", null));
          filled++;
        }
        case "formacao" -> {
          if (!m.matches()) continue;
          res.getAsJsonArray("educations").add(obj("educationId", s.resumes.nextId(), "resumeId", res.get("resumeId"), "course", m.group(1), "institution", m.group(2),
            "dateInit", date(m.group(3)), "dateEnd", date(m.group(4))));
          filled++;
        }
        default -> { }
      }
    }
    return filled;
  }

  /** MM/yyyy as yyyy-MM-01; null for none or "atual". */
  static String date(String mmYyyy) {
    if (mmYyyy == null || !mmYyyy.matches("\\d{2}/\\d{4}")) return null;
    return YearMonth.of(Integer.parseInt(mmYyyy.substring(3)), Integer.parseInt(mmYyyy.substring(0, 2))).atDay(1).toString();
  }
}
