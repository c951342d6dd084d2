// Stand-in for the app's backends (test double, not the real service): the integrator area
// (https://portal.example/integrador/), the public-IP call and the calls of the log-in flow that go to
// the invoicing/notebook hosts (terms, device token).
package stubs.backend;

import static stubs.backend.Http.arr;
import static stubs.backend.Http.blank;
import static stubs.backend.Http.fail;
import static stubs.backend.Http.need;
import static stubs.backend.Http.obj;
import static stubs.backend.Http.ok;
import static stubs.backend.Http.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import stubs.backend.Http.Call;
import stubs.backend.State.Bank;
import stubs.backend.State.Company;
import stubs.backend.State.Pay;
import stubs.backend.State.PayDetail;
import stubs.backend.State.PermGroup;
import stubs.backend.State.Plan;
import stubs.backend.State.Role;
import stubs.backend.State.Serie;
import stubs.backend.State.SerieLink;
import stubs.backend.State.Store;
import stubs.backend.State.StoreUser;
import stubs.backend.State.Subscription;
import stubs.backend.State.Terms;
import stubs.backend.State.Ubigeo;
import stubs.backend.State.User;

/**
 * Serves the integrator-area routes from the shared in-memory State: register binds each method
 * and path to a handler, b.open for calls without a token and b.on for calls that need the session
 * fields user, sui, store and company. Handlers reach records through store, member, pay and
 * companyUser, which answer 404 for another company's records, change State in place and return a
 * Reply, a JSON view or a plain value. Sessions map tokens to user ids, and terms acceptances are
 * kept as "user|origin|termsId". addProof leaves each proof "En revisión", and receipt answers
 * only a detail already "Aceptado".
 */
final class IntegratorArea {
  private static final String I = "integrador/api/v1/mobile/";
  /** Subscription rule keys the app asks about (its SubscriptionRuleEnum). */
  private static final String[] RULES = {"CREATE_INVOICE", "CREATE_REMISSION_GUIDE", "CREATE_CONTROL_SHEET",
      "CREATE_QUOTATION", "CREATE_PRODUCTS", "CREATE_STORES", "CREATE_USERS", "DIGITAL_BALANCE", "INDICATORS",
      "WAREHOUSE", "PERSONALIZED_SUPPORT", "PERSONALIZED_ADVISORY", "REPORTS", "EXPENSES", "PURCHASES"};
  static final String INVOICING_TERMS = "Facturador";

  private IntegratorArea() {}

  static void register(Backend b) {
    // log-in flow
    b.open("POST", I + "login", IntegratorArea::login);
    b.open("POST", I + "signin-demo", IntegratorArea::loginDemo);
    b.open("POST", I + "logout", IntegratorArea::logout);
    // The store the user last selected (store-user-information/selected), whichever store the call's header names.
    b.on("GET", I + "profile", c -> obj("user", userJson(c.state, c.user, selected(c))));
    b.on("PUT", "{notebookCode}/api/v1/mobile/notification/token-device/new", IntegratorArea::deviceToken);
    // A first log-in on a device sends the token before the profile has given the notebook code: an empty code.
    b.on("PUT", "api/v1/mobile/notification/token-device/new", IntegratorArea::deviceToken);
    b.on("GET", I + "verify-secure-password", c -> strong(c.user.password));
    b.on("PUT", I + "change-secure-password", IntegratorArea::changeSecurePassword);
    // The terms the account has still to accept (their current version); none (null data) once it has accepted them.
    b.on("GET", "{invoiceCode}/api/v1/mobile/terms-conditions/load-term",
        c -> accepted(c.state, c.user, INVOICING_TERMS) ? null : termsJson(c.state, INVOICING_TERMS));
    b.on("POST", "{invoiceCode}/api/v1/mobile/terms-conditions/accept-term", c -> acceptTerms(c, INVOICING_TERMS));
    b.on("GET", I + "terms-conditions/content", c -> termsJson(c.state, c.q("origen")));
    b.on("POST", I + "terms-conditions/accept-term", c -> acceptTerms(c, c.q("origen")));
    b.on("GET", I + "stores/{storeIdPath}/printer-config", c -> printerJson(store(c, c.p("storeIdPath"))));
    b.on("POST", I + "stores/{storeIdPath}/printer-config", IntegratorArea::savePrinter);
    b.on("GET", I + "printer-configs/ticket", IntegratorArea::testTicket);
    b.open("GET", "", c -> Http.json(200, obj("ip", c.header("x-forwarded-for") != null ? c.header("x-forwarded-for") : c.remote)));
    b.open("GET", I + "files/{id}", IntegratorArea::file);
    // sign-up and ubigeo (no token)
    b.open("POST", I + "user-temp/create", IntegratorArea::signUp);
    b.open("GET", I + "user-temp/validate-token/{token}", IntegratorArea::confirmSignUp);
    b.open("GET", I + "ubigeo/pagination", IntegratorArea::ubigeoPage);
    b.open("GET", I + "ubigeo/pagination-department", c -> distinct(c, "department"));
    b.open("GET", I + "ubigeo/pagination-province", c -> distinct(c, "province"));
    b.open("GET", I + "ubigeo/pagination-district", IntegratorArea::districts);
    // settings, resources
    b.on("GET", I + "regimen/list-regimen", c -> arr(map(c.state.regimes.values(), IntegratorArea::regimeJson)));
    b.on("PUT", I + "edit-password", IntegratorArea::editPassword);
    b.on("PUT", I + "configs/user/edit-user", IntegratorArea::editUser);
    b.on("PUT", I + "configs/company/edit-company", IntegratorArea::editCompany);
    b.on("GET", I + "resources/tutorials", c -> arr(tutorials(c.state))); // as the back office published them
    // profiles and roles
    b.on("GET", I + "role/list-role", c -> roles(c, false));
    b.on("GET", I + "role/list-role-with-user", c -> roles(c, true));
    b.on("GET", I + "user-information/find-many-by-store/{storeIdPath}", IntegratorArea::usersOfStore);
    b.on("POST", I + "create-profile", IntegratorArea::createProfile);
    b.on("PUT", I + "update-profile/{id}", IntegratorArea::updateProfile);
    b.on("DELETE", I + "user/delete/{id}", IntegratorArea::deleteProfile);
    // stores
    b.on("POST", I + "change-logo", IntegratorArea::changeLogo);
    b.on("PUT", I + "configs/store/edit-store-id/{storeIdPath}", IntegratorArea::editStore);
    b.on("GET", I + "store-user-information/find-many-by-user",
        c -> arr(map(c.state.membershipsOf(c.user.id), m -> suiJson(c.state, m))));
    b.on("GET", I + "store-user-information/find-one-by-id/{id}", c -> suiJson(c.state, member(c, c.p("id"))));
    b.on("PUT", I + "store-user-information/selected/{id}", IntegratorArea::selectStore);
    b.on("PUT", I + "stores/{storeIdPath}/detail", IntegratorArea::storeDetail);
    b.on("GET", I + "store-user-information/find-one-by-store-user/{storeIdPath}/{userId}", IntegratorArea::permissionsOf);
    b.on("POST", I + "store-user-information/update-permission-state", IntegratorArea::updatePermissions);
    // bank accounts
    b.on("GET", I + "bank/list-bank-by-store/{storeIdPath}", IntegratorArea::banks);
    b.on("POST", I + "bank/register", c -> bankJson(saveBank(c, true)));
    b.on("POST", I + "bank/update", c -> saveBank(c, false) != null);
    b.on("DELETE", I + "bank/delete/{id}", IntegratorArea::deleteBank);
    // series of sellers
    b.on("GET", I + "store-user-information/sucursal-serie-available/{storeIdPath}", IntegratorArea::sellersWithoutSerie);
    b.on("GET", I + "store-user-information-serie/list-by-store/{storeIdPath}", IntegratorArea::serieLinks);
    b.on("POST", I + "store-user-information-serie/register", IntegratorArea::linkSerie);
    b.on("PUT", I + "store-user-information-serie/desvincule/{id}", IntegratorArea::unlinkSerie);
    b.on("GET", I + "serie/sucursal-serie-available/{storeIdPath}", IntegratorArea::freeSeries);
    b.on("GET", I + "serie/autogenere/{storeIdPath}", IntegratorArea::newSerie);
    // subscription (never paid by the stand-in itself)
    b.on("GET", I + "subscription/paginate-payments", IntegratorArea::payHistory);
    b.on("GET", I + "subscription/detail-payment/{id}", c -> payJson(c, pay(c, c.p("id")), true));
    // an approved payment's receipt (its detail's "report"): fetched by the download manager, which sends no token
    b.open("GET", I + "subscription/receipt/{id}", IntegratorArea::receipt);
    b.on("POST", I + "subscription/validate-payment-code", IntegratorArea::validatePaymentCode);
    b.on("POST", I + "subscription/save-pay", IntegratorArea::savePay);
    b.on("GET", I + "subscription/list-plan", c -> arr(map(c.state.plans.values(), IntegratorArea::planJson)));
    b.on("GET", I + "subscription/plan/detail/{id}", IntegratorArea::planDetail);
    b.on("GET", I + "subscription/current-plan", IntegratorArea::currentPlan);
    b.on("GET", I + "subscription/last-pay", IntegratorArea::lastPay);
    b.on("POST", I + "subscription/{planId}/register", IntegratorArea::registerPlan);
    b.on("GET", I + "subscription/beneficiary-account-number", c -> ok(null, "No hay una cuenta de destino registrada"));
    b.on("POST", I + "subscription/plan/activate/{planId}", IntegratorArea::activatePlan);
    b.on("GET", I + "subscription/my-rules-status", c -> rules(c.state, c.company));
    // pop-ups: those the back office published (Backend.publishPopUp), the newest first; one that the
    // user has answered is not shown to them again
    b.on("GET", I + "pop-up/last", c -> lastPopUp(c, "integrator.popUps"));
    b.on("POST", I + "pop-up/save-answer", c -> answerPopUp(c, "integrator.popUps"));
  }

