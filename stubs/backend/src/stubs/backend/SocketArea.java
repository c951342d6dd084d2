// Stand-in for the app's backends (test double, not the real service): the socket.io servers of the three
// backends (https://app.example/ namespace /integrador, https://facturador.app.example/ namespace /<invoiceCode>,
// https://cuaderno.app.example/ namespace /<notebookCode>) on the stand-in's own server and port, path /socket.io/.
// Only what the app's client (io.socket:socket.io-client 2.1.0) uses: engine.io protocol 4 over HTTP long-polling
// (the handshake offers no upgrade, so the client stays on polling), the server's pings, socket.io protocol 5
// namespace connect and disconnect, and server-to-client events (the back office's pop-ups, the bell's
// notification-*-user-<userId> when an area keeps a notification). What a client emits
// is not acted on. When the stand-in stops, it disconnects its clients from their namespaces, as a server that
// closes them for good does (the client does not reconnect then), so that no client stays polling the next
// stand-in that a later test starts.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class SocketArea {
  static final String INTEGRATOR = "app.example", INVOICING = "facturador.app.example", NOTEBOOK = "cuaderno.app.example";
  private static final long PING_INTERVAL = 5_000, PING_TIMEOUT = 20_000; // a poll is held at most until the next ping
  private static final String SEPARATOR = "\u001e"; // between the packets of one polling payload

  private final State state;
  private final Map<String, Session> sessions = new ConcurrentHashMap<>();

  /** One engine.io connection: its host (which backend), the namespaces joined and the packets not yet polled. */
  private static final class Session {
    final String sid = UUID.randomUUID().toString().replace("-", "");
    final String host;
    final Set<String> namespaces = ConcurrentHashMap.newKeySet();
    final BlockingQueue<String> out = new LinkedBlockingQueue<>();
    volatile long nextPing = System.currentTimeMillis() + PING_INTERVAL;
    volatile boolean disconnected; // a poll's answer has taken the stop's disconnect to the client

    Session(String host) {
      this.host = host;
    }
  }

  SocketArea(State state) {
    this.state = state;
    state.sockets = this;
  }

  /** Sends an event (name, one argument) to every client joined to a namespace of the backend on host. */
  void emit(String host, String event, JsonElement argument) {
    JsonArray data = new JsonArray();
    data.add(event);
    data.add(argument);
    for (Session s : sessions.values())
      if (s.host.equals(host)) for (String nsp : s.namespaces) s.out.add("42" + prefix(nsp) + Http.GSON.toJson(data));
  }

  /** GET: the handshake (no sid) or a long poll; POST: the client's packets. */
  void serve(HttpExchange ex) throws Exception {
    Map<String, String> q = Backend.query(ex.getRequestURI().getRawQuery());
    String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).split(":")[0].toLowerCase();
    if (!"4".equals(q.get("EIO")) || !"polling".equals(q.get("transport"))
        || !(host.equals(INTEGRATOR) || host.equals(INVOICING) || host.equals(NOTEBOOK))) {
      reply(ex, 400, "{\"code\":0,\"message\":\"Transport unknown\"}");
      return;
    }
    String sid = q.get("sid");
    if (sid == null && "GET".equals(ex.getRequestMethod())) {
      Session s = new Session(host);
      sessions.put(s.sid, s);
      reply(ex, 200, "0" + Http.GSON.toJson(Http.obj("sid", s.sid, "upgrades", new JsonArray(),
          "pingInterval", PING_INTERVAL, "pingTimeout", PING_TIMEOUT, "maxPayload", 1_000_000)));
      return;
    }
    Session s = sid == null ? null : sessions.get(sid);
    if (s == null || !s.host.equals(host)) {
      reply(ex, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
      return;
    }
    if ("GET".equals(ex.getRequestMethod())) {
      String payload = poll(s);
      reply(ex, 200, payload);
      for (String packet : payload.split(SEPARATOR)) if (packet.startsWith("41")) s.disconnected = true;
    } else if ("POST".equals(ex.getRequestMethod())) {
      String body;
      try (InputStream in = ex.getRequestBody()) {
        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      for (String packet : body.split(SEPARATOR)) receive(s, packet);
      reply(ex, 200, "ok");
    } else {
      reply(ex, 400, "{\"code\":2,\"message\":\"Bad handshake method\"}");
    }
  }

  /** On stop: each client's namespaces are disconnected; waits (at most 1 s) for the clients' polls to take that. */
  void close() throws InterruptedException {
    java.util.List<Session> joined = new java.util.ArrayList<>();
    for (Session s : sessions.values()) {
      StringBuilder disconnect = new StringBuilder();
      for (String nsp : s.namespaces) disconnect.append(disconnect.length() > 0 ? SEPARATOR : "").append("41").append(prefix(nsp));
      if (disconnect.length() > 0) {
        s.out.add(disconnect.toString());
        joined.add(s);
      }
    }
    long until = System.currentTimeMillis() + 1000;
    while (System.currentTimeMillis() < until && joined.stream().anyMatch(s -> !s.disconnected)) Thread.sleep(20);
  }

  /** Waits for packets until the next ping is due; a ping goes out on time along with what is waiting. */
  private String poll(Session s) throws InterruptedException {
    StringBuilder payload = new StringBuilder();
    String first = s.out.poll(Math.max(0, s.nextPing - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
    if (first != null) payload.append(first);
    for (String p; (p = s.out.poll()) != null; ) payload.append(payload.length() > 0 ? SEPARATOR : "").append(p);
    if (System.currentTimeMillis() >= s.nextPing) {
      s.nextPing = System.currentTimeMillis() + PING_INTERVAL;
      payload.append(payload.length() > 0 ? SEPARATOR : "").append("2");
    }
    return payload.toString();
  }

  /** One engine.io packet from the client: 1 close, 3 pong, 4 a socket.io packet (0 connect, 1 disconnect). */
  private void receive(Session s, String packet) {
    if (packet.startsWith("1")) {
      sessions.remove(s.sid);
    } else if (packet.startsWith("40") || packet.startsWith("41")) {
      String rest = packet.substring(2);
      String nsp = rest.startsWith("/") ? rest.split(",", 2)[0] : "/";
      if (packet.charAt(1) == '1') {
        s.namespaces.remove(nsp);
      } else if (known(s.host, nsp)) {
        s.namespaces.add(nsp);
        s.out.add("40" + prefix(nsp) + Http.GSON.toJson(Http.obj("sid", UUID.randomUUID().toString().replace("-", ""))));
      } else {
        s.out.add("44" + prefix(nsp) + Http.GSON.toJson(Http.obj("message", "Invalid namespace")));
      }
    }
  }

  /** The backend's namespace: /integrador, or a company's invoice or notebook code. */
  private boolean known(String host, String nsp) {
    String code = nsp.substring(1);
    if (host.equals(INTEGRATOR)) return code.equals("integrador");
    synchronized (state) {
      return !code.isEmpty() && state.companyByCode(code, host.equals(INVOICING)) != null;
    }
  }

  private static String prefix(String nsp) {
    return nsp.equals("/") ? "" : nsp + ",";
  }

  private static void reply(HttpExchange ex, int code, String text) throws Exception {
    byte[] body = text.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", code == 200 ? "text/plain; charset=UTF-8" : "application/json");
    ex.sendResponseHeaders(code, body.length);
    ex.getResponseBody().write(body);
    ex.close();
  }
}
