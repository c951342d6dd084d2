// Stand-in for the app's backends (test double, not the real service): the in-memory state shared by all areas.
package stubs.backend;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Everything the stand-in knows, in memory. Requests run one at a time under a lock on this
 * object. Reference catalogues (regimes, roles, permission modules, plans, ubigeo, terms) are the
 * server's own starting records; everything else comes from accounts given at start or from calls.
 */
final class State {
  static final SecureRandom RANDOM = new SecureRandom();

  final Map<String, User> users = new LinkedHashMap<>();
  final Map<String, Company> companies = new LinkedHashMap<>();
  final Map<String, Store> stores = new LinkedHashMap<>();
  final Map<String, StoreUser> storeUsers = new LinkedHashMap<>();
  final Map<String, String> sessions = new HashMap<>(); // token -> user id
  final Map<String, Object> areas = new HashMap<>();
  java.security.PrivateKey rsaKey; // private half of BuildConfig.PUBLIC_KEY_RSA (null if not found)
  SocketArea sockets; // the socket.io servers (set by SocketArea), through which an area sends a live event

  // integrator records
  final Map<String, Role> roles = new LinkedHashMap<>();
  final Map<String, Regime> regimes = new LinkedHashMap<>();
  final List<Ubigeo> ubigeo = new ArrayList<>();
  final List<PermGroup> permGroups = new ArrayList<>();
  final Map<String, Plan> plans = new LinkedHashMap<>();
  final Map<String, Terms> terms = new LinkedHashMap<>(); // by origin ("" = general)
  final Set<String> termsAccepted = new HashSet<>(); // userId|origin|terms id (the version accepted)
  final Map<String, Bank> banks = new LinkedHashMap<>();
  final Map<String, Serie> series = new LinkedHashMap<>();
  final Map<String, SerieLink> serieLinks = new LinkedHashMap<>();
  final Map<String, Subscription> subscriptions = new LinkedHashMap<>();
  final Map<String, Pay> pays = new LinkedHashMap<>();
  // operation codes of the transfers that the subscription's beneficiary account received, with their amounts: the
  // back office enters them from its bank statement (tests: BackOffice.receiveTransfer); nothing the app sends adds one
  final Map<String, Double> transfers = new LinkedHashMap<>();
  final Map<String, StoredFile> files = new HashMap<>();
  final Map<String, TempUser> tempUsers = new LinkedHashMap<>(); // by token

  static final class User {
    String id, email, password, firstName, lastName = "", phone = "", dni = "", address = "", age = "", ubigeoId, createdAt;
    final Set<String> deviceTokens = new HashSet<>();
  }

  static final class Company {
    String id, invoiceCode, notebookCode, legalName, ruc, address, email, regimeId, zipCode = "", urbanization = "",
        department, province, district, createdAt;
    boolean subscriptionEnabled = true;
  }

  static final class Store {
    String id, companyId, name, nickname, address, city, urbanization = "", department, province, district,
        phone = "", phone1 = "", logo = "", ubigeoId, taxType, detailId, billerId, printerId, createdAt, updatedAt;
    boolean useElectronicReceipt = true, useNewVersion = true;
    int paperWidthDelta, informationSizeDelta;
  }

  /** A user's membership of a store ("store user information"), with its role and permission switches. */
  static final class StoreUser {
    String id, storeId, userId, roleId;
    boolean globalAdmin, selected;
    final Map<String, Boolean> enabled = new HashMap<>(); // permission group id / action id -> on
  }

  static final class Role {
    String id, name;
  }

  static final class Regime {
    String id, code, name;
  }

  static final class Ubigeo {
    String id, code, department, province, district, capital;
  }

  static final class PermGroup {
    String id, platform, code;
    final List<String[]> actions = new ArrayList<>(); // {id, code}
  }

  static final class Plan {
    String id, name, period;
    double price;
  }

  static final class Terms {
    String id, origin, createdAt, updatedAt;
    final List<String[]> sections = new ArrayList<>(); // {menuTitle, title, text}
  }