  // The pop-ups of one backend (key: integrator.popUps, invoicing.popUps, notebook.popUps), the newest first.
  static java.util.List<JsonObject> popUps(State state, String key) {
    return state.area(key, java.util.ArrayList::new);
  }

  /** pop-up/last of a backend: the newest pop-up that the user has not answered (a list of one or none). */
  static JsonArray lastPopUp(Call c, String key) {
    JsonArray last = new JsonArray();
    for (JsonObject p : popUps(c.state, key)) {
      if (!p.getAsJsonArray("answeredBy").contains(new com.google.gson.JsonPrimitive(c.user.id))) {
        last.add(shown(p));
        break;
      }
    }
    return last;
  }

  /** pop-up/save-answer of a backend: the user has answered the pop-up popupId (its form's data kept by user). */
  static boolean answerPopUp(Call c, String key) {
    String id = s(c.json(), "popupId");
    for (JsonObject p : popUps(c.state, key)) {
      if (p.get("id").getAsString().equals(id)) {
        p.getAsJsonArray("answeredBy").add(c.user.id);
        p.getAsJsonObject("answers").add(c.user.id, c.json().get("formData"));
        return true;
      }
    }
    throw fail(404, "Pop-up no encontrado: " + id);
  }

  private static java.util.List<JsonObject> tutorials(State state) {
    return state.area("integrator.tutorials", java.util.ArrayList::new);
  }

  /** A tutorial video that the back office publishes to Learn (ResourcesResponse with its YouTube detail). */
  static void publishTutorial(State state, String code, String videoId, String title, String description) {
    tutorials(state).add(obj("id", State.id(), "code", code, "origin", "INTEGRATOR",
        "detail", obj("id", videoId, "snippet", obj("title", title, "description", description), "previewUrl", null,
            "contentDetails", null)));
  }

  /**
   * A pop-up that the back office publishes to a backend's users (newest first; a prediction's expiration and
   * form, or null); gives it as the app reads it.
   */
  static JsonObject publishPopUp(State state, String key, String id, String type, String imageUrlMovil,
      String expirationAt, java.util.Map<String, String> formInformation) {
    JsonObject p = obj("id", id, "type", type, "imageUrl", imageUrlMovil, "imageUrlMovil", imageUrlMovil, "isActive", true,
        "timesToAppear", 1, "expirationAt", expirationAt, "formInformation", formInformation,
        "createdAt", java.time.LocalDateTime.now().toString());
    p.add("answeredBy", new JsonArray());
    p.add("answers", new JsonObject());
    popUps(state, key).add(0, p);
    return shown(p);
  }

  private static JsonObject shown(JsonObject p) {
    JsonObject shown = p.deepCopy();
    shown.remove("answeredBy");
    shown.remove("answers");
    return shown;
  }

  // ---------------------------------------------------------------- log-in flow

