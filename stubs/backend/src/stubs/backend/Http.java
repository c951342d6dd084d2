// Stand-in for the app's backends (test double, not the real service): shared request/response helpers.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request (Call), the reply types, JSON helpers, the BaseResponse envelope and multipart reading. */
final class Http {
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

  private Http() {}

  /** A route handler. Return a Reply, or any other value to send it as BaseResponse data with 200. */
  interface Handler {
    Object handle(Call c) throws Exception;
  }

  /** A finished answer: HTTP status, content type and body. */
  static final class Reply {
    final int code;
    final String type;
    final byte[] body;

    Reply(int code, String type, byte[] body) {
      this.code = code;
      this.type = type;
      this.body = body;
    }
  }

  /** Thrown by handlers to answer with an error envelope. */
  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    Fail(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  static Fail fail(int code, String message) {
    return new Fail(code, message);
  }

  /** BaseResponse {status, message, data} with HTTP 200. */
  static Reply ok(Object data, String message) {
    JsonObject o = obj("status", 200, "message", message, "data", data);
    return json(200, o);
  }

  /** Error body read by the app as ErrorResponse (message, error) and as BaseResponse (status, message). */
  static Reply error(int code, String message) {
    return json(code, obj("status", code, "message", message, "error", message, "data", null));
  }

  static Reply json(int code, JsonElement e) {
    return new Reply(code, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
  }

  // ---- JSON building and reading ----

  static JsonElement tree(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    return GSON.toJsonTree(v);
  }

  /** obj("k1", v1, "k2", v2, ...) */
  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
    return o;
  }

  static JsonArray arr(Iterable<?> items) {
    JsonArray a = new JsonArray();
    for (Object x : items) a.add(tree(x));
    return a;
  }

  /** First non-null string among the keys (several keys: the wire name is not known for sure). */
  static String s(JsonObject o, String... keys) {
    if (o == null) return null;
    for (String k : keys) {
      JsonElement e = o.get(k);
      if (e != null && e.isJsonPrimitive()) return e.getAsString();
    }
    return null;
  }

  static JsonObject o(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
  }

  static List<JsonObject> list(JsonObject o, String key) {
    List<JsonObject> out = new ArrayList<>();
    JsonElement e = o == null ? null : o.get(key);
    if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
    return out;
  }

  static Integer i(JsonObject o, String key) {
    String v = s(o, key);
    try {
      return v == null ? null : (int) Double.parseDouble(v);
    } catch (NumberFormatException e) {
      throw fail(400, "Valor no válido: " + key);
    }
  }

  static Boolean b(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e != null && e.isJsonPrimitive() ? e.getAsBoolean() : null;
  }

  static boolean blank(String s) {
    return s == null || s.isBlank();
  }

  static String need(String value, String what) {
    if (blank(value)) throw fail(400, "Falta el campo " + what);
    return value.trim();
  }

  /** Page (1-based) of a list in the {totalFound, currentPage, nextPage, isLastPage, list} shape. */
  static JsonObject page(List<?> all, Integer page, Integer perPage) {
    int p = page == null || page < 1 ? 1 : page;
    int n = perPage == null || perPage < 1 ? 10 : perPage;
    int from = Math.min(all.size(), (p - 1) * n), to = Math.min(all.size(), from + n);
    boolean last = to >= all.size();
    return obj("totalFound", all.size(), "currentPage", p, "nextPage", last ? null : p + 1,
        "isLastPage", last, "list", arr(all.subList(from, to)));
  }

  /**
   * Token check: "Authorization: Bearer <token>" of a live log-in, else 401. Fills user and the store
   * in use: the storeId header when the user belongs to that store, else the selected membership.
   */
  static void auth(Call c) {
    String h = c.header("authorization");
    c.token = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
    String userId = c.token == null ? null : c.state.sessions.get(c.token);
    c.user = userId == null ? null : c.state.users.get(userId);
    if (c.user == null) throw fail(401, "Su sesión ha expirado. Por favor vuelva a iniciar sesión.");
    List<State.StoreUser> mine = c.state.membershipsOf(c.user.id);
    String storeId = c.header("storeId");
    for (State.StoreUser m : mine) if (m.storeId.equals(storeId)) c.sui = m;
    for (State.StoreUser m : mine) if (c.sui == null && m.selected) c.sui = m;
    if (c.sui == null && !mine.isEmpty()) c.sui = mine.get(0);
    if (c.sui == null) throw fail(403, "¡Acceso denegado!");
    c.store = c.state.stores.get(c.sui.storeId);
    c.company = c.state.companies.get(c.store.companyId);
  }

  // ---- one request ----

  /** A request after routing: path parameters, query, headers, body; session fields after the token check. */
  static final class Call {
    final State state;
    final String method, path, host;
    final Map<String, String> params = new HashMap<>();
    final Map<String, String> query;
    final Map<String, String> headers; // lower-case names
    final byte[] body;
    final String baseUrl; // scheme://host/ of this request, for links to stored files
    State.User user;
    State.StoreUser sui; // the store membership in use (storeId header, else the selected one)
    State.Store store;
    State.Company company;
    String token;
    String remote; // caller's address

    Call(State state, String method, String path, String host, Map<String, String> query,
        Map<String, String> headers, byte[] body, String baseUrl) {
      this.state = state;
      this.method = method;
      this.path = path;
      this.host = host;
      this.query = query;
      this.headers = headers;
      this.body = body;
      this.baseUrl = baseUrl;
    }

    String p(String name) {
      return params.get(name);
    }

    String q(String name) {
      return query.get(name);
    }

    Integer qi(String name) {
      try {
        return blank(q(name)) ? null : Integer.valueOf(q(name).trim());
      } catch (NumberFormatException e) {
        throw fail(400, "Parámetro no válido: " + name);
      }
    }

    String header(String name) {
      return headers.get(name.toLowerCase());
    }

    JsonObject json() {
      if (body.length == 0) return new JsonObject();
      try {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!e.isJsonObject()) throw fail(400, "Se esperaba un objeto JSON");
        return e.getAsJsonObject();
      } catch (com.google.gson.JsonParseException e) {
        throw fail(400, "JSON no válido");
      }
    }

    /** multipart/form-data parts by name. */
    Map<String, Part> parts() {
      String ct = header("content-type");
      int at = ct == null ? -1 : ct.indexOf("boundary=");
      if (at < 0) throw fail(400, "Se esperaba multipart/form-data");
      String boundary = ct.substring(at + 9).split(";")[0].trim().replace("\"", "");
      return multipart(body, boundary);
    }
  }