  static final class Bank {
    String id, companyId, storeId, bankType, accountType, accountNumber, cci, benefitName, createdAt, updatedAt;
  }

  static final class Serie {
    String id, storeId, serie, description;
    boolean active = true;
  }

  static final class SerieLink {
    String id, serieId, suiId, createdAt, updatedAt;
    boolean active = true;
  }

  static final class Subscription {
    String id, companyId, planId, createdAt;
  }

  static final class Pay {
    String id, subscriptionId, startDate, endDate, state, createdAt;
    double amount;
    final List<PayDetail> details = new ArrayList<>();
  }

  static final class PayDetail {
    String id, payId, paymentDate, paymentType, code, image, conciliation;
    double amount;
  }

  static final class StoredFile {
    String type;
    byte[] data;
  }

  static final class TempUser {
    String token, email, firstName, lastName, phone, dni, address, legalName, ruc, ubigeoId, userId;
  }

  State() {
    String[][] regimeRows = {{"NRUS", "Nuevo Régimen Único Simplificado"}, {"RER", "Régimen Especial de IR"},
        {"RMT", "Régimen MYPE Tributario"}, {"RG", "Régimen General de IR"}};
    for (String[] r : regimeRows) {
      Regime x = new Regime();
      x.id = id();
      x.code = r[0];
      x.name = r[1];
      regimes.put(x.id, x);
    }
    for (String name : new String[] {"Admin", "Vendedor", "Contador"}) {
      Role x = new Role();
      x.id = id();
      x.name = name;
      roles.put(x.id, x);
    }
    // Module codes and action codes as the app's permission items name them (platform|module|actions).
    String[] modules = {
      "Integrador|MODULO_SUCURSAL|ACCESS_DETAIL_STORE,ACCESS_SELLER_LIST_BY_STORE,ACCESS_BANK_LIST_BY_STORE,ACCESS_EDIT_STORE,ACCESS_TAX_LIST_BY_STORE,ACCESS_ADD_STORE,ACCESS_VIEW_CORRELATIVE",
      "Integrador|MODULE_PERFIL|ACCESS_EDIT_PROFILE,ACCESS_DELETE_PROFILE,ACCESS_EDIT_PERMISSION,ACCESS_ADD_PROFILE",
      "Integrador|MODULE_ACCOUNT|ACCESS_EDIT_COMPANY",
      "Integrador|MODULE_CORRELATIVES|",
      "Integrador|MODULE_SUBSCRIPTION|ACCESS_VIEW_PLAN",
      "Facturador|MODULE_VOUCHER|ACCESS_VOUCHER_LIST,ACCESS_DETAIL_VOUCHER,ACCESS_NEW_VOUCHER",
      "Facturador|MODULE_COTIZACION|ACCESS_DETAIL_QUOTE,ACCESS_NEW_QUOTE,ACCESS_QUOTE_LIST,ACCESS_EDIT_QUOTE",
      "Facturador|MODULE_CREDIT_NOTE|ACCESS_CREDIT_NOTE_LIST,ACCESS_DETAIL_CREDIT_NOTE,ACCESS_NEW_CREDIT_NOTE,ACCESS_EDIT_CREDIT_NOTE",
      "Facturador|MODULE_GUIDE_REMISSION|ACCESS_NEW_REMISSION_GUIDE,ACCESS_DETAIL_REMISSION_GUIDE,ACCESS_EDIT_REMISSION_GUIDE,ACCESS_REMISSION_GUIDE_LIST",
      "Facturador|MODULE_REPORTE|ACCESS_DOWNLOAD_REPORT",
      "Facturador|MODULE_DELIVERIES|",
      "Facturador|MODULE_INDICATOR|ACCESS_VIEW_INDICATOR",
      "Facturador|MODULE_SIRE|ACCESS_DOWNLOAD_DOC_SIRE",
      "Cuaderno|MODULE_CONTROL_SHEET|ACCESS_NEW_REGISTER,ACCESS_EDIT_REGISTER,ACCESS_DETAIL_REGISTER,ACCESS_REGISTER_LIST",
      "Cuaderno|MODULE_COTIZATION|ACCESS_DETAIL_QUOTE,ACCESS_NEW_QUOTE,ACCESS_QUOTE_LIST,ACCESS_EDIT_QUOTE",
      "Cuaderno|MODULE_REPORTE|ACCESS_DOWNLOAD_REPORT",
      "Cuaderno|MODULE_PRODUCT|ACCESS_ADD_PRODUCT,ACCESS_UPDATE_STOCK_PRODUCT,ACCESS_ADD_EXCEL_PRODUCT,ACCESS_DOWNLOAD_EXCEL_PRODUCT,ACCESS_EDIT_PRODUCT,ACCESS_DELETE_PRODUCT,ACCESS_DETAIL_PRODUCT,ACCESS_PRODUCT_LIST",
      "Cuaderno|MODULE_BALANCE|ACCESS_BALANCE_LIST,ACCESS_DOWNLOAD_BALANCE",
      "Cuaderno|MODULE_GASTO|ACCESS_ADD_EXPENSE,ACCESS_DOWNLOAD_EXPENSE,ACCESS_EXPENSE_LIST",
      "Cuaderno|MODULE_BUY|ACCESS_ADD_PURCHASE,ACCESS_DOWNLOAD_PURCHASE,ACCESS_PURCHASE_LIST",
      "Cuaderno|MODULE_DELIVERIES|"
    };
    for (String m : modules) {
      String[] f = m.split("\\|", -1);
      PermGroup g = new PermGroup();
      g.id = id();
      g.platform = f[0];
      g.code = f[1];
      for (String a : f[2].split(",")) if (!a.isEmpty()) g.actions.add(new String[] {id(), a});
      permGroups.add(g);
    }
    // Plan names and periods as the app's subscription enums name them. Prices are the stand-in's own, in
    // hundredths of a sol as the app reads them (divideUnitPrecisionS2).
    Object[][] planRows = {{"Plan Gratuito", "Gratuito", 0.0}, {"Plan Básico", "Mensual", 2990.0},
        {"Plan Básico", "Anual", 29900.0}, {"Plan Emprendedor", "Mensual", 4990.0}, {"Plan Emprendedor", "Anual", 49900.0}};
    for (Object[] r : planRows) {
      Plan p = new Plan();
      p.id = id();
      p.name = (String) r[0];
      p.period = (String) r[1];
      p.price = (Double) r[2];
      plans.put(p.id, p);
    }
    String[] ubigeoRows = {"150101|LIMA|LIMA|LIMA", "150104|LIMA|LIMA|BARRANCO", "150108|LIMA|LIMA|CHORRILLOS",
        "150113|LIMA|LIMA|JESUS MARIA", "150114|LIMA|LIMA|LA MOLINA", "150115|LIMA|LIMA|LA VICTORIA",
        "150116|LIMA|LIMA|LINCE", "150117|LIMA|LIMA|LOS OLIVOS", "150122|LIMA|LIMA|MIRAFLORES",
        "150130|LIMA|LIMA|SAN BORJA", "150131|LIMA|LIMA|SAN ISIDRO", "150132|LIMA|LIMA|SAN JUAN DE LURIGANCHO",
        "150140|LIMA|LIMA|SANTIAGO DE SURCO", "150141|LIMA|LIMA|SURQUILLO", "070101|CALLAO|CALLAO|CALLAO",
        "040101|AREQUIPA|AREQUIPA|AREQUIPA", "080101|CUSCO|CUSCO|CUSCO", "130101|LA LIBERTAD|TRUJILLO|TRUJILLO",
        "140101|LAMBAYEQUE|CHICLAYO|CHICLAYO", "200101|PIURA|PIURA|PIURA", "120101|JUNIN|HUANCAYO|HUANCAYO"};
    for (String row : ubigeoRows) {
      String[] f = row.split("\\|");
      Ubigeo u = new Ubigeo();
      u.id = f[0];
      u.code = f[0];
      u.department = f[1];
      u.province = f[2];
      u.district = f[3];
      u.capital = f[3];
      ubigeo.add(u);
    }
    Terms t = new Terms();
    t.id = id();
    t.origin = "";
    t.createdAt = t.updatedAt = now();
    t.sections.add(new String[] {"Uso", "Términos y condiciones de uso",
        "Servicio de prueba: los datos se guardan solo en memoria y se pierden al detenerlo."});
    t.sections.add(new String[] {"Datos", "Tratamiento de datos",
        "Los datos enviados se usan solo para responder a las llamadas de la aplicación."});
    terms.put(t.origin, t);
  }

