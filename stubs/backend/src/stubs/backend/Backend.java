// Stand-in for the app's backends (test double, not the real service): server, routing and start-up.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One server for the integrator (https://portal.example/integrador/), invoicing
 * (https://billing.example/), notebook (https://ledger.example/) backends and api.ipify.org.
 * Routes are whole paths without the leading slash: integrator ones start with "integrador/",
 * invoicing ones with "{invoiceCode}/", notebook ones with "{notebookCode}/", ipify is "".
 * A {invoiceCode} / {notebookCode} segment only matches a code some company has, and after the
 * token check it must be the caller's own company code. Paths under /socket.io/ are the socket.io
 * servers of the app's three socket hosts (SocketArea).
 */
public final class Backend {
  final State state = new State();
  private final SocketArea sockets = new SocketArea(state);
  private final List<Route> routes = new ArrayList<>();
  private final HttpServer server;
  private final ExecutorService pool = Executors.newCachedThreadPool();
  private final boolean https;

  private static final class Route {
    String method;
    String[] segs;
    boolean auth;
    Http.Handler handler;
  }

  private Backend(int port, SSLContext ssl, Map<String, String> accounts) throws Exception {
    IntegratorArea.register(this);
    InvoicingArea.register(this);
    NotebookArea.register(this);
    // Each further area adds its one line here: InvoicingArea.register(this); NotebookArea.register(this);

    state.rsaKey = loadRsaKey();
    if (accounts != null)
      for (Map.Entry<String, String> a : accounts.entrySet()) {
        String email = a.getKey().trim();
        state.createAccount(email, a.getValue(), email.split("@")[0], "", "Empresa de " + email.split("@")[0], null);
      }
    https = ssl != null;
    if (ssl != null) {
      HttpsServer s = HttpsServer.create(bindAddress(port), 0);
      s.setHttpsConfigurator(new HttpsConfigurator(ssl));
      server = s;
    } else {
      server = HttpServer.create(bindAddress(port), 0);
    }
    server.createContext("/", this::serve);
    server.setExecutor(pool);
    server.start();
  }

  // The address to listen on: all of this machine's, or the one that the run's stubs.backend.bind names
  // (so that runs side by side each take their own loopback address on port 443, with their own hosts file).
  private static InetSocketAddress bindAddress(int port) {
    String bind = System.getProperty("stubs.backend.bind", "");
    return bind.isEmpty() ? new InetSocketAddress(port) : new InetSocketAddress(bind, port);
  }

  /** Starts serving on port (0 = any free port); sslOrNull null means plain HTTP; accounts: email -> password. */
  public static Backend start(int port, SSLContext sslOrNull, Map<String, String> accounts) {
    try {
      return new Backend(port, sslOrNull, accounts);
    } catch (Exception e) {
      throw new IllegalStateException("backend stand-in did not start", e);
    }
  }

  /** The back office's side: publishes a tutorial video (its YouTube id) to the integrator's Learn. */
  public void publishTutorial(String code, String videoId, String title, String description) {
    synchronized (state) {
      IntegratorArea.publishTutorial(state, code, videoId, title, description);
    }
  }

  /**
   * The back office's side: publishes an integrator pop-up (id, type, image) to the users; the sockets joined
   * to the integrator's namespace get it at once (popup-integrator-user).
   */
  public void publishPopUp(String id, String type, String imageUrlMovil) {
    publishPopUp(id, type, imageUrlMovil, null, null);
  }

  /** The same with an expiration and a form (title, description, note, image1, image2, termsConditions): a prediction's. */
  public void publishPopUp(String id, String type, String imageUrlMovil, String expirationAt, Map<String, String> formInformation) {
    synchronized (state) {
      sockets.emit(SocketArea.INTEGRATOR, "popup-integrator-user",
          IntegratorArea.publishPopUp(state, "integrator.popUps", id, type, imageUrlMovil, expirationAt, formInformation));
    }
  }

  /** The same for the invoicing backend's users (every company's namespace: popup-biller-user). */
  public void publishInvoicingPopUp(String id, String type, String imageUrlMovil) {
    synchronized (state) {
      sockets.emit(SocketArea.INVOICING, "popup-biller-user",
          IntegratorArea.publishPopUp(state, "invoicing.popUps", id, type, imageUrlMovil, null, null));
    }
  }

  /** The same for the notebook backend's users (every company's namespace: popup-book-user). */
  public void publishNotebookPopUp(String id, String type, String imageUrlMovil) {
    synchronized (state) {
      sockets.emit(SocketArea.NOTEBOOK, "popup-book-user",
          IntegratorArea.publishPopUp(state, "notebook.popUps", id, type, imageUrlMovil, null, null));
    }
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    try {
      sockets.close();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    server.stop(0);
    pool.shutdownNow();
  }

  /** A route that needs "Authorization: Bearer <token>" from a log-in. */
  void on(String method, String pattern, Http.Handler h) {
    add(method, pattern, true, h);
  }

  /** A route that answers without a token. */
  void open(String method, String pattern, Http.Handler h) {
    add(method, pattern, false, h);
  }

  private void add(String method, String pattern, boolean auth, Http.Handler h) {
    Route r = new Route();
    r.method = method;
    r.segs = pattern.isEmpty() ? new String[0] : pattern.split("/");
    r.auth = auth;
    r.handler = h;
    routes.add(r);
  }

  private void serve(HttpExchange ex) {
    if (ex.getRequestURI().getRawPath().startsWith("/socket.io/")) {
      try {
        sockets.serve(ex);
      } catch (Exception e) {
        ex.close(); // client went away, or the server stops
      }
      return;
    }
    Http.Reply reply;
    try {
      reply = dispatch(ex);
    } catch (Http.Fail f) {
      reply = Http.error(f.code, f.getMessage());
    } catch (Exception e) {
      e.printStackTrace();
      reply = Http.error(500, "Error interno del servicio de prueba: " + e);
    }
    try {
      ex.getResponseHeaders().set("Content-Type", reply.type);
      ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
      if (reply.body.length > 0) ex.getResponseBody().write(reply.body);
    } catch (Exception ignored) {
      // client went away
    } finally {
      ex.close();
    }
  }

  private Http.Reply dispatch(HttpExchange ex) throws Exception {
    String raw = ex.getRequestURI().getRawPath();
    while (raw.startsWith("/")) raw = raw.substring(1);
    String[] segs = raw.isEmpty() ? new String[0] : raw.split("/", -1);
    for (int i = 0; i < segs.length; i++) segs[i] = decode(segs[i]);
    Route best = null;
    int bestScore = -1;
    boolean pathKnown = false;
    for (Route r : routes) {
      int score = match(r, segs);
      if (score < 0) continue;
      pathKnown = true;
      if (r.method.equals(ex.getRequestMethod()) && score > bestScore) {
        best = r;
        bestScore = score;
      }
    }
    if (best == null) throw Http.fail(pathKnown ? 405 : 404, "Ruta no encontrada: " + ex.getRequestMethod() + " /" + raw);

    Map<String, String> headers = new HashMap<>();
    ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
    String host = headers.getOrDefault("host", "localhost");
    byte[] body;
    try (InputStream in = ex.getRequestBody()) {
      body = in.readAllBytes();
    }
    Http.Call c = new Http.Call(state, ex.getRequestMethod(), raw, host, query(ex.getRequestURI().getRawQuery()),
        headers, body, (https ? "https://" : "http://") + host + "/");
    c.remote = ex.getRemoteAddress().getAddress().getHostAddress();
    for (int i = 0; i < best.segs.length; i++)
      if (best.segs[i].startsWith("{")) c.params.put(best.segs[i].substring(1, best.segs[i].length() - 1), segs[i]);
    synchronized (state) {
      if (best.auth) {
        Http.auth(c);
        String inv = c.p("invoiceCode"), nb = c.p("notebookCode");
        if ((inv != null && !inv.equals(c.company.invoiceCode)) || (nb != null && !nb.equals(c.company.notebookCode)))
          throw Http.fail(404, "El código no corresponde a su empresa");
      }
      Object out = best.handler.handle(c);
      return out instanceof Http.Reply ? (Http.Reply) out : Http.ok(out, "Operación exitosa");
    }
  }

  /** -1 if the path does not fit the route, else the number of literal segments (more = more specific). */
  private int match(Route r, String[] segs) {
    if (r.segs.length != segs.length) return -1;
    int literal = 0;
    for (int i = 0; i < segs.length; i++) {
      String p = r.segs[i];
      if (p.startsWith("{")) {
        if (segs[i].isEmpty()) return -1;
        if (p.equals("{invoiceCode}") && state.companyByCode(segs[i], true) == null) return -1;
        if (p.equals("{notebookCode}") && state.companyByCode(segs[i], false) == null) return -1;
      } else if (p.equals(segs[i])) {
        literal++;
      } else {
        return -1;
      }
    }
    return literal;
  }

  private static String decode(String s) {
    return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
  }

  static Map<String, String> query(String raw) {
    Map<String, String> q = new LinkedHashMap<>();
    if (raw == null) return q;
    for (String kv : raw.split("&")) {
      if (kv.isEmpty()) continue;
      int eq = kv.indexOf('=');
      String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
      q.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return q;
  }

  /**
   * The stand-in's RSA private key (its public half is BuildConfig.PUBLIC_KEY_RSA): the file named by
   * the system property stubs.backend.rsaKey, else stubs/backend/rsa-private.pem in the working
   * directory or one of its parents. Null when not found.
   */
  static PrivateKey loadRsaKey() throws Exception {
    String prop = System.getProperty("stubs.backend.rsaKey");
    Path file = prop != null ? Paths.get(prop) : null;
    for (Path d = Paths.get("").toAbsolutePath(); file == null && d != null; d = d.getParent()) {
      Path f = d.resolve("stubs/backend/rsa-private.pem");
      if (Files.isRegularFile(f)) file = f;
    }
    if (file == null) {
      System.err.println("backend stand-in: rsa-private.pem not found; secure passwords are read as plain text");
      return null;
    }
    String pem = Files.readString(file).replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
    return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
  }

  /** --port N --keystore file.p12 --storepass pw [--account email:password]... (HTTPS). */
  public static void main(String[] args) throws Exception {
    int port = 8443;
    String keystore = null, storepass = "";
    Map<String, String> accounts = new LinkedHashMap<>();
    for (int i = 0; i + 1 < args.length; i += 2) {
      switch (args[i]) {
        case "--port": port = Integer.parseInt(args[i + 1]); break;
        case "--keystore": keystore = args[i + 1]; break;
        case "--storepass": storepass = args[i + 1]; break;
        case "--account":
          int colon = args[i + 1].indexOf(':');
          if (colon < 1) throw new IllegalArgumentException("--account wants email:password");
          accounts.put(args[i + 1].substring(0, colon), args[i + 1].substring(colon + 1));
          break;
        default: throw new IllegalArgumentException("unknown option " + args[i]);
      }
    }
    if (keystore == null) throw new IllegalArgumentException("--keystore file.p12 is required");
    if (accounts.isEmpty()) accounts.put("owner@shop.example", "Gestiona-Prueba-2024!");
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream(keystore)) {
      ks.load(in, storepass.toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, storepass.toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);
    Backend b = start(port, ssl, accounts);
    for (State.Company c : b.state.companies.values())
      System.out.println("account " + c.email + "  invoiceCode=" + c.invoiceCode + "  notebookCode=" + c.notebookCode);
    System.out.println("backend stand-in listening on https port " + b.port());
  }
}