  static final class Part {
    String name, filename, type;
    byte[] data;

    String text() {
      return new String(data, StandardCharsets.UTF_8);
    }
  }

  static Map<String, Part> multipart(byte[] body, String boundary) {
    Map<String, Part> out = new HashMap<>();
    byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    int pos = indexOf(body, delim, 0);
    while (pos >= 0) {
      int start = pos + delim.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
      start += 2; // CRLF
      int next = indexOf(body, delim, start);
      if (next < 0) break;
      int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      if (headEnd < 0 || headEnd > next) break;
      Part part = new Part();
      for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
        String lower = line.toLowerCase();
        if (lower.startsWith("content-type:")) part.type = line.substring(13).trim();
        if (lower.startsWith("content-disposition:")) {
          part.name = attr(line, "name");
          part.filename = attr(line, "filename");
        }
      }
      int dataEnd = Math.max(headEnd + 4, next - 2); // CRLF before the delimiter
      part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, dataEnd);
      if (part.name != null) out.put(part.name, part);
      pos = next;
    }
    return out;
  }

  private static String attr(String line, String name) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(line);
    return m.find() ? m.group(1) : null;
  }

  private static int indexOf(byte[] data, byte[] pat, int from) {
    outer:
    for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
      for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
      return i;
    }
    return -1;
  }
}
