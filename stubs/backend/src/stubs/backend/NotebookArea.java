// Stand-in for the app's backends (test double, not the real service): the notebook (sales ledger) area
// (https://ledger.example/, paths {notebookCode}/api/v1/mobile/...): cash box, registers (sales), quotes,
// deliveries, products and stock, purchases, expenses, balance, reports, notifications.
package stubs.backend;

import static stubs.backend.Http.arr;
import static stubs.backend.Http.blank;
import static stubs.backend.Http.fail;
import static stubs.backend.Http.list;
import static stubs.backend.Http.need;
import static stubs.backend.Http.o;
import static stubs.backend.Http.obj;
import static stubs.backend.Http.ok;
import static stubs.backend.Http.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import javax.imageio.ImageIO;
import stubs.backend.Http.Call;
import stubs.backend.NotebookData.Book;
import stubs.backend.NotebookData.Delivery;
import stubs.backend.NotebookData.Doc;
import stubs.backend.NotebookData.Line;
import stubs.backend.NotebookData.Product;

/** Records are kept per store in use and made only by calls; money as the app sends it (hundredths of a sol). */
final class NotebookArea {
  private static final String N = "{notebookCode}/api/v1/mobile/";
  private static final String FILES = "integrador/api/v1/mobile/files/"; // served by IntegratorArea
  private static final ZoneId LIMA = ZoneId.of("America/Lima");
  private static final String SHEET = "Hoja de Control";
  private static final String[] RULES = {"CREATE_INVOICE", "CREATE_REMISSION_GUIDE", "CREATE_CONTROL_SHEET",
      "CREATE_QUOTATION", "CREATE_PRODUCTS", "CREATE_STORES", "CREATE_USERS", "DIGITAL_BALANCE", "INDICATORS",
      "WAREHOUSE", "PERSONALIZED_SUPPORT", "PERSONALIZED_ADVISORY", "REPORTS", "EXPENSES", "PURCHASES"};

  private static final int FREE_REGISTERS = 20, FREE_QUOTES = 20; // a month, on the free plan

  private NotebookArea() {}

  /** Records of this month (Lima). */
  static int thisMonth(Iterable<Doc> docs) {
    int n = 0;
    for (Doc d : docs)
      if (Instant.parse(d.createdAt).atZone(LIMA).toLocalDate().withDayOfMonth(1).equals(LocalDate.now(LIMA).withDayOfMonth(1))) n++;
    return n;
  }

  static void register(Backend b) {
    // cash box, balance
    b.on("POST", N + "v2/balance/open", NotebookArea::openBox);
    b.on("GET", N + "v2/balance/status", c -> boxJson(book(c)));
    b.on("PUT", N + "balance/close", NotebookArea::closeBox);
    b.on("GET", N + "balance/paginate-sales", c -> page(c, balanceRows(c, true)));
    b.on("GET", N + "balance/paginate-expenses", c -> page(c, balanceRows(c, false)));
    b.on("GET", N + "balance/pagination-products-rotation", NotebookArea::productRotation);
    b.on("GET", N + "balance/detail-clients-products/{productId}", NotebookArea::clientsOfProduct);
    b.on("GET", N + "balance/products-highest-rotation", NotebookArea::highestRotation);
    b.on("GET", N + "balance/sales-way-pay", c -> split(c, true, "salesWayPay", "wayPay"));
    b.on("GET", N + "balance/sales-distribution", c -> split(c, true, "salesDistribution", "typeBalance", "Boletas", "Facturas", "Registros"));
    b.on("GET", N + "balance/sales-documents", NotebookArea::salesDocuments);
    b.on("GET", N + "balance/expenses-distribution", c -> split(c, false, "expensesDistribution", "typeBalance",
        "Compra de productos", "Gastos", "Notas de crédito", "Anulación de registros"));
    b.on("GET", N + "balance/consolidate-documents", NotebookArea::consolidated);
    b.on("GET", N + "balance/download", NotebookArea::downloadBalance);
    // catalogues, clients, rules
    b.on("GET", N + "category/list", c -> arr(map(book(c).categories.keySet(), id -> named(id, book(c).categories))));
    b.on("GET", N + "unit/list", c -> arr(map(data(c).units, NotebookArea::unitJson)));
    b.on("GET", N + "client/search-proveedor", c -> client(c, x -> need(c.q("documentNumber"), "documentNumber").equals(s(x, "documentNumber"))
        && (blank(c.q("documentType")) || c.q("documentType").trim().equalsIgnoreCase(s(x, "documentType")))));
    b.on("GET", N + "client/search-dni/{documentNumber}", c -> client(c, x -> c.p("documentNumber").equals(s(x, "documentNumber"))));
    b.on("GET", N + "client-cache/buscar-celular/{phoneNumber}", c -> client(c, x -> s(x, "phone") != null
        && s(x, "phone").replaceAll("\\D", "").endsWith(c.p("phoneNumber").replaceAll("\\D", ""))));
    b.on("GET", N + "client/search/name", c -> page(c, clientsLike(book(c), c.q("value"))));
    b.on("GET", "{notebookCode}/api/mobile/client-suggestions", c -> {
      List<JsonObject> l = clientsLike(book(c), need(c.q("inputName"), "inputName"));
      return arr(l.subList(0, Math.min(10, l.size())));
    });
    b.on("GET", N + "subscription/my-rules-status", c -> arr(map(List.of(RULES), r -> obj("key", r, "status", c.state.hasPaidPlan(c.company)
        || "CREATE_CONTROL_SHEET".equals(r) && thisMonth(book(c).registers.values()) < FREE_REGISTERS
        || "CREATE_QUOTATION".equals(r) && thisMonth(book(c).quotes.values()) < FREE_QUOTES))));
    // pop-ups: those the back office published (Backend.publishNotebookPopUp), as the integrator's
    b.on("GET", N + "pop-up/last", c -> IntegratorArea.lastPopUp(c, "notebook.popUps"));
    b.on("POST", N + "pop-up/save-answer", c -> IntegratorArea.answerPopUp(c, "notebook.popUps"));
    // registers (sales)
    b.on("GET", N + "control-sheet/paginate", NotebookArea::registers);
    b.on("GET", N + "control-sheet/detail/{registerId}", c -> registerJson(c, reg(c), false));
    b.on("GET", N + "control-sheet/detail-for-delivery/{registerId}", c -> registerJson(c, reg(c), true));
    b.on("GET", N + "control-sheet/download/pdf/{registerId}", c -> file(c, "application/pdf", pdf(text(c, reg(c), null))));
    b.on("GET", N + "control-sheet/{registerId}/ticket", c -> ticket(text(c, reg(c), null)));
    b.on("POST", N + "control-sheet/new", NotebookArea::newRegister);
    b.on("POST", N + "voucher/new", NotebookArea::linkVoucher);
    b.on("POST", N + "control-sheet/{registerId}/send-ticket", c -> noPrinter(reg(c)));
    b.on("GET", N + "control-sheet/payment-history/{registerId}", NotebookArea::paymentHistory);
    b.on("GET", N + "store-user-information-serie/verify-user-serie-assign",
        c -> c.state.serieLinks.values().stream().anyMatch(l -> l.active && l.suiId.equals(c.sui.id)));
    b.on("DELETE", N + "control-sheet/cancel/{registerId}", NotebookArea::cancelRegister);
    // quotes
    b.on("POST", N + "quotation/new", c -> saveQuote(c, null));
    b.on("PUT", N + "quotation/edit/{quoteId}", c -> saveQuote(c, quote(c)));
    b.on("GET", N + "quotation/paginate", c -> page(c, map(filter(newestFirst(book(c).quotes.values()), q -> in(c, q.createdAt)
        && like(c.q("search"), q.code, s(q.info, "requestName"), s(q.info, "documentNumber"))), q -> quoteJson(c, q))));
    b.on("GET", N + "quotation/detail/{quoteId}", c -> quoteJson(c, quote(c)));
    b.on("GET", N + "quotation/download/pdf/{quoteId}", c -> file(c, "application/pdf", pdf(text(c, quote(c), null))));
    b.on("GET", N + "quotation/{quoteId}/ticket", c -> ticket(text(c, quote(c), null)));
    b.on("POST", N + "quotation/{quoteId}/send-ticket", c -> noPrinter(quote(c)));
    // deliveries
    b.on("GET", N + "delivery/detail/{deliveryId}", c -> deliveryJson(c, delivery(c)));
    b.on("GET", N + "delivery/paginate", NotebookArea::deliveries);
    b.on("POST", N + "delivery/new", NotebookArea::newDelivery);
    // the delivery's ticket as its register's ticket is drawn, a PNG carried Base64 in the answer's message
    b.on("GET", N + "delivery/print/{deliveryId}", c -> ok(true, Base64.getEncoder().encodeToString(
        ((Http.Reply) ticket(text(c, book(c).registers.get(delivery(c).registerId), delivery(c)))).body)));
    b.on("GET", N + "delivery/download/pdf/{deliveryId}",
        c -> file(c, "application/pdf", pdf(text(c, book(c).registers.get(delivery(c).registerId), delivery(c)))));
    // products and stock
    b.on("POST", N + "inventory-product/register", c -> productJson(c, saveProduct(c, c.json(), null)));
    b.on("POST", N + "inventory-product/carga-masiva", NotebookArea::productBatch);
    b.on("GET", N + "inventory-product/detail/{id}", c -> productJson(c, product(c, c.p("id"))));
    b.on("PUT", N + "inventory-product/edit/{id}", c -> productJson(c, saveProduct(c, c.json(), product(c, c.p("id")))));
    b.on("DELETE", N + "inventory-product/delete/{id}", c -> {
      product(c, c.p("id")).deleted = true;
      return ok(true, "Producto eliminado");
    });
    b.on("GET", N + "inventory-product/paginacion", NotebookArea::products);
    b.on("GET", N + "inventory-product/pagination-download", NotebookArea::downloadProducts);
    b.on("GET", N + "inventory-product/count-products", c -> live(book(c)).size());
    b.on("GET", N + "inventory-product/number-registered-categories", c -> book(c).categories.size());
    b.on("GET", N + "inventory-product/verify-products", c -> !live(book(c)).isEmpty());
    b.on("GET", N + "inventory-product/{id}/movement-details", c -> {
      String id = product(c, c.p("id")).id;
      return page(c, filter(newestFirst(book(c).moves), m -> id.equals(s(m, "inventoryProductId"))));
    });
    b.on("POST", N + "inventory-product/biller/stock-productos", NotebookArea::stocks);
    b.on("GET", N + "inventory-product/total-inventory-cost",
        c -> money(live(book(c)).stream().mapToDouble(p -> p.unlimited ? 0 : p.buy * p.stock).sum()));
    b.on("PUT", N + "inventory-product/change-stock", NotebookArea::changeStock);
    b.on("POST", N + "inventory-product/upload-image", NotebookArea::uploadImage);
    b.on("GET", N + "inventory-product/delete-image/{id}", c -> {
      product(c, c.p("id")).image = null;
      return true;
    });
    // purchases
    b.on("POST", N + "purchase/new", NotebookArea::newPurchase);
    b.on("GET", N + "purchase/paginate", c -> page(c, map(purchasesIn(c), p -> purchaseJson(c, p))));
    b.on("GET", N + "purchase/detail/{purchaseId}", c -> purchaseJson(c, purchase(c)));
    b.on("PUT", N + "purchase/edit/{purchaseId}", NotebookArea::editPurchase);
    b.on("DELETE", N + "purchase/delete/{purchaseId}", NotebookArea::deletePurchase);
    b.on("GET", N + "purchase/download", c -> table(c, "compras", map(purchasesIn(c), p -> purchaseJson(c, p)),
        "Fecha,Documento,Número,Proveedor,RUC,Asesor,Monto (S/)",
        "createdAt,voucherType,voucherCode,companyName,companyRuc,asesorName,amount"));
    // expenses
    b.on("POST", N + "expense/new", NotebookArea::newExpense);
    b.on("GET", N + "expense/paginate", c -> page(c, expensesIn(c)));
    b.on("GET", N + "expense/detail/{expenseId}", NotebookArea::expense);
    b.on("DELETE", N + "expense/delete/{expenseId}", c -> {
      JsonObject e = expense(c);
      if (s(e, "canceledAt") != null) throw fail(409, "El gasto ya fue eliminado.");
      e.addProperty("canceledAt", State.now());
      e.addProperty("updatedAt", State.now());
      return ok(true, "Gasto eliminado");
    });
    b.on("GET", N + "expense/download", c -> table(c, "gastos", expensesIn(c), "Fecha,Código,Motivo,Forma de pago,Monto (S/)",
        "createdAt,code,reason,wayPay,amount"));
    // reports
    b.on("GET", N + "reports/paginate", c -> page(c, reportRows(c)));
    b.on("GET", N + "reports/download", c -> table(c, "reportes", reportRows(c), "Fecha,Código,Tipo,Vinculado,Pago,Cliente,Total (S/),Anulado",
        "createdAt,code,type,linkedCode,pay,client,total,canceledAt"));
    // notifications (made when a product download is ready)
    b.on("GET", N + "notification/paginate", c -> page(c, newestFirst(book(c).notices)));
    b.on("GET", N + "notification/count-bell", c -> filter(book(c).notices, n -> !book(c).bellSeen.contains(s(n, "id"))).size());
    b.on("GET", N + "notification/has-no-views", c -> filter(book(c).notices, n -> "NOT_SEEN".equals(s(n, "viewed"))).size());
    b.on("PUT", N + "notification/check-bell", c -> book(c).bellSeen.addAll(map(book(c).notices, n -> s(n, "id"))) || true);
    b.on("PUT", N + "notification/check/all", c -> {
      book(c).notices.forEach(n -> n.addProperty("viewed", "SEEN"));
      return true;
    });
    b.on("PUT", N + "notification/check/{notificationId}", c -> notice(c) != null);
    b.on("PUT", N + "notification/review/{notificationId}", NotebookArea::notice);
  }