  static String id() {
    return UUID.randomUUID().toString();
  }

  // The services' form of a moment, always with its milliseconds (Instant.toString drops a zero fraction, which the
  // app's parsers do not read).
  static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

  static String now() {
    return STAMP.format(Instant.now());
  }

  /** A day that the app sends as dd/MM/yyyy (a delivery's next day), kept as the service's stamps: its start in Lima. */
  static String stamp(String day) {
    if (day == null || !day.matches("\\d{2}/\\d{2}/\\d{4}")) return day;
    return STAMP.format(LocalDate.parse(day, DateTimeFormatter.ofPattern("dd/MM/yyyy")).atStartOfDay(ZoneId.of("America/Lima")).toInstant());
  }

  static String token() {
    byte[] b = new byte[32];
    RANDOM.nextBytes(b);
    return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
  }

  /** Per-area storage for the invoicing/notebook areas: state.area("invoicing", Data::new). */
  @SuppressWarnings("unchecked")
  <T> T area(String key, Supplier<T> init) {
    return (T) areas.computeIfAbsent(key, k -> init.get());
  }

  User userByEmail(String email) {
    if (email == null) return null;
    for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
    return null;
  }

  Company companyOf(User u) {
    for (StoreUser s : storeUsers.values()) if (s.userId.equals(u.id)) return companies.get(stores.get(s.storeId).companyId);
    return null;
  }