  private static Object login(Call c) {
    JsonObject b = c.json();
    String email = need(s(b, "email"), "email"), password = need(s(b, "password"), "password");
    User u = c.state.userByEmail(email);
    if (u == null || u.password == null || !u.password.equals(password))
      throw fail(400, "El correo o la contraseña no son correctos.");
    return session(c.state, u);
  }

  /** A fresh demo company for each demo log-in; its password is random and never shown. */
  private static Object loginDemo(Call c) {
    String n = State.token().substring(0, 8).toLowerCase(Locale.ROOT);
    User u = c.state.createAccount("demo-" + n + "@demo.example", State.token(), "Demo", n, "Empresa demo " + n, null);
    return session(c.state, u);
  }

  private static JsonObject session(State st, User u) {
    String token = State.token();
    st.sessions.put(token, u.id);
    Company co = st.companyOf(u);
    boolean force = co != null && co.subscriptionEnabled && st.currentSubscription(co) == null;
    return obj("token", token, "forceSubscription", force);
  }

  private static Object logout(Call c) {
    String h = c.header("authorization");
    String token = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "";
    if (c.state.sessions.remove(token) == null) throw fail(401, "Su sesión ha expirado. Por favor vuelva a iniciar sesión.");
    return ok(null, "Sesión cerrada");
  }

  private static Object deviceToken(Call c) {
    c.user.deviceTokens.add(need(s(c.json(), "deviceToken", "token"), "deviceToken"));
    return true;
  }

  /** The app's own rule for a secure password: 12+ characters, lower, upper, digit and special character. */
  static boolean strong(String p) {
    return p != null && p.length() >= 12 && !p.equals(p.toUpperCase(Locale.ROOT)) && !p.equals(p.toLowerCase(Locale.ROOT))
        && Pattern.compile("[0-9]").matcher(p).find()
        && Pattern.compile("[!\"#$%&'()*+,\\-./:;\\\\<=>?@\\[\\]^_`{|}~]").matcher(p).find();
  }

  private static Object changeSecurePassword(Call c) {
    String plain = decrypt(c.state, need(s(c.json(), "securePassword"), "securePassword"));
    if (!strong(plain)) throw fail(400, "La contraseña no cumple las condiciones de seguridad.");
    c.user.password = plain;
    return ok(null, "Contraseña actualizada");
  }

  /** A password encrypted with BuildConfig.PUBLIC_KEY_RSA (base64) is decrypted; anything else is taken as it is. */
  private static String decrypt(State st, String value) {
    byte[] data = null;
    try {
      data = Base64.getDecoder().decode(value.trim());
    } catch (IllegalArgumentException notBase64) {
      // plain text
    }
    if (st.rsaKey == null || data == null || data.length != 256) return value;
    for (String t : new String[] {"RSA/ECB/PKCS1Padding", "RSA/ECB/OAEPWithSHA-1AndMGF1Padding", "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"}) {
      try {
        Cipher ci = Cipher.getInstance(t);
        ci.init(Cipher.DECRYPT_MODE, st.rsaKey);
        return new String(ci.doFinal(data), StandardCharsets.UTF_8);
      } catch (Exception wrongPadding) {
        // try the next one
      }
    }
    throw fail(400, "No se pudo descifrar la contraseña.");
  }

  private static Terms terms(State st, String origin) {
    return st.terms.getOrDefault(origin == null ? "" : origin, st.terms.get(""));
  }

  /** Whether the user has accepted the current version of that origin's terms. */
  static boolean accepted(State st, User u, String origin) {
    return st.termsAccepted.contains(u.id + "|" + (origin == null ? "" : origin) + "|" + terms(st, origin).id);
  }

  private static Object termsJson(State st, String origin) {
    Terms t = terms(st, origin);
    List<Object> content = new ArrayList<>();
    for (int i = 0; i < t.sections.size(); i++) {
      String[] sec = t.sections.get(i);
      content.add(obj("id", t.id + "." + i, "menuTitle", sec[0], "title", sec[1],
          "description", arr(List.of(obj("text", sec[2], "title", null, "subtitle", new JsonArray())))));
    }
    return obj("id", t.id, "deletedAt", null, "createdAt", t.createdAt, "updatedAt", t.updatedAt,
        "termsAndConditionsLink", null, "usagePoliciesLink", null, "content", arr(content));
  }

  private static Object acceptTerms(Call c, String origin) {
    c.state.termsAccepted.add(c.user.id + "|" + (origin == null ? "" : origin) + "|" + terms(c.state, origin).id);
    return ok(null, "Términos y condiciones aceptados");
  }

  private static Object savePrinter(Call c) {
    Store s = store(c, c.p("storeIdPath"));
    JsonObject t = Http.o(c.json(), "ticketConfig");
    if (t == null) throw fail(400, "Falta ticketConfig");
    Integer w = Http.i(t, "paperWidthDelta"), h = Http.i(t, "informationSizeDelta");
    if (w != null) s.paperWidthDelta = w;
    if (h != null) s.informationSizeDelta = h;
    s.updatedAt = State.now();
    return printerJson(s);
  }