  // ---------------------------------------------------------------- helpers

  static NotebookData data(Call c) {
    return c.state.area("notebook", NotebookData::new);
  }

  static Book book(Call c) {
    return data(c).books.computeIfAbsent(c.store.id, k -> new Book());
  }

  static <T, R> List<R> map(Iterable<T> items, Function<T, R> f) {
    List<R> out = new ArrayList<>();
    for (T x : items) out.add(f.apply(x));
    return out;
  }

  static <T> List<T> filter(Iterable<T> items, Predicate<T> p) {
    List<T> out = new ArrayList<>();
    for (T x : items) if (p.test(x)) out.add(x);
    return out;
  }

  static <T> List<T> newestFirst(Iterable<T> items) {
    List<T> out = map(items, x -> x);
    Collections.reverse(out);
    return out;
  }

  /** A page of the list; the balance pages read its size as rowsFound. */
  static JsonObject page(Call c, List<?> all) {
    JsonObject p = Http.page(all, c.qi("page"), c.qi("perPage"));
    p.addProperty("rowsFound", all.size());
    return p;
  }

  static double round(double v) {
    return Math.round(v * 100) / 100.0;
  }

  static JsonObject money(double v) {
    return obj("precision", 2, "value", round(v));
  }

  /** A {precision, value} (or plain number) field. */
  static Double amount(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    if (e != null && e.isJsonObject()) e = e.getAsJsonObject().get("value");
    try {
      return e != null && e.isJsonPrimitive() ? e.getAsDouble() : null;
    } catch (NumberFormatException x) {
      throw fail(400, "Valor no válido: " + key);
    }
  }

  static double num(JsonObject o, String key) {
    Double v = amount(o, key);
    return v == null ? 0 : v;
  }

  static String soles(double v) {
    return String.format(Locale.ROOT, "%.2f", v / 100);
  }

  static String plain(String s) {
    return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
  }

  static boolean like(String filter, String... values) {
    if (blank(filter)) return true;
    for (String v : values) if (v != null && plain(v).contains(plain(filter))) return true;
    return false;
  }

  static boolean flag(Call c, String key) {
    return "true".equals(c.q(key));
  }

  static boolean yes(JsonObject o, String key) {
    return Boolean.TRUE.equals(Http.b(o, key));
  }

  /** The first non-blank value, else the last one. */
  static String first(String... v) {
    for (String x : v) if (!blank(x)) return x.trim();
    return v[v.length - 1];
  }

  static String lima(String at) {
    return Instant.parse(at).atZone(LIMA).toLocalDateTime().withNano(0).toString().replace('T', ' ');
  }