  List<StoreUser> membershipsOf(String userId) {
    List<StoreUser> out = new ArrayList<>();
    for (StoreUser s : storeUsers.values()) if (s.userId.equals(userId)) out.add(s);
    return out;
  }

  Company companyByCode(String code, boolean invoice) {
    for (Company c : companies.values()) if (code.equals(invoice ? c.invoiceCode : c.notebookCode)) return c;
    return null;
  }

  Regime regimeByCode(String code) {
    for (Regime r : regimes.values()) if (r.code.equals(code)) return r;
    return null;
  }

  Role roleByName(String name) {
    for (Role r : roles.values()) if (r.name.equals(name)) return r;
    return null;
  }

  Ubigeo ubigeo(String id) {
    for (Ubigeo u : ubigeo) if (u.id.equals(id)) return u;
    return null;
  }

  /**
   * A new account: company (with its tenant codes inv-000N / nb-000N), one store with a printer
   * configuration and series 001, the user as its global admin with every permission on, and the
   * company on the free plan (nothing paid).
   */
  User createAccount(String email, String password, String firstName, String lastName, String legalName, String ruc) {
    int n = companies.size() + 1;
    Ubigeo where = ubigeo.get(0);
    Company c = new Company();
    c.id = id();
    c.invoiceCode = String.format("inv-%04d", n);
    c.notebookCode = String.format("nb-%04d", n);
    c.legalName = legalName;
    c.ruc = ruc != null ? ruc : ruc(n);
    c.address = "";
    c.email = email;
    c.regimeId = regimeByCode("RMT").id;
    c.department = where.department;
    c.province = where.province;
    c.district = where.district;
    c.createdAt = now();
    companies.put(c.id, c);
    Store s = newStore(c, "Tienda principal");
    User u = new User();
    u.id = id();
    u.email = email;
    u.password = password;
    u.firstName = firstName;
    u.lastName = lastName == null ? "" : lastName;
    u.ubigeoId = where.id;
    u.createdAt = now();
    users.put(u.id, u);
    StoreUser m = addMember(u, s, roleByName("Admin"), true);
    m.selected = true;
    Serie serie = new Serie();
    serie.id = id();
    serie.storeId = s.id;
    serie.serie = "001";
    serie.description = "Serie 001";
    series.put(serie.id, serie);
    SerieLink link = new SerieLink();
    link.id = id();
    link.serieId = serie.id;
    link.suiId = m.id;
    link.createdAt = link.updatedAt = now();
    serieLinks.put(link.id, link);
    for (Plan p : plans.values()) if (p.price == 0) subscribe(c, p, "Gratuito");
    return u;
  }