  /** A PNG test ticket drawn from the store in use and its printer configuration. */
  private static Object testTicket(Call c) throws Exception {
    System.setProperty("java.awt.headless", "true");
    Store s = c.store;
    int width = Math.max(200, 384 + 8 * s.paperWidthDelta), size = Math.max(10, 20 + 2 * s.informationSizeDelta);
    List<String> lines = new ArrayList<>(List.of(c.company.legalName, "RUC " + c.company.ruc, s.name, s.address, s.phone,
        "--------------------", "TICKET DE PRUEBA", State.now()));
    lines.removeIf(Http::blank);
    BufferedImage img = new BufferedImage(width, (lines.size() + 2) * (size + 6), BufferedImage.TYPE_BYTE_BINARY);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, img.getWidth(), img.getHeight());
    g.setColor(Color.BLACK);
    g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, size));
    for (int i = 0; i < lines.size(); i++) g.drawString(lines.get(i), 8, (i + 1) * (size + 6) + 4);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return new Http.Reply(200, "image/png", out.toByteArray());
  }

  private static Object file(Call c) {
    State.StoredFile f = c.state.files.get(c.p("id"));
    if (f == null) throw fail(404, "Archivo no encontrado");
    return new Http.Reply(200, f.type, f.data);
  }

  private static String saveFile(Call c, Http.Part part) {
    State.StoredFile f = new State.StoredFile();
    f.type = part.type != null ? part.type : "application/octet-stream";
    f.data = part.data;
    String id = State.id();
    c.state.files.put(id, f);
    return c.baseUrl + I + "files/" + id;
  }

  /** The uploaded file: the part with a file name, else the one part that is not a named text field. */
  private static Http.Part filePart(Map<String, Http.Part> parts, String... textFields) {
    for (Http.Part p : parts.values()) if (p.filename != null) return p;
    for (Http.Part p : parts.values()) if (!List.of(textFields).contains(p.name)) return p;
    return null;
  }

  // ---------------------------------------------------------------- sign-up, ubigeo

  /** Keeps the request; the returned code is the token that validate-token takes (the real service mails it). */
  private static Object signUp(Call c) {
    JsonObject b = c.json(), data = Http.o(b, "data");
    JsonObject user = Http.o(data, "user"), company = Http.o(data, "company");
    String email = need(s(b, "email"), "email");
    if (c.state.userByEmail(email) != null) throw fail(409, "El correo ya está registrado.");
    for (State.TempUser t : c.state.tempUsers.values())
      if (t.email.equalsIgnoreCase(email) && t.userId == null) throw fail(409, "Ya hay un registro pendiente con este correo.");
    State.TempUser t = new State.TempUser();
    t.token = State.token();
    t.email = email;
    t.firstName = need(s(user, "firstName"), "firstName");
    t.lastName = s(user, "lastName");
    t.phone = s(user, "phone");
    t.dni = s(user, "dni");
    t.legalName = s(company, "legalName");
    t.ruc = s(company, "ruc");
    t.address = s(company, "address");
    t.ubigeoId = s(Http.o(b, "ubigeo"), "id");
    c.state.tempUsers.put(t.token, t);
    return obj("status", true, "code", t.token);
  }

  /** Turns a kept sign-up into an account (company, store, admin user). No password is set: none was sent. */
  private static Object confirmSignUp(Call c) {
    State.TempUser t = c.state.tempUsers.get(c.p("token"));
    if (t == null) throw fail(404, "El enlace de confirmación no es válido.");
    if (t.userId == null) {
      if (c.state.userByEmail(t.email) != null) throw fail(409, "El correo ya está registrado.");
      User u = c.state.createAccount(t.email, null, t.firstName, t.lastName,
          blank(t.legalName) ? t.firstName + " " + (t.lastName == null ? "" : t.lastName) : t.legalName, blank(t.ruc) ? null : t.ruc);
      u.phone = t.phone == null ? "" : t.phone;
      u.dni = t.dni == null ? "" : t.dni;
      Company co = c.state.companyOf(u);
      co.address = t.address == null ? "" : t.address;
      Ubigeo where = t.ubigeoId == null ? null : c.state.ubigeo(t.ubigeoId);
      if (where != null) {
        u.ubigeoId = where.id;
        co.department = where.department;
        co.province = where.province;
        co.district = where.district;
      }
      t.userId = u.id;
    }
    return obj("status", true, "code", t.token, "email", t.email);
  }

  private static String fold(String s) {
    return s == null ? "" : java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD)
        .replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT).trim();
  }

  private static Object ubigeoPage(Call c) {
    String q = fold(c.q("search"));
    List<Object> out = new ArrayList<>();
    for (Ubigeo u : c.state.ubigeo)
      if ((u.department + " " + u.province + " " + u.district).contains(q) || (u.district + ", " + u.province + ", " + u.department).contains(q))
        out.add(ubigeoJson(u));
    return Http.page(out, c.qi("page"), c.qi("perPage"));
  }

  private static Object distinct(Call c, String field) {
    String search = fold(c.q("search")), dep = fold(c.q("department"));
    Set<String> names = new LinkedHashSet<>();
    for (Ubigeo u : c.state.ubigeo) {
      if (field.equals("department") && u.department.contains(search)) names.add(u.department);
      if (field.equals("province") && u.department.equals(dep)) names.add(u.province);
    }
    List<Object> out = new ArrayList<>();
    for (String n : names) out.add(obj(field, n));
    return Http.page(out, c.qi("page"), c.qi("perPage"));
  }

  private static Object districts(Call c) {
    String dep = fold(c.q("department")), prov = fold(c.q("province"));
    List<Object> out = new ArrayList<>();
    for (Ubigeo u : c.state.ubigeo) if (u.department.equals(dep) && u.province.equals(prov)) out.add(ubigeoJson(u));
    return Http.page(out, c.qi("page"), c.qi("perPage"));
  }

  // ---------------------------------------------------------------- settings

  private static Object editPassword(Call c) {
    JsonObject b = c.json();
    if (!need(s(b, "oldPassword"), "oldPassword").equals(c.user.password))
      throw fail(400, "La contraseña actual no es correcta.");
    c.user.password = need(s(b, "newPassword"), "newPassword");
    return true;
  }

  private static Object editUser(Call c) {
    JsonObject b = c.json();
    setEmail(c.state, c.user, s(b, "email"));
    c.user.firstName = or(s(b, "firstName"), c.user.firstName);
    c.user.lastName = or(s(b, "lastName"), c.user.lastName);
    c.user.dni = or(s(b, "dni"), c.user.dni);
    c.user.address = or(s(b, "address"), c.user.address);
    return true;
  }

  private static void setEmail(State st, User u, String email) {
    if (blank(email)) return;
    User other = st.userByEmail(email);
    if (other != null && other != u) throw fail(409, "El correo ya está registrado.");
    u.email = email.trim();
  }

  private static String or(String value, String old) {
    return value == null ? old : value;
  }

  private static Object editCompany(Call c) {
    JsonObject b = c.json();
    String regimeId = s(Http.o(b, "regimen"), "id");
    if (regimeId != null && !c.state.regimes.containsKey(regimeId)) throw fail(400, "Régimen no válido");
    Company co = c.company;
    co.ruc = or(s(b, "ruc"), co.ruc);
    co.legalName = or(s(b, "legalName"), co.legalName);
    co.address = or(s(b, "address"), co.address);
    co.regimeId = or(regimeId, co.regimeId);
    return true;
  }

  // ---------------------------------------------------------------- profiles, roles, stores

  private static Object roles(Call c, boolean withUsers) {
    List<Object> out = new ArrayList<>();
    for (Role r : c.state.roles.values()) {
      List<Object> members = new ArrayList<>();
      if (withUsers)
        for (StoreUser m : c.state.storeUsers.values())
          if (m.roleId.equals(r.id) && c.state.stores.get(m.storeId).companyId.equals(c.company.id)) members.add(suiJson(c.state, m));
      out.add(obj("id", r.id, "name", r.name, "storeUserInformations", withUsers ? arr(members) : null));
    }
    return arr(out);
  }

  private static Object usersOfStore(Call c) {
    Store s = store(c, c.p("storeIdPath"));
    List<Object> out = new ArrayList<>();
    for (StoreUser m : c.state.storeUsers.values()) if (m.storeId.equals(s.id)) out.add(userInfoJson(c.state, c.state.users.get(m.userId)));
    return arr(out);
  }

  /** One body with "store" or "stores"; the new user has no password (the real service would invite them). */
  private static Object createProfile(Call c) {
    JsonObject b = c.json(), info = Http.o(b, "userInformation");
    List<JsonObject> storeRefs = Http.list(b, "stores");
    if (Http.o(b, "store") != null) storeRefs.add(Http.o(b, "store"));
    if (storeRefs.isEmpty()) throw fail(400, "Falta la tienda");
    Role role = c.state.roles.get(need(s(Http.o(b, "role"), "id"), "role"));
    if (role == null) throw fail(400, "Rol no válido");
    List<Store> stores = new ArrayList<>();
    for (JsonObject ref : storeRefs) stores.add(store(c, need(s(ref, "id"), "store.id")));
    String email = need(s(info, "email"), "email");
    if (c.state.userByEmail(email) != null) throw fail(409, "El correo ya está registrado.");
    User u = new User();
    u.id = State.id();
    u.email = email;
    u.firstName = need(s(info, "firstName"), "firstName");
    fill(u, info);
    u.ubigeoId = c.user.ubigeoId;
    u.createdAt = State.now();
    c.state.users.put(u.id, u);
    for (Store s : stores) c.state.addMember(u, s, role, false).selected = s == stores.get(0);
    return ok(userInfoJson(c.state, u), "Perfil creado");
  }

  private static void fill(User u, JsonObject info) {
    u.firstName = or(s(info, "firstName"), u.firstName);
    u.lastName = or(s(info, "lastName"), u.lastName);
    u.age = or(s(info, "age"), u.age);
    u.phone = or(s(info, "phone"), u.phone);
    u.dni = or(s(info, "dni"), u.dni);
  }

  private static Object updateProfile(Call c) {
    User u = companyUser(c, c.p("id"));
    JsonObject info = c.json();
    setEmail(c.state, u, s(info, "email"));
    fill(u, info);
    return ok(userInfoJson(c.state, u), "Perfil actualizado");
  }

  private static Object deleteProfile(Call c) {
    User u = companyUser(c, c.p("id"));
    if (u == c.user) throw fail(400, "No puede eliminar su propio perfil.");
    for (StoreUser m : c.state.membershipsOf(u.id)) {
      c.state.storeUsers.remove(m.id);
      c.state.serieLinks.values().removeIf(l -> l.suiId.equals(m.id));
    }
    c.state.sessions.values().removeIf(u.id::equals);
    c.state.users.remove(u.id);
    return ok(null, "Perfil eliminado");
  }

  private static Object changeLogo(Call c) {
    Map<String, Http.Part> parts = c.parts();
    Http.Part f = filePart(parts, "storeId");
    if (f == null) throw fail(400, "Falta el archivo del logo");
    Store s = parts.containsKey("storeId") ? store(c, parts.get("storeId").text().trim()) : c.store;
    s.logo = saveFile(c, f);
    s.updatedAt = State.now();
    return ok(s.logo, "Logo actualizado");
  }

  private static Object editStore(Call c) {
    Store s = store(c, c.p("storeIdPath"));
    JsonObject b = c.json();
    s.name = or(s(b, "name"), s.name);
    s.phone = or(s(b, "phone"), s.phone);
    s.phone1 = or(s(b, "phone1"), s.phone1);
    s.updatedAt = State.now();
    return true;
  }

  private static Object selectStore(Call c) {
    StoreUser pick = member(c, c.p("id"));
    if (!pick.userId.equals(c.user.id)) throw fail(404, "Tienda no encontrada");
    for (StoreUser m : c.state.membershipsOf(c.user.id)) m.selected = m == pick;
    return ok(null, "Tienda seleccionada");
  }

  private static Object storeDetail(Call c) {
    Store s = store(c, c.p("storeIdPath"));
    s.taxType = need(s(c.json(), "taxType"), "taxType");
    return obj("id", s.detailId, "taxType", s.taxType);
  }

  private static Object permissionsOf(Call c) {
    Store s = store(c, c.p("storeIdPath"));
    for (StoreUser m : c.state.storeUsers.values())
      if (m.storeId.equals(s.id) && m.userId.equals(c.p("userId")))
        return obj("id", m.id, "storeUserInformationPermissionGroups", permGroupsJson(c.state, m));
    throw fail(404, "El usuario no pertenece a la tienda");
  }

  /** Switches by the row ids that find-one-by-store-user gave ("<storeUserId>.<catalogue id>"). */
  private static Object updatePermissions(Call c) {
    JsonObject b = c.json();
    StoreUser m = member(c, need(s(b, "id"), "id"));
    for (JsonObject g : Http.list(b, "storeUserInformationPermissionGroups")) {
      setSwitch(m, s(g, "id"), Http.b(g, "enabled"));
      for (JsonObject p : Http.list(g, "storeUserInformationPermissionGroupPermissions")) setSwitch(m, s(p, "id"), Http.b(p, "enabled"));
    }
    return ok(true, "Permisos actualizados");
  }

  private static void setSwitch(StoreUser m, String rowId, Boolean on) {
    String key = rowId != null && rowId.startsWith(m.id + ".") ? rowId.substring(m.id.length() + 1) : null;
    if (key == null || !m.enabled.containsKey(key)) throw fail(400, "Permiso no válido: " + rowId);
    if (on != null) m.enabled.put(key, on);
  }

  // ---------------------------------------------------------------- bank accounts

  private static Object banks(Call c) {
    Store s = store(c, c.p("storeIdPath"));
    List<Object> out = new ArrayList<>();
    for (Bank k : c.state.banks.values()) if (s.id.equals(k.storeId)) out.add(bankJson(k));
    return arr(out);
  }

  /** BankAccountRequest: the app's class is not in the tree, so both its field names and the response's are read. */
  private static Bank saveBank(Call c, boolean create) {
    JsonObject b = c.json();
    Bank k;
    if (create) {
      k = new Bank();
      k.id = State.id();
      k.companyId = c.company.id;
      k.storeId = store(c, or(s(b, "storeId"), c.store.id)).id;
      k.createdAt = State.now();
    } else {
      k = c.state.banks.get(need(s(b, "bankAccountId", "id"), "bankAccountId"));
      if (k == null || !k.companyId.equals(c.company.id)) throw fail(404, "Cuenta bancaria no encontrada");
    }
    String number = create ? need(s(b, "accountNumber"), "accountNumber") : or(s(b, "accountNumber"), k.accountNumber);
    for (Bank other : c.state.banks.values())
      if (other != k && other.companyId.equals(c.company.id) && number.equals(other.accountNumber))
        throw fail(409, "La cuenta bancaria ya está registrada.");
    k.accountNumber = number;
    k.bankType = create ? need(s(b, "bankType"), "bankType") : or(s(b, "bankType"), k.bankType);
    k.accountType = or(s(b, "accountType", "currencyType"), k.accountType);
    k.cci = or(s(b, "cci", "interbankAccount"), k.cci);
    k.benefitName = or(s(b, "benefitName"), k.benefitName);
    k.updatedAt = State.now();
    c.state.banks.put(k.id, k);
    return k;
  }

  private static Object deleteBank(Call c) {
    Bank k = c.state.banks.get(c.p("id"));
    if (k == null || !k.companyId.equals(c.company.id)) throw fail(404, "Cuenta bancaria no encontrada");
    c.state.banks.remove(k.id);
    return true;
  }

  // ---------------------------------------------------------------- series of sellers

  private static SerieLink activeLink(State st, String serieId, String suiId) {
    for (SerieLink l : st.serieLinks.values())
      if (l.active && (l.serieId.equals(serieId) || l.suiId.equals(suiId))) return l;
    return null;
  }

  private static Object sellersWithoutSerie(Call c) {
    Store s = store(c, c.p("storeIdPath"));
    List<Object> out = new ArrayList<>();
    for (StoreUser m : c.state.storeUsers.values())
      if (m.storeId.equals(s.id) && activeLink(c.state, "", m.id) == null) out.add(suiJson(c.state, m));
    return arr(out);
  }

  private static Object serieLinks(Call c) {
    Store s = store(c, c.p("storeIdPath"));
    List<Object> out = new ArrayList<>();
    for (SerieLink l : c.state.serieLinks.values())
      if (l.active && c.state.series.get(l.serieId).storeId.equals(s.id)) out.add(linkJson(c.state, l));
    return arr(out);
  }

  private static Object linkSerie(Call c) {
    JsonObject b = c.json();
    StoreUser m = member(c, need(s(b, "storeUserInformationId"), "storeUserInformationId"));
    Serie serie = c.state.series.get(need(s(b, "serieId"), "serieId"));
    if (serie == null || !serie.storeId.equals(m.storeId)) throw fail(404, "Serie no encontrada en la tienda");
    if (activeLink(c.state, serie.id, m.id) != null) throw fail(409, "La serie o el vendedor ya tienen una vinculación.");
    SerieLink l = new SerieLink();
    l.id = State.id();
    l.serieId = serie.id;
    l.suiId = m.id;
    l.createdAt = l.updatedAt = State.now();
    c.state.serieLinks.put(l.id, l);
    return ok(l.id, "Serie vinculada");
  }

  private static Object unlinkSerie(Call c) {
    SerieLink l = c.state.serieLinks.get(c.p("id"));
    if (l == null || !c.state.stores.get(c.state.series.get(l.serieId).storeId).companyId.equals(c.company.id))
      throw fail(404, "Vinculación no encontrada");
    l.active = false;
    l.updatedAt = State.now();
    return ok(null, "Serie desvinculada");
  }

  private static Object freeSeries(Call c) {
    Store s = store(c, c.p("storeIdPath"));
    List<Object> out = new ArrayList<>();
    for (Serie x : c.state.series.values())
      if (x.storeId.equals(s.id) && x.active && activeLink(c.state, x.id, "") == null) out.add(serieJson(x));
    return arr(out);
  }

  private static Object newSerie(Call c) {
    Store s = store(c, c.p("storeIdPath"));
    int n = 1;
    for (Serie x : c.state.series.values()) if (x.storeId.equals(s.id)) n++;
    Serie x = new Serie();
    x.id = State.id();
    x.storeId = s.id;
    x.serie = String.format("%03d", n);
    x.description = "Serie " + x.serie;
    c.state.series.put(x.id, x);
    return ok(x.serie, "Serie creada");
  }

  // ---------------------------------------------------------------- subscription

  private static Pay pay(Call c, String id) {
    Pay p = id == null ? null : c.state.pays.get(id);
    if (p == null || !c.state.subscriptions.get(p.subscriptionId).companyId.equals(c.company.id)) throw fail(404, "Pago no encontrado");
    return p;
  }

  private static boolean codeUnused(State st, String code) {
    for (Pay p : st.pays.values())
      for (PayDetail d : p.details) if (code.equals(d.code)) throw fail(409, "El código de operación ya fue registrado.");
    return true;
  }

  /** BaseResponse<Boolean>: true only for the operation code of a transfer received that no payment uses yet. */
  private static Object validatePaymentCode(Call c) {
    String code = need(s(c.json(), "code"), "code");
    if (!c.state.transfers.containsKey(code)) return ok(false, "El código de operación no corresponde a ningún pago recibido.");
    for (Pay p : c.state.pays.values())
      for (PayDetail d : p.details) if (code.equals(d.code)) return ok(false, "El código de operación ya fue registrado.");
    return ok(true, "Código de operación válido");
  }

  /** Records the proof the app sent; the pay stays "En revisión": the stand-in never approves a payment. */
  private static void addProof(Call c, Pay p, Map<String, Http.Part> parts, boolean required) {
    String code = parts.containsKey("code") ? parts.get("code").text().trim() : null;
    Http.Part file = filePart(parts, "id", "code", "paymentDate");
    if (blank(code) && file == null && !required) return;
    codeUnused(c.state, need(code, "code"));
    PayDetail d = new PayDetail();
    d.id = State.id();
    d.payId = p.id;
    d.code = code;
    d.paymentDate = parts.containsKey("paymentDate") ? parts.get("paymentDate").text().trim() : null;
    d.amount = p.amount;
    d.image = file == null ? null : saveFile(c, file);
    d.conciliation = "En revisión";
    p.details.add(d);
    p.state = "En revisión";
  }

  /** The receipt of a payment proof the back office approved (BackOffice.approvePayment), made from the stored payment. */
  private static Object receipt(Call c) {
    for (Pay p : c.state.pays.values())
      for (PayDetail d : p.details)
        if (d.id.equals(c.p("id")) && "Aceptado".equals(d.conciliation)) {
          Subscription s = c.state.subscriptions.get(p.subscriptionId);
          Company co = c.state.companies.get(s.companyId);
          Plan plan = c.state.plans.get(s.planId);
          return new Http.Reply(200, "application/pdf", InvoicingArea.pdf(List.of(or(co.legalName, ""), "RUC " + co.ruc,
              "RECIBO DE PAGO", "Plan: " + plan.name + " " + plan.period, "Periodo: " + p.startDate + " - " + p.endDate,
              String.format(Locale.ROOT, "Monto: S/ %.2f", d.amount / 100), "Operación: " + d.code, "Fecha de pago: " + d.paymentDate,
              "Estado: " + d.conciliation)));
        }
    throw fail(404, "Recibo no encontrado");
  }

  private static Object savePay(Call c) {
    Map<String, Http.Part> parts = c.parts();
    // the app sends the id of its subscription's first pay detail (PaySubscriptionViewModel.getSubscriptionPayDetailId)
    String id = parts.containsKey("id") ? parts.get("id").text().trim() : null;
    for (Pay p : c.state.pays.values()) for (PayDetail d : p.details) if (d.id.equals(id)) id = p.id;
    addProof(c, pay(c, id), parts, true);
    return ok(null, "Pago registrado; queda en revisión");
  }

  private static Plan plan(Call c, String id) {
    Plan p = id == null ? null : c.state.plans.get(id);
    if (p == null) throw fail(404, "Plan no encontrado");
    return p;
  }

  private static Object planDetail(Call c) {
    Plan p = plan(c, c.p("id"));
    List<Object> benefits = new ArrayList<>();
    for (String r : RULES) benefits.add(obj("name", r, "value", null, "status", p.price > 0));
    return obj("planId", p.id, "benefits", obj("data", arr(benefits)), "plan", planJson(p));
  }

  private static Object currentPlan(Call c) {
    Subscription s = c.state.currentSubscription(c.company);
    if (s == null) throw fail(404, "La empresa no tiene un plan");
    return subscriptionJson(c, s, true);
  }

  private static Object lastPay(Call c) {
    List<Pay> pays = c.state.paysOf(c.company);
    if (pays.isEmpty()) return ok(null, "No hay pagos registrados"); // the app reads no payment as an empty answer
    return payJson(c, pays.get(pays.size() - 1), true);
  }

  private static Object payHistory(Call c) {
    List<Pay> pays = c.state.paysOf(c.company);
    Collections.reverse(pays);
    List<Object> out = new ArrayList<>();
    for (Pay p : pays) {
      Plan plan = c.state.plans.get(c.state.subscriptions.get(p.subscriptionId).planId);
      out.add(obj("payId", p.id, "startDate", p.startDate, "endDate", p.endDate, "state", p.state,
          "conciliation", p.details.isEmpty() ? null : p.details.get(p.details.size() - 1).conciliation,
          "planInfo", plan.name + " " + plan.period, "price", money(plan.price), "amount", money(p.amount)));
    }
    return Http.page(out, c.qi("page"), c.qi("perPage"));
  }

  /** A priced plan is registered as pending (with the proof, if sent, in review); a free one starts at once. */
  private static Object registerPlan(Call c) {
    Plan p = plan(c, c.p("planId"));
    Map<String, Http.Part> parts = c.parts();
    Subscription s = c.state.subscribe(c.company, p, p.price > 0 ? "Pendiente" : "Gratuito");
    if (p.price > 0) addProof(c, c.state.paysOf(c.company).get(c.state.paysOf(c.company).size() - 1), parts, false);
    return ok(s.id, "Plan registrado");
  }

  private static Object activatePlan(Call c) {
    Plan p = plan(c, c.p("planId"));
    if (p.price > 0) throw fail(402, "El plan requiere un pago.");
    c.state.subscribe(c.company, p, "Gratuito");
    return ok(null, "Plan activado");
  }

  private static Object rules(State st, Company co) {
    boolean paid = st.hasPaidPlan(co);
    List<Object> out = new ArrayList<>();
    for (String r : RULES) out.add(obj("key", r, "status", paid));
    return arr(out);
  }

  // ---------------------------------------------------------------- lookups within the caller's company

  static Store store(Call c, String id) {
    Store s = id == null ? null : c.state.stores.get(id);
    if (s == null || !s.companyId.equals(c.company.id)) throw fail(404, "Tienda no encontrada");
    return s;
  }

  /** The user's selected store membership; the call's own when none is selected. */
  static StoreUser selected(Call c) {
    for (StoreUser m : c.state.membershipsOf(c.user.id)) if (m.selected) return m;
    return c.sui;
  }

  static StoreUser member(Call c, String id) {
    StoreUser m = id == null ? null : c.state.storeUsers.get(id);
    if (m == null || !c.state.stores.get(m.storeId).companyId.equals(c.company.id)) throw fail(404, "Usuario de tienda no encontrado");
    return m;
  }

  static User companyUser(Call c, String id) {
    for (StoreUser m : c.state.membershipsOf(id == null ? "" : id))
      if (c.state.stores.get(m.storeId).companyId.equals(c.company.id)) return c.state.users.get(id);
    throw fail(404, "Perfil no encontrado");
  }

  // ---------------------------------------------------------------- JSON views (response classes of the app)

  static <T> List<Object> map(Iterable<T> items, java.util.function.Function<T, Object> f) {
    List<Object> out = new ArrayList<>();
    for (T x : items) out.add(f.apply(x));
    return out;
  }

  static JsonObject money(double v) {
    return obj("precision", 2, "value", v);
  }

  static JsonObject ubigeoJson(Ubigeo u) {
    return u == null ? null : obj("id", u.id, "code", u.code, "department", u.department, "province", u.province,
        "district", u.district, "capital", u.capital);
  }

  static JsonObject regimeJson(State.Regime r) {
    return r == null ? null : obj("id", r.id, "name", r.name, "code", r.code);
  }

  static JsonObject companyJson(Company c) {
    return obj("id", c.id, "zipCode", c.zipCode, "urbanization", c.urbanization, "province", c.province,
        "department", c.department, "district", c.district, "codeBook", c.notebookCode, "codeBiller", c.invoiceCode,
        "subscriptionEnabled", c.subscriptionEnabled, "createdAt", c.createdAt);
  }

  static JsonObject printerJson(Store s) {
    return obj("id", s.printerId, "storeId", s.id, "useNewVersion", s.useNewVersion,
        "ticketConfig", obj("paperWidthDelta", s.paperWidthDelta, "informationSizeDelta", s.informationSizeDelta));
  }

  static JsonObject storeJson(State st, Store s) {
    Company c = st.companies.get(s.companyId);
    JsonObject biller = obj("id", s.billerId, "storeId", s.id, "legalName", c.legalName, "ruc", c.ruc, "email", c.email,
        "address", c.address, "useElectronicReceipt", s.useElectronicReceipt, "billerDomainActive", false,
        "createdAt", s.createdAt, "updatedAt", s.updatedAt, "regimen", regimeJson(st.regimes.get(c.regimeId)), "billerProvider", null);
    return obj("id", s.id, "name", s.name, "nickname", s.nickname, "address", s.address, "city", s.city,
        "urbanization", s.urbanization, "province", s.province, "department", s.department, "district", s.district,
        "phone", s.phone, "phone1", s.phone1, "logo", s.logo, "ubigeo", ubigeoJson(st.ubigeo(s.ubigeoId)),
        "company", companyJson(c), "billerConfig", biller, "detail", obj("id", s.detailId, "taxType", s.taxType),
        "printerConfig", printerJson(s));
  }

  static JsonObject userInfoJson(State st, User u) {
    return obj("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "phone", u.phone, "dni", u.dni,
        "email", u.email, "address", u.address, "age", u.age, "ubigeo", ubigeoJson(st.ubigeo(u.ubigeoId)));
  }

  /** The store membership with its store, user, role and permissions (modules and actions). */
  static JsonObject suiJson(State st, StoreUser m) {
    Role r = st.roles.get(m.roleId);
    List<Object> perms = new ArrayList<>();
    for (PermGroup g : st.permGroups) {
      List<Object> actions = new ArrayList<>();
      for (String[] a : g.actions)
        actions.add(obj("id", a[0], "name", a[1], "code", a[1], "description", "", "enabled", m.enabled.get(a[0])));
      perms.add(obj("id", g.id, "name", g.code, "code", g.code, "platform", g.platform, "description", "",
          "enabled", m.enabled.get(g.id), "actions", arr(actions)));
    }
    return obj("id", m.id, "store", storeJson(st, st.stores.get(m.storeId)),
        "userInformation", userInfoJson(st, st.users.get(m.userId)), "role", obj("id", r.id, "name", r.name),
        "isGlobalAdmin", m.globalAdmin, "isSelected", m.selected, "permissions", arr(perms),
        "storeUserInformationPermissionGroups", permGroupsJson(st, m));
  }

  static JsonArray permGroupsJson(State st, StoreUser m) {
    List<Object> out = new ArrayList<>();
    for (PermGroup g : st.permGroups) {
      List<Object> rows = new ArrayList<>();
      for (String[] a : g.actions)
        rows.add(obj("id", m.id + "." + a[0], "permission", obj("id", a[0], "name", a[1], "code", a[1], "description", ""),
            "enabled", m.enabled.get(a[0])));
      out.add(obj("id", m.id + "." + g.id, "permissionGroup", obj("id", g.id, "name", g.code, "code", g.code,
          "description", "", "platform", g.platform), "enabled", m.enabled.get(g.id),
          "storeUserInformationPermissionGroupPermissions", arr(rows)));
    }
    return arr(out);
  }

  static JsonObject userJson(State st, User u, StoreUser m) {
    return obj("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "email", u.email, "phone", u.phone,
        "dni", u.dni, "address", u.address, "ubigeo", ubigeoJson(st.ubigeo(u.ubigeoId)),
        "storeUserInformation", suiJson(st, m), "subscriptionRules", rules(st, st.companies.get(st.stores.get(m.storeId).companyId)));
  }

  static JsonObject bankJson(Bank k) {
    return obj("id", k.id, "companyId", k.companyId, "bankType", k.bankType, "accountType", k.accountType,
        "accountNumber", k.accountNumber, "cci", k.cci, "benefitName", k.benefitName, "createdAt", k.createdAt,
        "updatedAt", k.updatedAt, "company", null);
  }

  static JsonObject serieJson(Serie x) {
    return obj("id", x.id, "description", x.description, "storeId", x.storeId, "serie", x.serie, "active", x.active);
  }

  static JsonObject linkJson(State st, SerieLink l) {
    return obj("id", l.id, "serieId", l.serieId, "storeUserInformationId", l.suiId, "active", l.active,
        "createdAt", l.createdAt, "updatedAt", l.updatedAt, "serie", serieJson(st.series.get(l.serieId)),
        "storeUserInformation", suiJson(st, st.storeUsers.get(l.suiId)));
  }

  static JsonObject planJson(Plan p) {
    return obj("id", p.id, "name", p.name, "period", p.period, "price", money(p.price), "offerPrice", null);
  }

  static JsonObject payJson(Call c, Pay p, boolean withSubscription) {
    State st = c.state;
    List<Object> details = new ArrayList<>();
    for (PayDetail d : p.details)
      details.add(obj("id", d.id, "payId", d.payId, "paymentDate", d.paymentDate, "paymentType", d.paymentType,
          "amount", money(d.amount), "code", d.code, "image", d.image, "conciliation", d.conciliation,
          "report", "Aceptado".equals(d.conciliation) ? c.baseUrl + I + "subscription/receipt/" + d.id : null));
    return obj("id", p.id, "subscriptionId", p.subscriptionId, "startDate", p.startDate, "endDate", p.endDate,
        "amount", money(p.amount), "quota", null, "state", p.state, "beneficiary", null,
        "subscription", withSubscription ? subscriptionJson(c, st.subscriptions.get(p.subscriptionId), false) : null,
        "payDetails", arr(details));
  }

  static JsonObject subscriptionJson(Call c, Subscription s, boolean withPays) {
    State st = c.state;
    List<Object> pays = new ArrayList<>();
    if (withPays) for (Pay p : st.pays.values()) if (p.subscriptionId.equals(s.id)) pays.add(payJson(c, p, false));
    return obj("id", s.id, "planId", s.planId, "createdAt", s.createdAt, "plan", planJson(st.plans.get(s.planId)),
        "pays", withPays ? arr(pays) : null);
  }
}