  /** A from/to bound: an instant, a Lima date-time, or a Lima date (a "to" date counts to its end). */
  static Instant when(String s, boolean end) {
    if (blank(s)) return null;
    s = s.trim();
    try {
      if (s.endsWith("Z")) return Instant.parse(s);
      if (s.length() > 10) return LocalDateTime.parse(s.replace(' ', 'T')).atZone(LIMA).toInstant();
      LocalDate d = LocalDate.parse(s, DateTimeFormatter.ofPattern(s.contains("/") ? "dd/MM/yyyy" : "yyyy-MM-dd"));
      return end ? d.plusDays(1).atStartOfDay(LIMA).toInstant().minusMillis(1) : d.atStartOfDay(LIMA).toInstant();
    } catch (java.time.DateTimeException e) {
      throw fail(400, "Fecha no válida: " + s);
    }
  }

  static boolean in(Call c, String at) {
    Instant t = at == null ? null : Instant.parse(at), from = when(c.q("from"), false), to = when(c.q("to"), true);
    return t != null && (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
  }

  static JsonObject named(String id, Map<String, String> names) {
    return id == null ? null : obj("id", id, "name", names.get(id));
  }

  static String[] unit(Call c, String id) {
    for (String[] u : data(c).units) if (u[0].equals(id)) return u;
    return null;
  }

  static JsonObject unitJson(String[] u) {
    return u == null ? null : obj("id", u[0], "name", u[1], "code", u[2], "sunatCode", u[3]);
  }

  /** Category/brand {id, name}: known id, else same name, else new. */
  static String catalogue(Map<String, String> map, JsonObject ref) {
    String id = s(ref, "id"), name = s(ref, "name");
    if (!blank(id) && map.containsKey(id)) return id;
    if (blank(name)) return null;
    for (Map.Entry<String, String> e : map.entrySet()) if (e.getValue().equalsIgnoreCase(name.trim())) return e.getKey();
    map.put(id = State.id(), name.trim());
    return id;
  }

  static String file(Call c, String type, byte[] bytes) {
    State.StoredFile f = new State.StoredFile();
    f.type = type;
    f.data = bytes;
    String id = State.id();
    c.state.files.put(id, f);
    return c.baseUrl + FILES + id;
  }

  /** Printing at a cloud printer: none is linked to the stand-in. */
  static Object noPrinter(Object found) {
    // The argument is ignored and the answer is always this refusal. It is passed only so that the
    // route's reg(c) or quote(c) runs first, which makes an unknown register or quote a 404 before
    // this message.
    return ok(false, "No hay una impresora en línea vinculada; use el ticket o el PDF.");
  }

  // ---------------------------------------------------------------- cash box

  static Doc openTurn(Book k) {
    Doc t = k.turns.isEmpty() ? null : k.turns.get(k.turns.size() - 1);
    return t != null && t.canceledAt == null ? t : null;
  }

  static void needOpenBox(Book k) {
    if (openTurn(k) == null) throw fail(400, "La caja está cerrada. Ábrala para continuar.");
  }

  static Object boxJson(Book k) {
    Doc t = openTurn(k);
    return ok(obj("amount", t == null ? null : money(t.amount), "date", t == null ? null : t.createdAt, "status", t == null ? "CLOSE" : "OPEN"),
        t == null ? "La caja está cerrada" : "La caja está abierta");
  }

  static Object openBox(Call c) {
    Book k = book(c);
    if (openTurn(k) != null) throw fail(409, "La caja ya se encuentra abierta.");
    Double a = amount(c.json(), "amount");
    if (a == null || a < 0) throw fail(400, "Ingrese un monto de apertura válido.");
    Doc t = new Doc();
    t.amount = a;
    k.turns.add(t);
    return boxJson(k);
  }

  static Object closeBox(Call c) {
    Doc t = openTurn(book(c));
    if (t == null) throw fail(400, "La caja ya se encuentra cerrada.");
    t.canceledAt = State.now();
    return ok(true, "Caja cerrada");
  }

  // ---------------------------------------------------------------- clients

  /** Keeps a document's client in the store's directory. */
  static JsonObject client(Book k, JsonObject req) {
    String name = s(req, "name", "requestName"), dn = s(req, "documentNumber"), dt = s(req, "documentType");
    if (blank(name) && blank(dn)) return null;
    String key = blank(dn) ? "|" + plain(name) : (dt == null ? "" : dt.trim().toUpperCase(Locale.ROOT)) + "|" + dn.trim();
    JsonObject cl = k.clients.computeIfAbsent(key, x -> obj("id", State.id()));
    for (String f : new String[] {"documentNumber", "documentType", "email", "phone", "address"})
      if (!blank(s(req, f))) cl.addProperty(f, s(req, f).trim());
    if (!blank(name)) cl.addProperty("name", name.trim());
    return cl.deepCopy();
  }

  static Object client(Call c, Predicate<JsonObject> p) {
    for (JsonObject cl : book(c).clients.values()) if (p.test(cl)) return cl;
    throw fail(404, "No se encontró el cliente");
  }

  static List<JsonObject> clientsLike(Book k, String word) {
    return filter(k.clients.values(), cl -> like(word, s(cl, "name"), s(cl, "documentNumber")));
  }

  // ---------------------------------------------------------------- products and stock

  static List<Product> live(Book k) {
    return filter(k.products.values(), p -> !p.deleted);
  }

  static <T> T found(T x, String what) {
    if (x == null) throw fail(404, what + " no encontrado");
    return x;
  }

  /** A product named in a request body (400 when unknown). */
  static Product found400(Product p, String id) {
    if (p == null || p.deleted) throw fail(400, "Producto no encontrado: " + id);
    return p;
  }

  static Product product(Call c, String id) {
    Product p = id == null ? null : book(c).products.get(id);
    return found(p == null || p.deleted ? null : p, "Producto");
  }

  static JsonObject productJson(Call c, Product p) {
    String[] u = unit(c, p.unitId);
    // stockFake is always 0.0 and stockTotal always equals stock, so the stub never reports the
    // two stock figures as different.
    return obj("id", p.id, "brand", named(p.brandId, book(c).brands), "image", p.image, "buyPrice", money(p.buy),
        "category", named(p.categoryId, book(c).categories), "isUnlimitedStock", p.unlimited, "name", p.name, "salePrice", money(p.sale),
        "stock", p.stock, "stockFake", 0.0, "stockTotal", p.stock, "unit", unitJson(u), "measurement", p.measurement,
        "sunatCode", u == null ? null : u[3], "limitOfStock", p.limit, "grossWeight", p.grossWeight,
        "grossWeightMeasurement", p.grossWeightMeasurement);
  }

  static void nameFree(Book k, String name, Product self) {
    for (Product p : live(k))
      if (p != self && p.name.equalsIgnoreCase(name.trim())) throw fail(409, "Ya existe un producto con el nombre " + name.trim());
  }

  /** New product (p == null) or edit; an edit leaves stock alone. */
  static Product saveProduct(Call c, JsonObject b, Product p) {
    Book k = book(c);
    String name = need(s(b, "name"), "name"), unitId = s(o(b, "unit"), "id");
    nameFree(k, name, p);
    if (!blank(unitId) && unit(c, unitId) == null) throw fail(400, "Unidad de medida no encontrada: " + unitId);
    if (num(b, "buyPrice") < 0 || num(b, "salePrice") < 0 || num(b, "limitOfStock") < 0 || num(b, "stock") < 0)
      throw fail(400, "Los precios y el stock no pueden ser negativos.");
    boolean created = p == null;
    if (created) p = new Product();
    p.name = name;
    p.measurement = s(b, "measurement");
    p.unitId = blank(unitId) ? p.unitId : unitId;
    p.brandId = catalogue(k.brands, o(b, "brand"));
    p.categoryId = catalogue(k.categories, o(b, "category"));
    p.buy = num(b, "buyPrice");
    p.sale = num(b, "salePrice");
    p.unlimited = yes(b, "isUnlimitedStock");
    p.limit = num(b, "limitOfStock");
    p.grossWeight = s(b, "grossWeight");
    p.grossWeightMeasurement = o(b, "grossWeightMeasurement");
    if (created) {
      k.products.put(p.id, p);
      if (num(b, "stock") > 0) stock(k, p, num(b, "stock"), "Entrada", null);
    }
    return p;
  }

  static Object productBatch(Call c) {
    JsonElement e = com.google.gson.JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8));
    if (!e.isJsonArray() || e.getAsJsonArray().isEmpty()) throw fail(400, "Se esperaba una lista de productos");
    Set<String> names = new LinkedHashSet<>();
    for (JsonElement x : e.getAsJsonArray()) {
      String name = need(x.isJsonObject() ? s(x.getAsJsonObject(), "name") : null, "name");
      nameFree(book(c), name, null);
      if (!names.add(plain(name))) throw fail(409, "El producto " + name + " está repetido en la lista");
    }
    List<String> ids = map(e.getAsJsonArray(), x -> saveProduct(c, x.getAsJsonObject(), null).id);
    return ok(arr(ids), ids.size() + " productos registrados");
  }

  static boolean noStock(Product p) {
    return !p.unlimited && p.stock <= 0;
  }

  /** withoutStock=true: limited products with nothing left; withImage=true: products with an image. */
  static Object products(Call c) {
    Book k = book(c);
    return page(c, map(filter(newestFirst(live(k)), p -> like(c.q("search"), p.name, k.brands.get(p.brandId), k.categories.get(p.categoryId))
        && (!flag(c, "withoutStock") || noStock(p)) && (!flag(c, "withImage") || !blank(p.image))), p -> productJson(c, p)));
  }

  /** Moves q units in ("Entrada", "Devolución") or out ("Salida", not past zero) and records the movement. */
  static void stock(Book k, Product p, double q, String type, JsonObject origin) {
    boolean out = type.equals("Salida");
    if (!p.unlimited && out && p.stock < q - 1e-9) throw fail(400, "Stock insuficiente de " + p.name + " (disponible: " + p.stock + ")");
    if (!p.unlimited) p.stock = round(p.stock + (out ? -q : q));
    k.moves.add(obj("id", State.id(), "inventoryProductId", p.id, "type", type, "createdAt", State.now(), "quantity", String.valueOf(q),
        "buyPrice", money(p.buy), "salePrice", money(p.sale), "orderId", s(origin, "id"), "originDocument", origin));
  }

  static Object changeStock(Call c) {
    JsonObject b = c.json();
    Product p = product(c, need(s(b, "id"), "id"));
    String type = plain(need(s(b, "type"), "type"));
    if (num(b, "quantity") <= 0) throw fail(400, "Ingrese una cantidad mayor a cero.");
    if (p.unlimited) throw fail(400, "El producto tiene stock ilimitado.");
    if (!type.equals("entrada") && !type.equals("salida")) throw fail(400, "Tipo de movimiento no válido: " + s(b, "type"));
    if (amount(b, "buyPrice") != null) p.buy = num(b, "buyPrice");
    if (amount(b, "salePrice") != null) p.sale = num(b, "salePrice");
    stock(book(c), p, num(b, "quantity"), type.equals("entrada") ? "Entrada" : "Salida", null);
    return productJson(c, p);
  }

  static Object stocks(Call c) {
    JsonElement ids = c.json().get("inventoryProductsIds");
    return arr(map(ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray(), id -> {
      Product p = product(c, id.getAsString());
      // As in productJson, stockFake is fixed at 0.0 and stockTotal copies stock. Any id that is
      // unknown or deleted fails the whole call with 404 through product().
      return obj("id", p.id, "isUnlimitedStock", p.unlimited, "stock", p.stock, "stockFake", 0.0, "stockTotal", p.stock);
    }));
  }

  static Object uploadImage(Call c) {
    Map<String, Http.Part> parts = c.parts();
    Http.Part id = parts.get("inventoryProductId"), img = null;
    Product p = product(c, id == null ? null : id.text().trim());
    for (Http.Part x : parts.values()) if (x.filename != null) img = x;
    if (img == null || img.data.length == 0) throw fail(400, "Falta la imagen");
    p.image = file(c, img.type == null ? "image/jpeg" : img.type, img.data);
    return ok(true, "Imagen guardada");
  }

  /** The answer holds no file: a notification brings its link. stock=true: no stock left; ioid: a category id. */
  static Object downloadProducts(Call c) {
    Book k = book(c);
    String cat = c.q("ioid");
    JsonObject f = table(c, "productos", map(filter(live(k), p -> (!flag(c, "stock") || noStock(p))
        && (blank(cat) || !k.categories.containsKey(cat) || cat.equals(p.categoryId))), p -> productJson(c, p)),
        "Producto,Categoría,Marca,Unidad,Precio compra,Precio venta,Stock", "name,category.name,brand.name,unit.name,buyPrice,salePrice,stock");
    String now = State.now(), text = "El archivo de productos está listo para descargar.";
    // The file is built within this same request, and its notice is stored and emitted on the
    // socket before the answer returns. So a client polling notification/paginate right after the
    // call already sees it.
    k.notices.add(obj("id", State.id(), "userId", c.user.id, "observerType", "USER", "title", "Descarga lista", "description", text,
        "viewed", "NOT_SEEN", "createdAt", now, "updatedAt", now, "data", obj("url", s(f, "url"), "body", text, "type", "3",
            "domain", "Cuaderno", "fileName", s(f, "fileName"), "extension", s(f, "extension"))));
    c.state.sockets.emit(SocketArea.NOTEBOOK, "notification-book-user-" + c.user.id, k.notices.get(k.notices.size() - 1));
    return ok(true, "Le avisaremos cuando el archivo esté listo");
  }

  // ---------------------------------------------------------------- order lines, registers, quotes

  /** Lines of "order": {"orderProducts": [...]}. */
  static List<Line> lines(Book k, JsonObject order) {
    List<Line> out = new ArrayList<>();
    for (JsonObject x : list(order, "orderProducts")) {
      Line l = new Line();
      String pid = s(o(x, "inventoryProduct"), "id");
      Product p = blank(pid) ? null : found400(k.products.get(pid), pid);
      l.productId = p == null ? null : p.id;
      l.name = need(first(s(x, "name"), p == null ? null : p.name), "name");
      // The app's rule for names: one holding U+FFFD (text that could not be decoded) is not valid.
      if (l.name.indexOf('\uFFFD') >= 0) throw fail(500, "PRODUCT_REGEX_INVALID: el nombre " + l.name + " tiene caracteres no permitidos.");
      l.qty = num(x, "quantity");
      if (l.qty <= 0) throw fail(400, "La cantidad de " + l.name + " debe ser mayor a cero.");
      l.sale = amount(x, "salePrice") != null || p == null ? num(x, "salePrice") : p.sale;
      l.buy = amount(x, "buyPrice") != null || p == null ? num(x, "buyPrice") : p.buy;
      l.discount = num(x, "discount");
      l.total = round(amount(x, "total") != null ? num(x, "total") : l.sale * l.qty - l.discount);
      l.tax = s(x, "tax");
      l.igv = plain(l.tax).startsWith("gravado") ? round(l.total - l.total / 1.18) : 0; // GRAVADO, GRAVADO_TEMP: 18 %
      l.brand = o(x, "brand") != null || p == null ? o(x, "brand") : named(p.brandId, k.brands);
      l.category = p == null ? null : named(p.categoryId, k.categories);
      l.unit = o(x, "unit");
      l.measurement = first(s(x, "measurement"), p == null ? null : p.measurement);
      out.add(l);
    }
    if (out.isEmpty()) throw fail(400, "Agregue al menos un producto.");
    return out;
  }

  /** A line as OrderProductResponse (delivery and purchase lines read the same keys), showing q units. */
  static JsonObject lineJson(Call c, Line l, double q) {
    Product p = l.productId == null ? null : book(c).products.get(l.productId);
    // quantityFake is always 0.0 and quantityTotal always equals q, whatever the line's history.
    return obj("id", l.id, "name", l.name, "brand", l.brand, "quantity", q, "quantityFake", 0.0, "quantityTotal", q,
        "measurement", l.measurement, "unit", l.unit != null || p == null ? l.unit : unitJson(unit(c, p.unitId)),
        "buyPrice", money(l.buy), "salePrice", money(l.sale), "discount", money(l.discount), "igv", money(l.igv), "tax", l.tax,
        "subtotal", money(l.total - l.igv), "total", money(l.total), "category", l.category, "inventoryProductId", l.productId,
        "inventoryProduct", p == null ? null : productJson(c, p));
  }

  static JsonObject totals(Doc d, JsonObject o) {
    double igv = d.sum(l -> l.igv);
    o.add("subtotal", money(d.total() - igv));
    o.add("igv", money(igv));
    o.add("total", money(d.total()));
    o.add("discount", money(d.sum(l -> l.discount)));
    return o;
  }

  static JsonObject orderJson(Call c, Doc d, boolean pendingOnly) {
    List<Object> items = new ArrayList<>();
    for (Line l : d.lines)
      if (!pendingOnly || l.qty - l.delivered > 1e-9) items.add(lineJson(c, l, pendingOnly ? round(l.qty - l.delivered) : l.qty));
    return totals(d, obj("orderProducts", arr(items)));
  }

  static boolean credit(Doc r) {
    return like("credito", r.paymentMethod) || like("credito", s(r.pay, "wayPay"));
  }

  static double paidAtStart(Doc r) {
    return credit(r) ? Math.min(r.total(), num(r.pay, "initPay")) : r.total();
  }

  static String wayPay(Doc r) {
    return first(s(r.pay, "wayPay"), r.paymentMethod, "Efectivo");
  }

  /** Sales group: the voucher the register became, else "Registros". */
  static String group(Doc r) {
    String t = r.voucher == null ? null : s(r.voucher, "type");
    return like("factura", t) ? "Facturas" : like("boleta", t) ? "Boletas" : "Registros";
  }

  static Doc reg(Call c) {
    return found(book(c).registers.get(c.p("registerId")), "Registro");
  }

  static Doc quote(Call c) {
    return found(book(c).quotes.get(c.p("quoteId")), "Documento de cotización");
  }

  static Delivery deliveryOf(Book k, String registerId) {
    for (Delivery d : k.deliveries.values()) if (d.registerId.equals(registerId)) return d;
    return null;
  }

  static JsonObject registerJson(Call c, Doc r, boolean forDelivery) {
    double pending = round(r.total() - paidAtStart(r));
    JsonArray debts = new JsonArray();
    if (credit(r))
      debts.add(obj("pay", r.pay, "date", s(r.pay, "paymentDate"), "amount", money(pending), "status", pending > 0 ? "PENDIENTE" : "PAGADA"));
    return totals(r, obj("id", r.id, "createdAt", r.createdAt, "updatedAt", r.updatedAt, "canceledAt", r.canceledAt, "code", r.code,
        "paymentMethod", r.paymentMethod, "observations", r.observations, "pay", r.pay, "voucher", r.voucher, "quotation", r.link,
        "client", r.client, "order", orderJson(c, r, forDelivery), "hasDelivery", deliveryOf(book(c), r.id) != null, "debts", debts,
        "clientPermanentId", s(r.client, "id")));
  }

  static Object newRegister(Call c) {
    Book k = book(c);
    JsonObject b = c.json();
    needOpenBox(k);
    if (!c.state.hasPaidPlan(c.company) && thisMonth(k.registers.values()) >= FREE_REGISTERS)
      throw fail(402, "Ya usó los " + FREE_REGISTERS + " registros de este mes de su plan gratuito.");
    Doc r = new Doc(), q = null;
    r.lines = lines(k, o(b, "order"));
    Map<Product, Double> needed = new HashMap<>();
    for (Line l : r.lines) if (l.productId != null) needed.merge(k.products.get(l.productId), l.qty, Double::sum);
    needed.forEach((p, n) -> {
      if (!p.unlimited && p.stock < n - 1e-9) throw fail(400, "Stock insuficiente de " + p.name + " (disponible: " + p.stock + ")");
    });
    String qid = s(o(b, "quotation"), "id");
    if (!blank(qid) && (q = k.quotes.get(qid)) == null) throw fail(400, "Cotización no encontrada: " + qid);
    if (q != null && q.link != null) throw fail(409, "La cotización " + q.code + " ya fue convertida en el registro " + s(q.link, "code"));
    r.code = String.format("R-%06d", ++k.registerNo);
    r.paymentMethod = s(b, "paymentMethod");
    r.observations = s(b, "observations");
    r.pay = o(b, "pay") == null ? null : o(b, "pay").deepCopy();
    if (r.pay != null) r.pay.addProperty("id", State.id());
    if (credit(r) && num(r.pay, "initPay") > r.total()) throw fail(400, "El pago inicial no puede superar el total.");
    r.client = client(k, o(b, "client"));
    for (Line l : r.lines) if (l.productId != null) stock(k, k.products.get(l.productId), l.qty, "Salida", obj("id", r.id, "type", SHEET));
    if (q != null) {
      q.link = obj("id", r.id, "code", r.code);
      q.updatedAt = r.createdAt;
      r.link = obj("id", q.id, "code", q.code, "quotationBookId", q.id);
    }
    k.registers.put(r.id, r);
    return obj("id", r.id, "code", r.code, "type", SHEET, "wayPay", wayPay(r), "client", r.client);
  }

  /** Cancelling puts the sold units back ("Devolución") and lists the sale among the outflows. */
  static Object cancelRegister(Call c) {
    Book k = book(c);
    Doc r = reg(c);
    if (r.canceledAt != null) throw fail(409, "El registro ya fue anulado.");
    if (r.voucher != null) throw fail(409, "El registro tiene el comprobante " + s(r.voucher, "code") + "; anule el comprobante.");
    needOpenBox(k);
    for (Line l : r.lines) if (l.productId != null) stock(k, k.products.get(l.productId), l.qty, "Devolución", obj("id", r.id, "type", SHEET));
    r.canceledAt = r.updatedAt = State.now();
    return ok(true, "Registro " + r.code + " anulado");
  }

  /** The invoicing voucher a register became. */
  static Object linkVoucher(Call c) {
    JsonObject b = c.json();
    Doc r = book(c).registers.get(need(s(b, "controlSheetId"), "controlSheetId"));
    if (r == null) throw fail(400, "Registro no encontrado: " + s(b, "controlSheetId"));
    if (r.canceledAt != null || r.voucher != null) throw fail(409, "El registro está anulado o ya tiene comprobante.");
    r.voucher = obj("id", need(s(b, "voucherBillerId"), "voucherBillerId"), "code", s(b, "billerCode"), "type", s(b, "type"));
    r.updatedAt = State.now();
    return true;
  }

  static Object registers(Call c) {
    return page(c, map(filter(newestFirst(book(c).registers.values()), r -> in(c, r.createdAt)
        && like(c.q("search"), r.code, s(r.client, "name"), s(r.client, "documentNumber"))
        && like(c.q("status"), r.canceledAt != null ? "ANULADO" : r.total() - paidAtStart(r) > 0.004 ? "PENDIENTE" : "PAGADO")
        && like(c.q("type"), group(r), r.voucher == null ? SHEET : s(r.voucher, "type"))
        && like(c.q("paymentType"), r.paymentMethod, s(r.pay, "wayPay"))),
        r -> registerJson(c, r, false)));
  }

  /** The payment made at the sale; no later payments (amortizations) are taken by this area. */
  static Object paymentHistory(Call c) {
    Doc r = reg(c);
    double paid = paidAtStart(r);
    JsonObject first = obj("wayPay", credit(r) ? first(s(r.pay, "wayPayName"), "Efectivo") : wayPay(r), "datePaid", r.createdAt,
        "payWith", money(paid));
    // No debt is ever lowered after the sale. pendingDebt stays total minus the payment made at
    // the start, and amortizations is always an empty array.
    return obj("paymentDate", s(r.pay, "paymentDate"), "totalDebt", money(credit(r) ? r.total() : 0), "pendingDebt", money(r.total() - paid),
        "initialPayment", paid > 0 ? arr(List.of(first)) : new JsonArray(), "amortizations", new JsonArray());
  }

  static Object saveQuote(Call c, Doc q) {
    Book k = book(c);
    JsonObject b = c.json();
    if (q != null && q.link != null) throw fail(409, "La cotización ya fue convertida en el registro " + s(q.link, "code"));
    List<Line> lines = lines(k, o(b, "order"));
    if (q == null) {
      if (!c.state.hasPaidPlan(c.company) && thisMonth(k.quotes.values()) >= FREE_QUOTES)
        throw fail(402, "Ya usó las " + FREE_QUOTES + " cotizaciones de este mes de su plan gratuito.");
      q = new Doc();
      q.code = String.format("C-%06d", ++k.quoteNo);
      k.quotes.put(q.id, q);
    }
    q.lines = lines;
    q.updatedAt = State.now();
    q.observations = s(b, "observations");
    for (String f : "documentType,documentNumber,requestName,address,phone,email,offerValidity,typeOfPay,deliveryTime".split(","))
      q.info.addProperty(f, s(b, f));
    q.client = client(k, b);
    return obj("id", q.id, "code", q.code, "type", "Cotización", "wayPay", s(b, "typeOfPay"), "client", q.client);
  }

  static JsonObject quoteJson(Call c, Doc q) {
    // deletedAt and voucher are fixed at null. A quote here is never deleted or turned into a
    // voucher; only controlSheet (q.link) ever changes.
    JsonObject o = totals(q, obj("id", q.id, "deletedAt", null, "createdAt", q.createdAt, "updatedAt", q.updatedAt, "code", q.code,
        "observations", q.observations, "voucher", null, "controlSheet", q.link, "order", orderJson(c, q, false)));
    q.info.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
    return o;
  }

  // ---------------------------------------------------------------- deliveries

  static Delivery delivery(Call c) {
    return found(book(c).deliveries.get(c.p("deliveryId")), "Registro de entrega");
  }

  static String state(Doc r) {
    return r.lines.stream().allMatch(l -> l.delivered >= l.qty - 1e-9) ? "ENTREGADO" : "PENDIENTE";
  }

  static JsonObject deliveryJson(Call c, Delivery d) {
    Doc r = book(c).registers.get(d.registerId);
    return obj("id", d.id, "lastDeliveryDate", d.lastDeliveryDate, "additionalInformation", d.info, "status", state(r), "createdAt", d.createdAt,
        "controlSheet", registerJson(c, r, false), "deliveryDetails", arr(d.details),
        "pendingProducts", orderJson(c, r, true).get("orderProducts"));
  }

  /** Adds a hand-over to the register's delivery (one per register). */
  static Object newDelivery(Call c) {
    Book k = book(c);
    JsonObject b = c.json(), detail = o(b, "deliveryDetail");
    String rid = need(s(o(b, "controlSheet"), "id"), "controlSheet.id");
    Doc r = k.registers.get(rid);
    if (r == null) throw fail(400, "Registro no encontrado: " + rid);
    if (r.canceledAt != null || state(r).equals("ENTREGADO")) throw fail(409, "El registro " + r.code + " está anulado o ya fue entregado.");
    Map<Line, Double> qty = new LinkedHashMap<>();
    for (JsonObject x : list(detail, "deliveryProducts")) {
      String lid = s(o(x, "orderProduct"), "id");
      Line l = r.lines.stream().filter(m -> m.id.equals(lid)).findFirst()
          .orElseThrow(() -> fail(400, "El producto " + lid + " no es del registro"));
      double q = num(x, "quantity");
      if (q <= 0 || l.delivered + qty.getOrDefault(l, 0.0) + q > l.qty + 1e-9)
        throw fail(400, "Cantidad no válida para " + l.name + " (pendiente: " + round(l.qty - l.delivered) + ")");
      qty.merge(l, q, Double::sum);
    }
    Delivery d = deliveryOf(k, r.id);
    if (d == null) {
      d = new Delivery();
      d.registerId = r.id;
      k.deliveries.put(d.id, d);
    }
    d.lastDeliveryDate = first(State.stamp(s(b, "lastDeliveryDate")), d.lastDeliveryDate);
    d.info = first(s(b, "additionalInformation"), d.info);
    if (!qty.isEmpty() || detail != null) {
      List<Object> items = new ArrayList<>();
      qty.forEach((l, q) -> {
        l.delivered = round(l.delivered + q);
        items.add(obj("id", State.id(), "quantity", q, "createdAt", State.now(), "orderProduct", lineJson(c, l, l.qty)));
      });
      d.details.add(obj("id", State.id(), "typeDelivery", s(detail, "typeDelivery"), "address", s(detail, "address"),
          "reference", s(detail, "reference"), "additionalInformation", s(detail, "additionalInformation"), "createdAt", State.now(),
          "deliveryProducts", arr(items)));
    }
    return deliveryJson(c, d);
  }

  static Object deliveries(Call c) {
    Book k = book(c);
    return page(c, map(filter(newestFirst(k.deliveries.values()), d -> in(c, d.createdAt)
        && like(c.q("state"), state(k.registers.get(d.registerId)))
        && like(c.q("search"), k.registers.get(d.registerId).code, s(k.registers.get(d.registerId).client, "name"))),
        d -> deliveryJson(c, d)));
  }

  // ---------------------------------------------------------------- purchases

  static Doc purchase(Call c) {
    return found(book(c).purchases.get(c.p("purchaseId")), "Registro de compra");
  }

  /** Lines marked new (or without product id) make new products; every line enters stock. */
  static Object newPurchase(Call c) {
    Book k = book(c);
    JsonObject b = c.json(), pay = o(b, "purchasePay");
    needOpenBox(k);
    List<JsonObject> items = list(b, "purchaseProducts");
    if (items.isEmpty()) throw fail(400, "Agregue al menos un producto.");
    Set<String> names = new LinkedHashSet<>();
    List<Product> known = map(items, x -> { // null: a new product
      String pid = s(o(x, "inventoryProduct"), "id");
      if (num(x, "quantity") <= 0) throw fail(400, "La cantidad debe ser mayor a cero.");
      if (!yes(x, "isNewInventoryProduct") && !blank(pid)) return found400(k.products.get(pid), pid);
      nameFree(k, need(s(x, "name"), "name"), null);
      if (!names.add(plain(s(x, "name")))) throw fail(409, "El producto " + s(x, "name") + " está repetido");
      return null;
    });
    Doc p = new Doc();
    for (String f : "voucherType,voucherCode,emittedAt,companyName,companyRuc,asesorName".split(",")) p.info.addProperty(f, s(b, f));
    p.info.add("purchasePay", obj("id", State.id(), "wayPay", s(pay, "wayPay"), "comment", s(pay, "comment"), "emittedAt", s(pay, "emittedAt")));
    for (int i = 0; i < items.size(); i++) {
      JsonObject x = items.get(i);
      Product prod = known.get(i) != null ? known.get(i)
          : saveProduct(c, obj("name", s(x, "name"), "unit", o(x, "unit"), "category", o(x, "category"), "brand", o(x, "brand")), null);
      if (amount(x, "buyPrice") != null) prod.buy = num(x, "buyPrice");
      if (amount(x, "salePrice") != null) prod.sale = num(x, "salePrice");
      Line l = new Line();
      l.productId = prod.id;
      l.name = prod.name;
      l.measurement = prod.measurement;
      l.brand = named(prod.brandId, k.brands);
      l.category = named(prod.categoryId, k.categories);
      l.qty = num(x, "quantity");
      l.buy = prod.buy;
      l.sale = prod.sale;
      l.total = round(l.buy * l.qty);
      p.lines.add(l);
      stock(k, prod, l.qty, "Entrada", obj("id", p.id, "type", "Compra"));
    }
    p.amount = amount(b, "amount") != null ? num(b, "amount") : p.total();
    client(k, obj("documentType", "RUC", "documentNumber", s(b, "companyRuc"), "name", s(b, "companyName")));
    k.purchases.put(p.id, p);
    return purchaseJson(c, p);
  }

  static JsonObject purchaseJson(Call c, Doc p) {
    JsonObject o = p.info.deepCopy();
    o.add("purchaseProducts", arr(map(p.lines, l -> lineJson(c, l, l.qty))));
    o.add("purchaseEditHistories", arr(p.history));
    o.add("amount", money(p.amount));
    o.addProperty("id", p.id);
    o.addProperty("createdAt", p.createdAt);
    o.addProperty("updatedAt", p.updatedAt);
    return o;
  }

  /** Keeps the former document in the edit history. */
  static Object editPurchase(Call c) {
    Doc p = purchase(c);
    JsonObject b = c.json();
    p.history.add(obj("documentType", s(p.info, "voucherType"), "documentCode", s(p.info, "voucherCode"), "createdAt", State.now()));
    for (String f : "voucherType,voucherCode,emittedAt,companyName,companyRuc".split(",")) if (b.has(f)) p.info.addProperty(f, s(b, f));
    if (amount(b, "amount") != null) p.amount = num(b, "amount");
    p.updatedAt = State.now();
    return ok(true, "Compra actualizada");
  }

  /** Takes the purchase's units back out of stock (refused once they were sold). */
  static Object deletePurchase(Call c) {
    Book k = book(c);
    Doc p = purchase(c);
    for (Line l : p.lines) {
      Product prod = k.products.get(l.productId);
      if (!prod.unlimited && prod.stock < l.qty - 1e-9)
        throw fail(400, "No se puede eliminar: el stock de " + prod.name + " de esta compra ya fue usado.");
    }
    for (Line l : p.lines) stock(k, k.products.get(l.productId), l.qty, "Salida", obj("id", p.id, "type", "Compra"));
    k.purchases.remove(p.id);
    return ok(true, "Compra eliminada");
  }

  static List<Doc> purchasesIn(Call c) {
    return filter(newestFirst(book(c).purchases.values()), x -> in(c, x.createdAt)
        && like(c.q("search"), s(x.info, "voucherCode"), s(x.info, "companyName"), s(x.info, "companyRuc")));
  }

  // ---------------------------------------------------------------- expenses

  static JsonObject expense(Call c) {
    return found(book(c).expenses.get(c.p("expenseId")), "Gasto");
  }

  static Object newExpense(Call c) {
    Book k = book(c);
    JsonObject b = c.json();
    needOpenBox(k);
    String reason = need(s(b, "reason"), "reason"), now = State.now();
    if (num(b, "amount") <= 0) throw fail(400, "Ingrese un monto mayor a cero.");
    JsonObject e = obj("id", State.id(), "code", String.format("G-%06d", ++k.expenseNo), "reason", reason,
        "wayPay", first(s(b, "wayPay"), "Efectivo"), "amount", money(num(b, "amount")), "createdAt", now, "updatedAt", now, "canceledAt", null);
    k.expenses.put(s(e, "id"), e);
    return e;
  }

  static List<JsonObject> expensesIn(Call c) {
    return filter(newestFirst(book(c).expenses.values()), e -> s(e, "canceledAt") == null && in(c, s(e, "createdAt"))
        && like(c.q("search"), s(e, "reason"), s(e, "code")));
  }

  // ---------------------------------------------------------------- balance (stored records of the period)

  /** Income rows (box openings, not summed; registers) or outflows (purchases, expenses, cancellations). */
  static List<JsonObject> balanceRows(Call c, boolean income) {
    Book k = book(c);
    List<JsonObject> out = new ArrayList<>();
    if (income) {
      for (Doc t : filter(k.turns, t -> in(c, t.createdAt)))
        out.add(row(t.id, t.createdAt, "Caja", "Apertura", null, "Apertura", "Apertura de caja", "Efectivo", t.amount, true));
      for (Doc r : filter(k.registers.values(), r -> in(c, r.createdAt)))
        out.add(row(r.id, r.createdAt, SHEET, group(r), r.code, "Ingreso", first(r.observations, "Venta"), wayPay(r), r.total(), true));
    } else {
      for (Doc x : filter(k.purchases.values(), x -> in(c, x.createdAt)))
        out.add(row(x.id, x.createdAt, "Compra", "Compra de productos", s(x.info, "voucherCode"), "Salida",
            first(s(x.info, "companyName"), "Compra"), s(o(x.info, "purchasePay"), "wayPay"), x.amount, false));
      for (JsonObject e : filter(k.expenses.values(), e -> s(e, "canceledAt") == null && in(c, s(e, "createdAt"))))
        out.add(row(s(e, "id"), s(e, "createdAt"), "Gasto", "Gastos", s(e, "code"), "Salida", s(e, "reason"), s(e, "wayPay"),
            num(e, "amount"), false));
      for (Doc r : filter(k.registers.values(), r -> r.canceledAt != null && in(c, r.canceledAt)))
        out.add(row(r.id, r.canceledAt, SHEET, "Anulación de hoja de control", r.code, "Salida", "Anulación de " + r.code,
            wayPay(r), r.total(), false));
    }
    out.sort(Comparator.comparing((JsonObject x) -> s(x, "createdAt")).reversed());
    return out;
  }

  static JsonObject row(String id, String at, String relType, String typeBalance, String code, String type, String reason, String wayPay,
      double amount, boolean income) {
    return obj("id", id, "createdAt", at, "updatedAt", at, "relationshipType", relType, "relationshipTypeId", id, "typeBalance", typeBalance,
        income ? "code" : "voucher_code", code, "type", type, "reason", reason, "wayPay", wayPay, "amount", money(amount));
  }

  static List<JsonObject> summed(List<JsonObject> rows) {
    return filter(rows, r -> !"Apertura".equals(s(r, "type")));
  }

  static double total(List<JsonObject> rows) {
    return round(summed(rows).stream().mapToDouble(r -> num(r, "amount")).sum());
  }

  /** Totals by a row field with percentages; the named groups first, even when 0. */
  static Object split(Call c, boolean income, String listKey, String by, String... groups) {
    List<JsonObject> rows = summed(balanceRows(c, income));
    double total = total(rows);
    Map<String, Double> parts = new LinkedHashMap<>();
    for (String g : groups) parts.put(g, 0.0);
    for (JsonObject r : rows) parts.merge(first(s(r, by), "Efectivo").replace("hoja de control", "registros"), num(r, "amount"), Double::sum);
    List<Object> out = map(parts.entrySet(), e -> obj("description", e.getKey(), "total", money(e.getValue()),
        "percentage", total == 0 ? 0.0 : Math.round(e.getValue() * 10000 / total) / 100.0));
    return obj(income ? "totalSales" : "totalExpenses", money(total), listKey, arr(out));
  }

  /** The period's registers counted by document type (the sales group), which the balance sorts into its groups. */
  static Object salesDocuments(Call c) {
    Map<String, Integer> by = new LinkedHashMap<>();
    for (String g : List.of("Boletas", "Facturas", "Registros")) by.put(g, 0);
    for (Doc r : filter(book(c).registers.values(), r -> in(c, r.createdAt))) by.merge(group(r), 1, Integer::sum);
    return arr(map(by.entrySet(), e -> obj("description", e.getKey(), "quantity", "" + e.getValue())));
  }

  static Object consolidated(Call c) {
    double in = total(balanceRows(c, true)), out = total(balanceRows(c, false));
    // The products' profits: what the period's products sold for less their cost at buy price (productRotation's total_profit).
    double profits = sold(c).stream().mapToDouble(e -> e.getValue()[1] - e.getValue()[2]).sum();
    return obj("ingresos", money(in), "salidas", money(out), "gananciasProductos", money(profits));
  }

  /** Per product: {quantity, sales, cost at buy price} from the period's non-cancelled registers. */
  static List<Map.Entry<Product, double[]>> sold(Call c) {
    Map<Product, double[]> by = new LinkedHashMap<>();
    for (Doc r : filter(book(c).registers.values(), r -> r.canceledAt == null && in(c, r.createdAt)))
      for (Line l : filter(r.lines, l -> l.productId != null)) {
        double[] v = by.computeIfAbsent(book(c).products.get(l.productId), x -> new double[3]);
        v[0] += l.qty;
        v[1] += l.total;
        v[2] += l.buy * l.qty;
      }
    return new ArrayList<>(by.entrySet());
  }

  static String unitName(Call c, Product p) {
    String[] u = unit(c, p.unitId);
    return u == null ? null : u[1];
  }

  /** Sorted by the first flag set: mayorGanancia, menorGanancia, mayorRotacion, menorRotacion. */
  static Object productRotation(Call c) {
    List<Map.Entry<Product, double[]>> items = filter(sold(c), e -> like(c.q("search"), e.getKey().name));
    String[] flags = {"mayorGanancia", "menorGanancia", "mayorRotacion", "menorRotacion"};
    for (int i = flags.length - 1; i >= 0; i--) {
      int f = i;
      if (flag(c, flags[f]))
        items.sort(Comparator.comparing(e -> (f % 2 == 0 ? -1 : 1) * (f < 2 ? e.getValue()[1] - e.getValue()[2] : e.getValue()[0])));
    }
    double[] t = new double[3];
    JsonObject page = page(c, map(items, e -> {
      double[] v = e.getValue();
      for (int i = 0; i < 3; i++) t[i] += v[i];
      return obj("id", e.getKey().id, "name", e.getKey().name, "unit", unitName(c, e.getKey()),
          "brand", book(c).brands.get(e.getKey().brandId), "quantity", v[0], "total_sale", money(v[1]), "total_purchase", money(v[2]),
          "total_profit", money(v[1] - v[2]));
    }));
    page.add("total_sale", money(t[1]));
    page.add("total_purchase", money(t[2]));
    page.add("total_profit", money(t[1] - t[2]));
    return page;
  }

  static Object highestRotation(Call c) {
    List<Map.Entry<Product, double[]>> items = sold(c);
    items.sort(Comparator.comparing(e -> -e.getValue()[0]));
    return arr(map(items.subList(0, Math.min(5, items.size())),
        e -> obj("id", e.getKey().id, "name", e.getKey().name, "unit", unitName(c, e.getKey()), "quantity", e.getValue()[0])));
  }

  /** Every non-cancelled sale of the product, with its client. */
  static Object clientsOfProduct(Call c) {
    Product p = product(c, c.p("productId"));
    List<Object> out = new ArrayList<>();
    Set<String> clients = new LinkedHashSet<>();
    double q = 0;
    for (Doc r : filter(newestFirst(book(c).registers.values()), r -> r.canceledAt == null))
      for (Line l : filter(r.lines, l -> p.id.equals(l.productId))) {
        q += l.qty;
        String name = first(s(r.client, "name"), "Cliente varios");
        clients.add(first(s(r.client, "id"), name));
        out.add(obj("document_id", r.id, "type", SHEET, "quantity", "" + l.qty, "created_at", r.createdAt, "code", r.code, "client_name", name));
      }
    return obj("total_quantity", q, "total_client", (double) clients.size(), "list", arr(out));
  }

  // ---------------------------------------------------------------- reports, downloads, printed documents

  static List<JsonObject> reportRows(Call c) {
    List<JsonObject> out = new ArrayList<>();
    for (Doc r : filter(book(c).registers.values(), r -> in(c, r.createdAt)))
      out.add(obj("id", r.id, "createdAt", r.createdAt, "updatedAt", r.updatedAt, "canceledAt", r.canceledAt, "code", r.code,
          "type", r.voucher == null ? "Registro por convertir" : s(r.voucher, "type"),
          "linkedCode", s(r.voucher != null ? r.voucher : r.link, "code"), "pay", wayPay(r), "total", money(r.total()),
          "client", s(r.client, "name")));
    for (Doc q : filter(book(c).quotes.values(), q -> in(c, q.createdAt)))
      out.add(obj("id", q.id, "createdAt", q.createdAt, "updatedAt", q.updatedAt, "canceledAt", null, "code", q.code, "type", "Cotizaciones",
          "linkedCode", s(q.link, "code"), "pay", s(q.info, "typeOfPay"), "total", money(q.total()), "client", s(q.info, "requestName")));
    out.sort(Comparator.comparing((JsonObject x) -> s(x, "createdAt")).reversed());
    return out;
  }

  /** A CSV file (UTF-8 with BOM, ";"-separated as Spanish-locale spreadsheets read it) as GenericDownloadResponse. */
  static JsonObject download(Call c, String name, List<String[]> rows) {
    StringBuilder t = new StringBuilder("\uFEFF");
    for (String[] r : rows)
      t.append(String.join(";", map(Arrays.asList(r), v -> "\"" + (v == null ? "" : v).replace("\"", "\"\"") + "\""))).append("\r\n");
    return obj("url", file(c, "text/csv; charset=utf-8", t.toString().getBytes(StandardCharsets.UTF_8)),
        "fileName", name + "-" + LocalDate.now(LIMA), "extension", ".csv");
  }

  /** The items as a sheet: titles and keys comma-separated (a.b: field b of object a); money in soles, times in Lima. */
  static JsonObject table(Call c, String name, List<JsonObject> items, String titles, String keys) {
    List<String[]> rows = new ArrayList<>();
    rows.add(titles.split(","));
    for (JsonObject o : items)
      rows.add(map(List.of(keys.split(",")), k -> {
        JsonElement e = k.contains(".") ? (o(o, k.split("\\.")[0]) == null ? null : o(o, k.split("\\.")[0]).get(k.split("\\.")[1])) : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonObject() ? soles(num(o, k)) : k.endsWith("At") ? lima(e.getAsString()) : e.getAsString();
      }).toArray(new String[0]));
    return download(c, name, rows);
  }

  static Object downloadBalance(Call c) {
    List<JsonObject> all = balanceRows(c, true);
    all.addAll(balanceRows(c, false));
    for (JsonObject r : all) if (r.has("voucher_code")) r.add("code", r.get("voucher_code"));
    return table(c, "balance", all, "Fecha,Movimiento,Tipo,Código,Detalle,Forma de pago,Monto (S/)",
        "createdAt,type,typeBalance,code,reason,wayPay,amount");
  }

  /** Text of a register, a quote (its info has requestName) or a register's delivery. */
  static List<String> text(Call c, Doc d, Delivery dl) {
    boolean quote = d.info.has("requestName");
    JsonObject client = quote ? obj("name", s(d.info, "requestName"), "documentNumber", s(d.info, "documentNumber")) : d.client;
    List<String> t = new ArrayList<>(Arrays.asList(c.company.legalName, "RUC " + c.company.ruc, c.store.name, "-----------------------------",
        (dl != null ? "CONSTANCIA DE ENTREGA " : quote ? "COTIZACIÓN " : "HOJA DE CONTROL ") + d.code,
        "Fecha: " + lima(dl != null ? dl.createdAt : d.createdAt)));
    if (client != null) t.add("Cliente: " + first(s(client, "name"), "") + " " + first(s(client, "documentNumber"), ""));
    t.add("-----------------------------");
    if (dl != null) {
      for (JsonObject det : dl.details) {
        t.add("Entrega " + lima(s(det, "createdAt")) + " " + first(s(det, "address"), ""));
        for (JsonObject x : list(det, "deliveryProducts")) t.add("  " + s(x, "quantity") + " x " + s(o(x, "orderProduct"), "name"));
      }
      t.add("Estado: " + state(d));
      return t;
    }
    for (Line l : d.lines) t.add(l.qty + " x " + l.name + "  S/ " + soles(l.total));
    t.addAll(List.of("-----------------------------", "IGV: S/ " + soles(d.sum(l -> l.igv)), "TOTAL: S/ " + soles(d.total())));
    if (!quote) t.add("Pago: " + wayPay(d) + (d.canceledAt != null ? "   ANULADO" : ""));
    if (!blank(d.observations)) t.add("Obs.: " + d.observations);
    return t;
  }

  /** A PNG ticket (the app decodes the body as a bitmap). */
  static Object ticket(List<String> lines) throws IOException {
    System.setProperty("java.awt.headless", "true");
    BufferedImage img = new BufferedImage(384, (lines.size() + 2) * 24, BufferedImage.TYPE_BYTE_BINARY);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, img.getWidth(), img.getHeight());
    g.setColor(Color.BLACK);
    g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 18));
    for (int i = 0; i < lines.size(); i++) g.drawString(lines.get(i), 8, (i + 1) * 24 + 4);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return new Http.Reply(200, "image/png", out.toByteArray());
  }

  /** A minimal one-page PDF (Helvetica, WinAnsi text), A4 wide and at least A4 tall. */
  static byte[] pdf(List<String> lines) {
    int h = Math.max(842, 60 + 13 * lines.size());
    StringBuilder t = new StringBuilder("BT /F1 10 Tf 13 TL 40 " + (h - 40) + " Td\n");
    for (String l : lines) t.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
    t.append("ET");
    String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 " + h + "] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        "<< /Length " + t.length() + " >>\nstream\n" + t + "\nendstream"};
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
    out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
    for (int i = 0; i < objs.length; i++) {
      xref.append(String.format("%010d 00000 n \n", out.size()));
      out.writeBytes(((i + 1) + " 0 obj\n" + objs[i] + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
    }
    out.writeBytes((xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + out.size() + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
    return out.toByteArray();
  }

  static JsonObject notice(Call c) {
    for (JsonObject n : book(c).notices)
      if (s(n, "id").equals(c.p("notificationId"))) {
        n.addProperty("viewed", "SEEN");
        n.addProperty("updatedAt", State.now());
        return n;
      }
    throw fail(404, "Notificación no encontrada");
  }
}