  Store newStore(Company c, String name) {
    Ubigeo where = ubigeo.get(0);
    Store s = new Store();
    s.id = id();
    s.companyId = c.id;
    s.name = name;
    s.nickname = name;
    s.address = "";
    s.city = where.province;
    s.department = where.department;
    s.province = where.province;
    s.district = where.district;
    s.ubigeoId = where.id;
    s.taxType = "Mixto";
    s.detailId = id();
    s.billerId = id();
    s.printerId = id();
    s.createdAt = s.updatedAt = now();
    stores.put(s.id, s);
    return s;
  }

  /** Adds a user to a store; admins get every switch on, other roles the invoicing and notebook ones. */
  StoreUser addMember(User u, Store s, Role role, boolean globalAdmin) {
    StoreUser m = new StoreUser();
    m.id = id();
    m.storeId = s.id;
    m.userId = u.id;
    m.roleId = role.id;
    m.globalAdmin = globalAdmin;
    boolean admin = "Admin".equals(role.name);
    for (PermGroup g : permGroups) {
      boolean on = admin || !"Integrador".equals(g.platform);
      m.enabled.put(g.id, on);
      for (String[] a : g.actions) m.enabled.put(a[0], on);
    }
    storeUsers.put(m.id, m);
    return m;
  }

  Subscription subscribe(Company c, Plan p, String payState) {
    Subscription sub = new Subscription();
    sub.id = id();
    sub.companyId = c.id;
    sub.planId = p.id;
    sub.createdAt = now();
    subscriptions.put(sub.id, sub);
    Pay pay = new Pay();
    pay.id = id();
    pay.subscriptionId = sub.id;
    pay.amount = p.price;
    pay.state = payState;
    pay.createdAt = now();
    Instant start = Instant.now().truncatedTo(ChronoUnit.MILLIS);
    pay.startDate = STAMP.format(start);
    pay.endDate = STAMP.format(start.plus("Anual".equals(p.period) ? 365 : 30, ChronoUnit.DAYS));
    pays.put(pay.id, pay);
    return sub;
  }

  /** Latest subscription of a company (the current plan), or null. */
  Subscription currentSubscription(Company c) {
    Subscription last = null;
    for (Subscription s : subscriptions.values()) if (s.companyId.equals(c.id)) last = s;
    return last;
  }

  List<Pay> paysOf(Company c) {
    List<Pay> out = new ArrayList<>();
    for (Pay p : pays.values()) if (c.id.equals(subscriptions.get(p.subscriptionId).companyId)) out.add(p);
    return out;
  }

  /** True only when a payment of a priced plan has been marked paid and still covers today. Nothing here marks one paid. */
  boolean hasPaidPlan(Company c) {
    // Compared as instants: as text, a start at a whole second ("...:13Z") sorts after the rest of that second ("...:13.456Z").
    Instant now = Instant.now();
    for (Pay p : paysOf(c))
      if ("Pagado".equals(p.state) && p.amount > 0 && !Instant.parse(p.startDate).isAfter(now) && !Instant.parse(p.endDate).isBefore(now)) return true;
    return false;
  }

  /** An 11-digit company tax id (RUC) with a valid check digit. */
  static String ruc(int n) {
    String base = String.format("20%08d", 10000000 + n * 7919 % 90000000);
    int[] w = {5, 4, 3, 2, 7, 6, 5, 4, 3, 2};
    int sum = 0;
    for (int i = 0; i < 10; i++) sum += (base.charAt(i) - '0') * w[i];
    int d = 11 - sum % 11;
    return base + (d == 10 ? 0 : d == 11 ? 1 : d);
  }
}
