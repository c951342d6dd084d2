// Stand-in for the app's backends (test double, not the real service): the invoicing area
// (https://billing.example/, paths {invoiceCode}/api/v1/mobile/...). Nothing is sent to the tax
// authority: the stand-in signs and accepts each document itself ("Firmado" / "Aceptado"), and its
// XML is unsigned. Downloads are made from the stored records when asked for.
package stubs.backend;

import static stubs.backend.Http.arr;
import static stubs.backend.Http.blank;
import static stubs.backend.Http.fail;
import static stubs.backend.Http.list;
import static stubs.backend.Http.need;
import static stubs.backend.Http.o;
import static stubs.backend.Http.obj;
import static stubs.backend.Http.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import stubs.backend.Http.Call;
import stubs.backend.InvoicingData.Box;
import stubs.backend.InvoicingData.Debt;
import stubs.backend.InvoicingData.Delivery;
import stubs.backend.InvoicingData.Doc;
import stubs.backend.InvoicingData.Guide;
import stubs.backend.InvoicingData.Line;
import stubs.backend.InvoicingData.Note;
import stubs.backend.InvoicingData.Notice;
import stubs.backend.InvoicingData.Product;

final class InvoicingArea {
  private static final String V = "{invoiceCode}/api/v1/mobile/";
  private static final ZoneId LIMA = ZoneId.of("America/Lima");
  /** Vouchers a month on the free plan (the stand-in's own number; the app shows what is left). */
  private static final int FREE_VOUCHERS = 20;
  private static final String BOLETA = "Boleta Electrónica", FACTURA = "Factura Electrónica";
  private static final String CANCEL = "Anulación de la operación", TOTAL = "Devolución total", ITEM = "Devolución por ítem";
  private static final String TXT = "text/plain; charset=utf-8", PDF = "application/pdf";
  private static final String[] RULES = {"CREATE_INVOICE", "CREATE_REMISSION_GUIDE", "CREATE_CONTROL_SHEET",
      "CREATE_QUOTATION", "CREATE_PRODUCTS", "CREATE_STORES", "CREATE_USERS", "DIGITAL_BALANCE", "INDICATORS",
      "WAREHOUSE", "PERSONALIZED_SUPPORT", "PERSONALIZED_ADVISORY", "REPORTS", "EXPENSES", "PURCHASES"};

  private InvoicingArea() {}

  static void register(Backend b) {
    // vouchers
    b.on("POST", V + "voucher/register", InvoicingArea::registerVoucher);
    b.on("GET", V + "voucher/load-control-sheet-cache/{registerId}", c -> {
      throw fail(404, "Registro no encontrado: " + c.p("registerId")); // control sheets are kept by the notebook area
    });
    b.on("GET", V + "voucher/paginacion", c -> vouchers(c, false));
    b.on("GET", V + "voucher/paginacion/guide-remission", c -> vouchers(c, true));
    b.on("GET", V + "voucher/detail/{voucherId}", c -> voucherJson(d(c), voucher(c, null), l -> l.quantity));
    b.on("GET", V + "voucher/detail-for-delivery/{voucherId}", c -> voucherJson(d(c), voucher(c, null), InvoicingArea::undelivered));
    b.on("GET", V + "voucher/detail-for-guide-remission/{voucherId}", c -> voucherJson(d(c), voucher(c, null), l -> l.quantity - l.guided));
    forms(b, "voucher/", "{voucherId}", null, c -> voucherJson(d(c), voucher(c, null), l -> l.quantity));
    b.on("GET", V + "voucher/generate/xml/{voucherId}", InvoicingArea::voucherXml);
    b.on("GET", V + "voucher/reenviar-mismo-codigo/{voucherId}", c -> {
      Doc v = voucher(c, null);
      return Http.ok(v.code, "El comprobante " + v.code + " ya está aceptado; se conserva el mismo código");
    });
    b.on("GET", V + "voucher/payment-history/{voucherId}", InvoicingArea::paymentHistory);
    b.on("GET", V + "debts/{voucherId}", c -> debts(voucher(c, null)));
    b.on("GET", V + "store-user-information-serie/verify-user-serie-assign", c -> serieOf(c) != null);
    // credit notes
    b.on("GET", V + "credit-note/paginate", c -> pg(c, filter(d(c).notes.values(), n -> own(c, n)
        && inRange(c, n.createdAt) && matches(c.q("search"), n.code, clientName(d(c), d(c).vouchers.get(n.voucherId)))),
        n -> noteJson(d(c), n)));
    forms(b, "credit-note/", "{creditNoteId}", "Nota de crédito electrónica", c -> noteJson(d(c), note(c)));
    b.on("GET", V + "credit-note/detail/{creditNoteId}", c -> noteJson(d(c), note(c)));
    b.on("GET", V + "credit-note/preview-voucher/{voucherId}", InvoicingArea::notePreview);
    b.on("POST", V + "credit-note/new", InvoicingArea::newNote);
    // reports, SIRE, indicators
    b.on("GET", V + "reports/paginate/vouchers", c -> pg(c, reportVouchers(c), v -> reportJson(d(c), v, null)));
    b.on("GET", V + "reports/download/vouchers", c -> report(c, "Reporte de comprobantes", rows(c, reportVouchers(c), List.of())));
    b.on("GET", V + "reports/paginate/creditNotes", c -> pg(c, reportNotes(c), n -> reportJson(d(c), d(c).vouchers.get(n.voucherId), n)));
    b.on("GET", V + "reports/download/creditNotes", c -> report(c, "Reporte de notas de crédito", rows(c, List.of(), reportNotes(c))));
    b.on("GET", V + "sire/generate/txt", c -> {
      allow(c, "MODULE_SIRE", "ACCESS_DOWNLOAD_DOC_SIRE");
      StringBuilder out = new StringBuilder();
      for (List<Object> r : rows(c, sireVouchers(c), sireNotes(c))) {
        for (Object x : r) out.append(x).append('|');
        out.setCharAt(out.length() - 1, '\n');
      }
      return download(c, "SIRE-" + c.company.ruc + "-" + LocalDate.now(LIMA), ".txt", TXT, out.toString().getBytes(StandardCharsets.UTF_8));
    });
    b.on("GET", V + "sire/generate/excel", c -> {
      allow(c, "MODULE_SIRE", "ACCESS_DOWNLOAD_DOC_SIRE");
      return report(c, "Registro de ventas", rows(c, sireVouchers(c), sireNotes(c)));
    });
    b.on("GET", V + "indicator/sale-vouchers", InvoicingArea::saleVouchers);
    b.on("GET", V + "indicator/sale-credit-note", c -> {
      allow(c, "MODULE_INDICATOR", "ACCESS_VIEW_INDICATOR");
      double amount = 0;
      for (Note n : reportNotes(c)) amount += noteTotals(d(c), n)[0];
      return obj("type", "Nota de Crédito", "quantity", reportNotes(c).size(), "amount", money(amount));
    });
    // cash box
    b.on("GET", V + "balance/book/status", c -> boxJson(d(c), c));
    b.on("POST", V + "balance/book/open", InvoicingArea::openBox);
    // clients, drivers, products, ubigeo
    b.on("GET", V + "client/search/name", c -> pg(c, filter(mine(c, d(c).clients), x -> docType(c.q("type"), s(x, "documentType"))
        && matches(c.q("value"), s(x, "name"), s(x, "documentNumber"))), x -> x));
    // The app's lookup by document number reads a 409 as "no such client" (ClientByDocumentNumberLoad).
    b.on("GET", V + "client/search/document-number", c -> client(c, 409, x -> docType(c.q("type"), s(x, "documentType"))
        && need(c.q("value"), "value").equals(s(x, "documentNumber"))));
    b.on("GET", V + "client/search-dni/{documentNumber}", c -> client(c, x -> "DNI".equalsIgnoreCase(s(x, "documentType"))
        && c.p("documentNumber").equals(s(x, "documentNumber"))));
    b.on("GET", V + "client-cache/buscar-celular/{phoneNumber}", c -> client(c, x -> c.p("phoneNumber").equals(s(x, "phone"))));
    b.on("GET", V + "driver-cache/paginacion", c -> arr(filter(mine(c, d(c).drivers), x -> docType("true".equals(c.q("onlyDni"))
        ? "DNI" : "true".equals(c.q("onlyRuc")) ? "RUC" : null, s(x, "documentType"))
        && matches(c.q("search"), s(x, "name") + " " + s(x, "lastName"), s(x, "documentNumber")))));
    b.on("GET", V + "driver-cache/find-by-document", c -> {
      JsonObject x = d(c).drivers.get(c.company.id + "|" + c.q("documentNumber"));
      if (x == null || !docType(c.q("documentType"), s(x, "documentType"))) throw fail(404, "Conductor no encontrado");
      return x;
    });
    b.on("GET", V + "product/search", c -> pg(c, filter(d(c).products.values(), p -> p.companyId.equals(c.company.id)
        && matches(c.q("search"), p.name, p.sunatCode)), InvoicingArea::productJson));
    b.on("PUT", V + "product/change-stock", InvoicingArea::changeStock);
    b.on("POST", V + "product/stock-products", InvoicingArea::stocks);
    b.on("GET", V + "ubigeo/pagination", c -> pg(c, filter(c.state.ubigeo, u -> matches(c.q("search"),
        u.department + " " + u.province + " " + u.district, u.district + ", " + u.province + ", " + u.department)),
        u -> obj("id", u.id, "code", u.code, "department", u.department, "province", u.province, "district", u.district,
            "capital", u.capital)));
    // deliveries
    b.on("GET", V + "delivery/paginate", c -> pg(c, filter(d(c).deliveries.values(), x -> {
      Doc v = d(c).vouchers.get(x.voucherId);
      return own(c, x) && inRange(c, x.createdAt) && matches(c.q("search"), v.code, clientName(d(c), v))
          && matches(c.q("state"), status(v), pending(v) > 0 ? "0" : "1");
    }), x -> deliveryJson(d(c), x)));
    b.on("POST", V + "delivery/new", InvoicingArea::newDelivery);
    b.on("GET", V + "delivery/download/pdf/{deliveryId}", c -> save(c, PDF, pdf(printed(c, "Delivery", deliveryJson(d(c), delivery(c))))));
    b.on("GET", V + "delivery/detail/{deliveryId}", c -> deliveryJson(d(c), delivery(c)));
    b.on("GET", V + "delivery/print/{deliveryId}", c -> delivery(c) != null);
    // notifications, pop-ups, subscription
    b.on("GET", V + "notification/paginate", c -> pg(c, notices(c, n -> true), InvoicingArea::noticeJson));
    b.on("GET", V + "notification/count-bell", c -> notices(c, n -> !n.bellSeen).size());
    b.on("GET", V + "notification/has-no-views", c -> notices(c, n -> !n.viewed).size());
    b.on("PUT", V + "notification/check-bell", c -> {
      notices(c, n -> true).forEach(n -> n.bellSeen = true);
      return true;
    });
    b.on("PUT", V + "notification/review/{notificationId}", c -> noticeJson(notice(c)));
    b.on("PUT", V + "notification/check/{notificationId}", c -> notice(c) != null);
    b.on("PUT", V + "notification/check/all", c -> {
      notices(c, n -> true).forEach(n -> n.viewed = n.bellSeen = true);
      return true;
    });
    // pop-ups: those the back office published (Backend.publishInvoicingPopUp), as the integrator's
    b.on("GET", V + "pop-up/last", c -> IntegratorArea.lastPopUp(c, "invoicing.popUps"));
    b.on("POST", V + "pop-up/save-answer", c -> IntegratorArea.answerPopUp(c, "invoicing.popUps"));
    b.on("GET", V + "subscription/notifications", c -> c.state.hasPaidPlan(c.company) ? new JsonArray() : arr(List.of(obj(
        "key", "CREATE_INVOICE", "quantityAvailable", Math.max(0, FREE_VOUCHERS - vouchersThisMonth(d(c), c.company.id))))));
    b.on("GET", V + "subscription/my-rules-status", c -> {
      List<Object> out = new ArrayList<>();
      // A rule is enabled on a paid plan; on the free plan only issuing vouchers, while the month's are not used up.
      boolean paid = c.state.hasPaidPlan(c.company), vouchersLeft = vouchersThisMonth(d(c), c.company.id) < FREE_VOUCHERS;
      for (String r : RULES) out.add(obj("key", r, "status", paid || r.equals("CREATE_INVOICE") && vouchersLeft));
      return arr(out);
    });
    // quotations
    b.on("GET", V + "quotation/paginacion", c -> pg(c, filter(d(c).quotes.values(), q -> own(c, q)
        && inRange(c, q.createdAt) && matches(c.q("search"), q.code, s(q.extra, "requestName"), s(q.extra, "documentNumber"))),
        q -> quoteJson(d(c), q)));
    b.on("GET", V + "quotation/detail/{quoteId}", c -> quoteJson(d(c), quote(c, c.p("quoteId"))));
    forms(b, "quotation/", "{quoteId}", "Cotización", c -> quoteJson(d(c), quote(c, c.p("quoteId"))));
    b.on("PUT", V + "quotation/edit/{quoteId}", c -> saveQuote(c, quote(c, c.p("quoteId"))));
    b.on("POST", V + "quotation/new", c -> saveQuote(c, null));
    // remission guides
    b.on("GET", V + "guide-remission/paginate", c -> pg(c, filter(d(c).guides.values(), g -> own(c, g)
        && inRange(c, g.createdAt) && (blank(c.q("reason")) || String.valueOf(REASONS.indexOf(c.q("reason"))).equals(s(g.transfer, "transferReason")))
        && matches(c.q("search"), g.code, s(g.addressee, "name"), s(g.addressee, "documentNumber"))), g -> guideJson(d(c), g, true)));
    b.on("GET", V + "guide-remission/detail/{solsaRexId}", c -> guideJson(d(c), guide(c), true));
    forms(b, "guide-remission/", "{solsaRexId}", "Guía de remisión electrónica", c -> guideJson(d(c), guide(c), true));
    b.on("POST", V + "guide-remission/new", InvoicingArea::newGuide);
  }

  /** The PDF (its address), TXT, PNG ticket and send-ticket calls of one kind of document (title null: its type). */
  private static void forms(Backend b, String base, String id, String title, Function<Call, JsonObject> doc) {
    Function<Call, List<String>> text = c -> printed(c, title != null ? title : s(doc.apply(c), "type"), doc.apply(c));
    b.on("GET", V + base + "generate/pdf/" + id, c -> save(c, PDF, pdf(text.apply(c))));
    if (!base.startsWith("quotation") && !base.startsWith("guide")) // only vouchers and credit notes have a TXT call
      b.on("GET", V + base + "generate/txt/" + id, c -> download(c, s(doc.apply(c), "code"), ".txt", TXT,
        String.join("\n", text.apply(c)).getBytes(StandardCharsets.UTF_8)));
    b.on("GET", V + base + id + "/ticket", c -> png(c, text.apply(c)));
    b.on("POST", V + base + id + "/send-ticket", c -> doc.apply(c) != null);
  }

  // ---------------------------------------------------------------- shared helpers

  /** The area's records; each company's starting products are made on first use (no invoicing call creates products). */
  private static InvoicingData d(Call c) {
    InvoicingData d = c.state.area("invoicing", InvoicingData::new);
    if (d.seeded.putIfAbsent(c.company.id, true) == null)
      for (String[] r : new String[][] {{"Producto de prueba", "50", "1000", "600", "NIU", "Unidad"}, {"Servicio de prueba", "", "2500", "0", "ZZ", "Servicio"}}) {
        Product p = new Product();
        p.companyId = c.company.id;
        p.name = r[0];
        p.unlimited = r[1].isEmpty();
        p.stock = p.unlimited ? 0 : Double.parseDouble(r[1]);
        p.salePrice = Double.parseDouble(r[2]);
        p.buyPrice = Double.parseDouble(r[3]);
        p.sunatCode = r[4];
        p.unit = obj("id", r[4], "name", r[5], "code", r[4], "sunatCode", r[4]);
        d.products.put(p.id, p);
      }
    return d;
  }

  /** 403 unless the caller's membership has the invoicing module and action switched on. */
  private static void allow(Call c, String module, String action) {
    for (State.PermGroup g : c.state.permGroups) {
      if (!g.platform.equals("Facturador") || !g.code.equals(module)) continue;
      boolean on = Boolean.TRUE.equals(c.sui.enabled.get(g.id));
      for (String[] a : g.actions) if (a[1].equals(action)) on &= Boolean.TRUE.equals(c.sui.enabled.get(a[0]));
      if (!on) throw fail(403, "¡Acceso denegado!");
    }
  }

  private static boolean own(Call c, InvoicingData.Rec r) {
    return c.company.id.equals(r.companyId) && c.store.id.equals(r.storeId);
  }

  /** A new record of the caller's company and store. */
  private static <T extends InvoicingData.Rec> T mk(Call c, T r) {
    r.companyId = c.company.id;
    r.storeId = c.store.id;
    return r;
  }

  /** Newest first. */
  private static <T> List<T> filter(Iterable<T> all, Predicate<T> keep) {
    List<T> out = new ArrayList<>();
    for (T x : all) if (keep.test(x)) out.add(x);
    Collections.reverse(out);
    return out;
  }

  private static <T> List<Object> map(List<T> items, Function<T, Object> f) {
    List<Object> out = new ArrayList<>();
    for (T x : items) out.add(f.apply(x));
    return out;
  }

  private static <T> JsonObject pg(Call c, List<T> items, Function<T, Object> f) {
    return Http.page(map(items, f), c.qi("page"), c.qi("perPage"));
  }

  private static String fold(String s) {
    return s == null ? "" : java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD)
        .replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT).trim();
  }

  /** True when the search is blank or a field contains it (accents and case ignored). */
  private static boolean matches(String search, String... fields) {
    for (String f : fields) if (fold(f).contains(fold(search))) return true;
    return blank(search);
  }

  private static boolean docType(String wanted, String actual) {
    return blank(wanted) || "ALL".equalsIgnoreCase(wanted) || wanted.equalsIgnoreCase(actual);
  }

  private static String or(String v, String dflt) {
    return blank(v) ? dflt : v;
  }

  /** The Lima calendar day of an ISO instant, yyyy-MM-dd or dd/MM/yyyy value. */
  static LocalDate day(String s) {
    if (blank(s)) return null;
    try {
      if (s.contains("T")) return Instant.parse(s.trim()).atZone(LIMA).toLocalDate();
    } catch (Exception notInstant) {
      // the date part is read below
    }
    try {
      if (s.matches("\\s*\\d{2}/\\d{2}/\\d{4}.*")) return LocalDate.parse(s.trim().substring(0, 10), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
      return LocalDate.parse(s.trim().substring(0, Math.min(10, s.trim().length())));
    } catch (Exception e) {
      throw fail(400, "Fecha no válida: " + s);
    }
  }

  private static boolean inRange(Call c, String when) {
    LocalDate w = day(when), f = day(c.q("from")), t = day(c.q("to"));
    return w == null || ((f == null || !w.isBefore(f)) && (t == null || !w.isAfter(t)));
  }

  /** A number sent plain or as {precision, value}. */
  private static double num(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    if (e != null && e.isJsonObject()) return num(e.getAsJsonObject(), "value");
    try {
      return e == null || e.isJsonNull() ? 0 : Double.parseDouble(e.getAsString().trim());
    } catch (Exception bad) {
      throw fail(400, "Número no válido: " + key);
    }
  }

  private static boolean has(JsonObject o, String key) {
    return o.has(key) && !o.get(key).isJsonNull();
  }

  /** An amount in hundredths rounded to the cent. */
  private static double cents(double v) {
    return Math.round(v) + 0.0;
  }

  /** An amount in hundredths as soles, for what people read (printed forms, XML, report sheets). */
  private static double soles(double v) {
    return v / 100;
  }

  /** An amount as the app reads it (divideUnitPrecision) and sends it (multiplyDefault): in hundredths, S/ 10 is 1000. */
  private static JsonObject money(double v) {
    return obj("precision", 2, "value", cents(v));
  }

  private static String next(InvoicingData d, String companyId, String serie) {
    return serie + "-" + String.format("%08d", d.counters.merge(companyId + "|" + serie, 1, Integer::sum));
  }

  /** The serie ("001") linked to the caller's store membership, or null. */
  private static String serieOf(Call c) {
    for (State.SerieLink l : c.state.serieLinks.values()) {
      State.Serie s = c.state.series.get(l.serieId);
      if (l.active && l.suiId.equals(c.sui.id) && s != null && s.active) return s.serie;
    }
    return null;
  }

  private static String serie(Call c) {
    if (serieOf(c) == null) throw fail(400, "No tiene una serie asignada en esta sucursal");
    return serieOf(c);
  }

  private static String hash(String text) {
    try {
      return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))).substring(0, 28);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static JsonObject document(String id, String type, String code) {
    return obj("id", id, "documentType", type, "status", "Firmado", "statusSunat", "Aceptado", "hashCode", hash(code));
  }

  // ---------------------------------------------------------------- lookups (404 outside the caller's company)

  private static <T extends InvoicingData.Rec> T find(Call c, Map<String, T> m, String id, String what) {
    T x = id == null ? null : m.get(id);
    if (x == null || !x.companyId.equals(c.company.id)) throw fail(404, what + " no encontrado");
    return x;
  }

  private static Doc voucher(Call c, String id) {
    return find(c, d(c).vouchers, id != null ? id : c.p("voucherId"), "Comprobante");
  }

  private static Doc quote(Call c, String id) {
    return find(c, d(c).quotes, id, "Cotización");
  }

  private static Note note(Call c) {
    return find(c, d(c).notes, c.p("creditNoteId"), "Nota de crédito");
  }

  private static Guide guide(Call c) {
    return find(c, d(c).guides, c.p("solsaRexId"), "Guía de remisión");
  }

  private static Delivery delivery(Call c) {
    return find(c, d(c).deliveries, c.p("deliveryId"), "Delivery");
  }

  private static Product product(Call c, String id) {
    return find(c, d(c).products, id, "Producto");
  }

  private static Line line(Doc v, String id) {
    for (Line l : v.lines) if (l.id.equals(id)) return l;
    throw fail(400, "El producto no pertenece al comprobante " + v.code);
  }

  private static Object client(Call c, Predicate<JsonObject> which) {
    return client(c, 404, which);
  }

  private static Object client(Call c, int missing, Predicate<JsonObject> which) {
    for (JsonObject x : mine(c, d(c).clients)) if (which.test(x)) return x;
    throw fail(missing, "Cliente no encontrado");
  }

  /** The caller's company's records of a map keyed companyId|... . */
  private static List<JsonObject> mine(Call c, Map<String, JsonObject> m) {
    List<JsonObject> out = new ArrayList<>();
    m.forEach((k, v) -> {
      if (k.startsWith(c.company.id + "|")) out.add(v);
    });
    return out;
  }

  // ---------------------------------------------------------------- products, clients, drivers

  private static JsonObject productJson(Product p) {
    return obj("id", p.id, "buyPrice", money(p.buyPrice), "isUnlimitedStock", p.unlimited, "name", p.name,
        "salePrice", money(p.salePrice), "stock", p.stock, "stockFake", p.stock, "stockTotal", p.stock, "unit", p.unit,
        "measurement", p.measurement, "sunatCode", p.sunatCode);
  }

  private static Object changeStock(Call c) {
    JsonObject b = c.json();
    Product p = product(c, need(s(b, "id"), "id"));
    String type = fold(need(s(b, "type"), "type"));
    double q = num(b, "quantity");
    if (q <= 0) throw fail(400, "La cantidad debe ser mayor que cero");
    if (p.unlimited) throw fail(400, "El producto tiene stock ilimitado");
    if (!type.equals("SALIDA") && !type.equals("ENTRADA")) throw fail(400, "Tipo de movimiento no válido: " + s(b, "type"));
    if (type.equals("SALIDA") && q > p.stock) throw fail(400, "Stock insuficiente: quedan " + p.stock);
    p.stock += type.equals("SALIDA") ? -q : q;
    if (has(b, "buyPrice")) p.buyPrice = num(b, "buyPrice");
    if (has(b, "salePrice")) p.salePrice = num(b, "salePrice");
    return productJson(p);
  }

  private static Object stocks(Call c) {
    JsonElement ids = c.json().get("inventoryProductsIds");
    if (ids == null || !ids.isJsonArray()) throw fail(400, "Falta el campo inventoryProductsIds");
    return arr(map(filter(d(c).products.values(), p -> p.companyId.equals(c.company.id) && ids.getAsJsonArray().contains(Http.tree(p.id))),
        p -> obj("id", p.id, "isUnlimitedStock", p.unlimited, "stock", p.stock, "stockFake", p.stock, "stockTotal", p.stock)));
  }

  /** Keeps the client of a voucher/quotation, one record per document type and number; answers its key (null: none sent). */
  private static String keepClient(Call c, InvoicingData d, JsonObject o, String nameKey) {
    String type = s(o, "documentType"), number = s(o, "documentNumber");
    if (blank(number) && blank(s(o, nameKey))) return null;
    String key = c.company.id + "|" + (blank(number) ? State.id() : type + "|" + number.trim());
    JsonObject x = d.clients.computeIfAbsent(key, k -> obj("id", State.id()));
    x.addProperty("documentType", type);
    x.addProperty("documentNumber", number == null ? null : number.trim());
    for (String[] k : new String[][] {{"name", nameKey}, {"email", "email"}, {"phone", "phone"}, {"address", "address"}})
      if (!blank(s(o, k[1]))) x.addProperty(k[0], s(o, k[1]));
    return key;
  }

  private static JsonObject clientOf(InvoicingData d, Doc v) {
    return v == null || v.clientKey == null ? null : d.clients.get(v.clientKey);
  }

  private static String clientName(InvoicingData d, Doc v) {
    JsonObject x = clientOf(d, v);
    return x == null ? "" : or(s(x, "name"), "") + " " + or(s(x, "documentNumber"), "");
  }

  // ---------------------------------------------------------------- product lines and totals

  private static List<Line> lines(Call c, List<JsonObject> items) {
    if (items.isEmpty()) throw fail(400, "Agregue al menos un producto");
    List<Line> out = new ArrayList<>();
    for (JsonObject p : items) {
      Line l = new Line();
      l.id = State.id();
      l.inventoryProductId = or(s(p, "inventoryProductId"), s(o(p, "inventoryProduct"), "id"));
      Product pr = l.inventoryProductId == null ? null : product(c, l.inventoryProductId);
      l.name = need(or(s(p, "name"), pr == null ? null : pr.name), "name");
      l.quantity = num(p, "quantity");
      l.salePrice = has(p, "salePrice") || pr == null ? num(p, "salePrice") : pr.salePrice;
      l.buyPrice = has(p, "buyPrice") || pr == null ? num(p, "buyPrice") : pr.buyPrice;
      l.discount = num(p, "discount");
      if (l.quantity <= 0 || l.salePrice < 0 || l.discount < 0 || l.discount > l.salePrice)
        throw fail(400, "Cantidad, precio o descuento no válido: " + l.name);
      l.tax = or(s(p, "tax"), "GRAVADO").toUpperCase(Locale.ROOT);
      l.brand = o(p, "brand");
      l.unit = o(p, "unit") != null || pr == null ? o(p, "unit") : pr.unit;
      l.category = o(p, "category");
      l.measurement = s(p, "measurement");
      out.add(l);
    }
    return out;
  }

  /** The discount is a unit's, as the app's cart line takes it ((salePrice - discount) * quantity). */
  private static double lineTotal(Line l, double q) {
    return cents(q * (l.salePrice - l.discount));
  }

  /** Prices include IGV (18 %) unless the line is exonerated. */
  private static double lineIgv(Line l, double total) {
    return l.tax.startsWith("EXONERADO") ? 0 : cents(total * 18 / 118);
  }

  /** {total, igv, discount, taxed base, exonerated} over the lines at the given quantities. */
  private static double[] totals(List<Line> ls, Function<Line, Double> qty) {
    double[] t = new double[5];
    for (Line l : ls) {
      double q = qty.apply(l), tot = lineTotal(l, q), igv = lineIgv(l, tot);
      t[0] += tot;
      t[1] += igv;
      t[2] += l.discount * q;
      t[l.tax.startsWith("EXONERADO") ? 4 : 3] += tot - igv;
    }
    for (int i = 0; i < 5; i++) t[i] = cents(t[i]);
    return t;
  }

  private static double[] voucherTotals(Doc v) {
    return totals(v.lines, l -> l.quantity);
  }

  private static JsonObject lineJson(InvoicingData d, Line l, double q) {
    double t = lineTotal(l, q), igv = lineIgv(l, t);
    Product pr = l.inventoryProductId == null ? null : d.products.get(l.inventoryProductId);
    return obj("id", l.id, "name", l.name, "brand", l.brand, "quantity", q, "quantityFake", q, "quantityTotal", l.quantity,
        "measurement", l.measurement, "unit", l.unit, "buyPrice", money(l.buyPrice), "salePrice", money(l.salePrice),
        "discount", money(l.discount), "igv", money(igv), "tax", l.tax, "subtotal", money(t - igv),
        "total", money(t), "category", l.category, "inventoryProductId", l.inventoryProductId,
        "inventoryProduct", pr == null ? null : productJson(pr));
  }

  private static JsonArray linesJson(InvoicingData d, List<Line> ls, Function<Line, Double> qty) {
    JsonArray a = new JsonArray();
    for (Line l : ls) if (qty.apply(l) > 0) a.add(lineJson(d, l, qty.apply(l)));
    return a;
  }

  /** Adds the key/value pairs to o. */
  private static JsonObject with(JsonObject o, Object... kv) {
    obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
    return o;
  }

  /** {subtotal, igv, total, discount} of a totals() result. */
  private static JsonObject sums(JsonObject o, double[] t) {
    return with(o, "subtotal", money(t[0] - t[1]), "igv", money(t[1]), "total", money(t[0]), "discount", money(t[2]));
  }

  // ---------------------------------------------------------------- vouchers

  private static String voucherType(String t) {
    String f = fold(t);
    if (f.contains("FACTURA") || f.equals("01")) return FACTURA;
    if (f.contains("BOLETA") || f.equals("03")) return BOLETA;
    throw fail(400, "Tipo de comprobante no válido: " + t);
  }

  private static int vouchersThisMonth(InvoicingData d, String companyId) {
    int n = 0;
    for (Doc v : d.vouchers.values())
      if (v.companyId.equals(companyId) && day(v.createdAt).withDayOfMonth(1).equals(LocalDate.now(LIMA).withDayOfMonth(1))) n++;
    return n;
  }

  private static Object registerVoucher(Call c) {
    allow(c, "MODULE_VOUCHER", "ACCESS_NEW_VOUCHER");
    InvoicingData d = d(c);
    JsonObject b = c.json(), cl = o(b, "client");
    // voucherId names the voucher that this one issues anew (a voucher resent as a new one), not this one's id.
    String type = voucherType(need(s(b, "type"), "type")), quoteId = s(o(b, "quotation"), "id");
    String prefix = (type.equals(FACTURA) ? "F" : "B") + serie(c);
    if (!boxOpen(d, c)) throw fail(400, "La caja está cerrada. Ábrala antes de emitir comprobantes.");
    if (!c.state.hasPaidPlan(c.company) && vouchersThisMonth(d, c.company.id) >= FREE_VOUCHERS)
      throw fail(402, "Ya usó los " + FREE_VOUCHERS + " comprobantes de este mes de su plan gratuito.");
    if (type.equals(FACTURA) && (!"RUC".equalsIgnoreCase(s(cl, "documentType")) || !String.valueOf(s(cl, "documentNumber")).matches("\\d{11}")))
      throw fail(400, "La factura requiere un cliente con RUC de 11 dígitos");
    Doc quote = blank(quoteId) ? null : quote(c, quoteId);
    if (quote != null && quote.voucherId != null) throw fail(409, "La cotización ya fue facturada en " + d.vouchers.get(quote.voucherId).code);
    // A register converted to a voucher names the notebook's products (the register took their stock): their lines
    // stand as sent, with no product of this catalogue to look up or take stock from.
    if (o(b, "controlSheet") != null)
      for (JsonObject p : list(b, "products"))
        if (!d.products.containsKey(or(s(p, "inventoryProductId"), s(o(p, "inventoryProduct"), "id")))) { p.remove("inventoryProductId"); p.remove("inventoryProduct"); }
    List<Line> ls = lines(c, list(b, "products"));
    Map<Product, Double> take = new HashMap<>();
    for (Line l : ls) if (l.inventoryProductId != null) take.merge(d.products.get(l.inventoryProductId), l.quantity, Double::sum);
    take.forEach((p, q) -> {
      if (!p.unlimited && p.stock < q) throw fail(400, "Stock insuficiente de " + p.name + ": quedan " + p.stock);
    });
    take.forEach((p, q) -> p.stock -= p.unlimited ? 0 : q);
    Doc v = mk(c, new Doc());
    v.userId = c.user.id;
    v.type = type;
    v.code = next(d, c.company.id, prefix);
    v.dateOfIssue = or(s(b, "dateOfIssue"), v.createdAt);
    v.observations = s(b, "observations");
    v.paymentMethod = s(b, "paymentMethod");
    v.initPay = has(b, "initPay") ? num(b, "initPay") : null;
    v.pay = o(b, "pay");
    v.clientKey = keepClient(c, d, cl, "name");
    v.lines.addAll(ls);
    for (JsonObject e : list(b, "debts")) {
      Debt dt = new Debt();
      dt.id = State.id();
      dt.number = v.debts.size() + 1;
      dt.date = s(e, "date");
      dt.amount = num(e, "amount");
      v.debts.add(dt);
    }
    if (quote != null) {
      quote.voucherId = v.id;
      v.quotation = obj("id", quote.id, "code", quote.code, "quotationBookId", quote.id);
    }
    JsonObject sheet = o(b, "controlSheet");
    if (sheet != null) v.controlSheet = obj("id", s(sheet, "bookControlSheetId", "id"), "code", s(sheet, "code"));
    d.vouchers.put(v.id, v);
    return obj("id", v.id, "code", v.code, "type", v.type, "wayPay", s(v.pay, "wayPay"), "client", clientOf(d, v));
  }

  private static JsonObject voucherJson(InvoicingData d, Doc v, Function<Line, Double> qty) {
    double[] t = voucherTotals(v);
    JsonObject pay = v.pay == null ? null : v.pay.deepCopy();
    if (pay != null) {
      pay.addProperty("id", v.id);
      pay.addProperty("paymentDate", v.createdAt);
      pay.add("initPay", v.initPay == null ? null : money(v.initPay));
    }
    JsonArray notes = new JsonArray(), guides = new JsonArray(), debts = new JsonArray();
    for (Note n : d.notes.values())
      if (n.voucherId.equals(v.id)) notes.add(sums(obj("id", n.id, "createdAt", n.createdAt, "updatedAt", n.updatedAt,
          "canceledAt", null, "code", n.code, "type", n.type, "reason", n.type, "status", "Firmado", "statusSunat", "Aceptado"),
          noteTotals(d, n)));
    for (Guide g : d.guides.values()) if (v.id.equals(g.voucherId)) guides.add(guideJson(d, g, false));
    boolean delivery = false;
    for (Delivery x : d.deliveries.values()) delivery |= x.voucherId.equals(v.id);
    for (Debt dt : v.debts) debts.add(obj("pay", null, "date", dt.date, "amount", money(dt.amount), "status", dt.status));
    JsonObject o = sums(obj("id", v.id, "createdAt", v.createdAt, "updatedAt", v.updatedAt, "canceledAt", v.canceledAt,
        "dateOfIssue", v.dateOfIssue, "observations", v.observations, "code", v.code, "status", "Firmado",
        "statusSunat", "Aceptado", "type", v.type, "pay", pay, "paymentMethod", v.paymentMethod,
        "initPay", v.initPay == null ? null : money(v.initPay)), t);
    return with(o, "totalTaxed", money(t[3]), "totalExonerated", money(t[4]), "quotation", v.quotation,
        "client", clientOf(d, v), "controlSheet", v.controlSheet,
        "document", document(v.id, v.type, v.code), "creditNotes", notes, "products", linesJson(d, v.lines, qty),
        "guideRemissions", guides, "hasGuideRemission", guides.isEmpty() && v.canceledAt == null, "hasDelivery", delivery,
        "debts", debts, "clientPermanentId", s(clientOf(d, v), "id"));
  }

  private static Object vouchers(Call c, boolean forGuide) {
    InvoicingData d = d(c);
    boolean inProcess = "true".equals(c.q("enProceso")) || "true".equals(c.q("rechazado")); // none: all are accepted
    return pg(c, filter(d.vouchers.values(), v -> own(c, v) && inRange(c, v.dateOfIssue) && !inProcess
        && (blank(c.q("type")) || voucherType(c.q("type")).equals(v.type)) && (!forGuide || v.canceledAt == null)
        && matches(c.q("search"), v.code, clientName(d, v))), v -> voucherJson(d, v, l -> l.quantity));
  }

  private static JsonArray debts(Doc v) {
    JsonArray a = new JsonArray();
    for (Debt dt : v.debts)
      a.add(obj("id", dt.id, "number", dt.number, "wayPay", null, "paymentDate", dt.date, "datePaid", null,
          "debtAmount", money(dt.amount), "amountPaid", money(0), "payWith", null, "status", dt.status));
    return a;
  }

  private static Object paymentHistory(Call c) {
    Doc v = voucher(c, null);
    double owed = 0;
    for (Debt dt : v.debts) owed += dt.status.equals("PENDIENTE") ? dt.amount : 0;
    JsonArray first = new JsonArray();
    if (v.initPay != null) first.add(obj("wayPay", s(v.pay, "wayPay"), "datePaid", v.createdAt, "payWith", money(v.initPay)));
    return obj("totalDebt", money(owed), "startingAmount", money(v.initPay == null ? 0 : v.initPay), "initialPayment", first,
        "debts", debts(v));
  }

  private static Object voucherXml(Call c) throws Exception {
    Doc v = voucher(c, null);
    double[] t = voucherTotals(v);
    JsonObject x = clientOf(d(c), v);
    String kind = v.type.equals(FACTURA) ? "01" : "03", name = c.company.ruc + "-" + kind + "-" + v.code;
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Invoice id=\"" + v.code + "\" date=\""
        + day(v.dateOfIssue) + "\" type=\"" + kind + "\" supplier=\"" + c.company.ruc + "\" customer=\"" + esc(s(x, "documentNumber"))
        + "\" igv=\"" + soles(t[1]) + "\" total=\"" + soles(t[0]) + "\">\n");
    for (Line l : v.lines) xml.append(" <Line quantity=\"" + l.quantity + "\" total=\"" + soles(lineTotal(l, l.quantity)) + "\">" + esc(l.name) + "</Line>\n");
    xml.append("</Invoice>\n");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (ZipOutputStream z = new ZipOutputStream(out)) {
      z.putNextEntry(new ZipEntry(name + ".xml"));
      z.write(xml.toString().getBytes(StandardCharsets.UTF_8));
    }
    return obj("serieNumero", name, "xmlFirma", Base64.getEncoder().encodeToString(out.toByteArray()));
  }

  // ---------------------------------------------------------------- credit notes

  private static double remaining(Line l) {
    return l.quantity - l.credited;
  }

  private static List<Line> noteLines(InvoicingData d, Note n) {
    List<Line> out = new ArrayList<>();
    for (Line l : d.vouchers.get(n.voucherId).lines) if (n.quantities.containsKey(l.id)) out.add(l);
    return out;
  }

  private static double[] noteTotals(InvoicingData d, Note n) {
    return totals(noteLines(d, n), l -> n.quantities.get(l.id));
  }

  private static JsonArray noteProducts(InvoicingData d, List<Line> ls, Function<Line, Double> qty) {
    JsonArray a = new JsonArray();
    for (Line l : ls)
      if (qty.apply(l) > 0) a.add(sums(obj("id", l.id, "quantity", qty.apply(l), "product", lineJson(d, l, qty.apply(l))),
          totals(List.of(l), qty)));
    return a;
  }

  /** A credit note (n) or, with n null, the preview of what a new one for v could still return. */
  private static JsonObject noteJson(InvoicingData d, Doc v, Note n) {
    Function<Line, Double> qty = n == null ? InvoicingArea::remaining : l -> n.quantities.get(l.id);
    List<Line> ls = n == null ? v.lines : noteLines(d, n);
    return sums(obj("id", n == null ? "" : n.id, "createdAt", n == null ? null : n.createdAt, "updatedAt", n == null ? null : n.updatedAt,
        "canceledAt", null, "code", n == null ? null : n.code, "status", n == null ? null : "Firmado",
        "statusSunat", n == null ? null : "Aceptado", "type", n == null ? null : n.type, "voucher", voucherJson(d, v, l -> l.quantity),
        "client", clientOf(d, v), "document", n == null ? null : document(n.id, "Nota de Crédito", n.code),
        "creditNoteProducts", noteProducts(d, ls, qty)), totals(ls, qty));
  }

  private static JsonObject noteJson(InvoicingData d, Note n) {
    return noteJson(d, d.vouchers.get(n.voucherId), n);
  }

  private static Object notePreview(Call c) {
    return noteJson(d(c), voucher(c, null), null);
  }

  private static Object newNote(Call c) {
    allow(c, "MODULE_CREDIT_NOTE", "ACCESS_NEW_CREDIT_NOTE");
    InvoicingData d = d(c);
    JsonObject b = c.json();
    String type = null;
    for (String t : new String[] {CANCEL, TOTAL, ITEM}) if (fold(t).equals(fold(need(s(b, "type"), "type")))) type = t;
    if (type == null) throw fail(400, "Tipo de nota de crédito no válido: " + s(b, "type"));
    Doc v = voucher(c, need(s(o(b, "voucher"), "id"), "voucher.id"));
    if (v.canceledAt != null) throw fail(409, "El comprobante " + v.code + " ya fue anulado");
    Note n = new Note();
    for (JsonObject p : type.equals(ITEM) ? list(b, "creditNoteProducts") : List.<JsonObject>of()) {
      Line l = line(v, s(o(p, "product"), "id"));
      double q = n.quantities.merge(l.id, num(p, "quantity"), Double::sum);
      if (q <= 0 || q > remaining(l)) throw fail(400, "Cantidad no válida para " + l.name + ": puede devolver " + remaining(l));
    }
    for (Note other : d.notes.values())
      if (type.equals(CANCEL) && other.voucherId.equals(v.id)) throw fail(409, "El comprobante ya tiene notas de crédito; no se puede anular");
    for (Line l : v.lines) if (!type.equals(ITEM) && remaining(l) > 0) n.quantities.put(l.id, remaining(l));
    if (n.quantities.isEmpty()) throw fail(400, "No hay productos por devolver");
    boolean all = true;
    for (Line l : v.lines) {
      double q = n.quantities.getOrDefault(l.id, 0.0);
      l.credited += q;
      Product p = l.inventoryProductId == null ? null : d.products.get(l.inventoryProductId);
      if (p != null && !p.unlimited) p.stock += q; // the goods come back
      all &= remaining(l) <= 0;
    }
    mk(c, n).voucherId = v.id;
    n.type = type;
    v.updatedAt = n.createdAt;
    n.code = next(d, c.company.id, v.code.charAt(0) + "C" + v.code.substring(2, 4));
    d.notes.put(n.id, n);
    if (all || type.equals(CANCEL)) v.canceledAt = n.createdAt;
    return obj("id", n.id, "code", n.code, "type", n.type);
  }

  // ---------------------------------------------------------------- quotations

  private static Object saveQuote(Call c, Doc q) {
    allow(c, "MODULE_COTIZACION", q == null ? "ACCESS_NEW_QUOTE" : "ACCESS_EDIT_QUOTE");
    InvoicingData d = d(c);
    JsonObject b = c.json();
    if (q != null && q.voucherId != null) throw fail(409, "La cotización ya fue facturada; no se puede editar");
    List<Line> ls = lines(c, q == null ? list(b, "products") : list(o(b, "order"), "orderProducts"));
    if (q == null) {
      q = mk(c, new Doc());
      q.userId = c.user.id;
      q.type = "Cotización";
      q.code = next(d, c.company.id, "COT");
      d.quotes.put(q.id, q);
    }
    q.updatedAt = State.now();
    for (String k : new String[] {"documentType", "documentNumber", "requestName", "address", "phone", "email",
        "observations", "offerValidity", "typeOfPay", "deliveryTime"}) q.extra.add(k, Http.tree(s(b, k)));
    q.clientKey = keepClient(c, d, b, "requestName");
    q.lines.clear();
    q.lines.addAll(ls);
    return obj("id", q.id, "code", q.code, "type", q.type, "wayPay", s(b, "typeOfPay"), "client", clientOf(d, q));
  }

  private static JsonObject quoteJson(InvoicingData d, Doc q) {
    Doc v = q.voucherId == null ? null : d.vouchers.get(q.voucherId);
    JsonObject o = obj("id", q.id, "createdAt", q.createdAt, "updatedAt", q.updatedAt, "code", q.code,
        "voucher", v == null ? null : obj("id", v.id, "code", v.code), "products", linesJson(d, q.lines, l -> l.quantity));
    q.extra.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
    return sums(o, totals(q.lines, l -> l.quantity));
  }

  // ---------------------------------------------------------------- remission guides

  /** The list filter sends a transfer reason by its name (the app's TransportReasonEnum), a guide by its number
   *  (TransferReasonEnum: SALE 0, TRANSFER 1): the names at their numbers. */
  private static final List<String> REASONS = List.of("Venta", "Traslado entre establecimientos");

  private static Object newGuide(Call c) {
    allow(c, "MODULE_GUIDE_REMISSION", "ACCESS_NEW_REMISSION_GUIDE");
    InvoicingData d = d(c);
    JsonObject b = c.json(), addressee = o(b, "guideRemissionAddressee"), transfer = o(b, "guideRemissionTransfer");
    String serie = "T" + serie(c), voucherId = s(o(b, "voucher"), "id");
    Doc v = blank(voucherId) ? null : voucher(c, voucherId);
    if (v != null && v.canceledAt != null) throw fail(409, "El comprobante " + v.code + " está anulado");
    for (Guide g : d.guides.values()) if (v != null && v.id.equals(g.voucherId)) throw fail(409, "El comprobante ya tiene la guía " + g.code);
    for (String k : new String[] {"name", "documentNumber"}) need(s(addressee, k), "guideRemissionAddressee." + k);
    for (String k : new String[] {"transferReason", "startPointDirection", "endPointDirection"}) need(s(transfer, k), "guideRemissionTransfer." + k);
    List<JsonObject> items = list(b, "guideRemissionProducts");
    if (items.isEmpty()) throw fail(400, "Agregue al menos un producto");
    Guide g = new Guide();
    Map<Line, Double> guided = new HashMap<>();
    for (JsonObject p : items) {
      JsonObject ref = o(p, "product");
      String name = need(or(s(p, "name"), s(ref, "name")), "name");
      double q = num(p, "quantity");
      Line line = null;
      for (Line l : v == null ? List.<Line>of() : v.lines) if (l.id.equals(s(ref, "id")) || String.valueOf(l.inventoryProductId).equals(s(ref, "inventoryProductId"))) line = l;
      if (v != null && line == null) throw fail(400, "El producto " + name + " no pertenece al comprobante " + v.code);
      if (q <= 0 || (line != null && guided.merge(line, q, Double::sum) > line.quantity - line.guided))
        throw fail(400, "Cantidad no válida para " + name + (line == null ? "" : ": quedan " + (line.quantity - line.guided)));
      Product pr = d.products.get(String.valueOf(line != null ? line.inventoryProductId : or(s(ref, "inventoryProductId"), s(ref, "id"))));
      g.products.add(obj("id", State.id(), "name", name, "unit", o(p, "unit"), "quantity", q, "weight", num(p, "weight"),
          "weightMeasurement", o(p, "weightMeasurement"), "weightTotal", num(p, "weightTotal"),
          "product", pr == null || !pr.companyId.equals(c.company.id) ? null : productJson(pr)));
    }
    guided.forEach((l, q) -> l.guided += q);
    mk(c, g).voucherId = v == null ? null : v.id;
    g.code = next(d, c.company.id, serie);
    g.observation = s(b, "observation");
    g.grossWeight = num(b, "grossWeight");
    g.grossWeightMeasurement = o(b, "grossWeightMeasurement");
    g.addressee = obj("documentType", s(addressee, "documentType"), "documentNumber", s(addressee, "documentNumber"),
        "name", s(addressee, "name"), "direction", s(addressee, "direction", "address"), "phone", s(addressee, "phone"));
    g.transfer = transfer.deepCopy();
    g.transfer.addProperty("id", State.id());
    JsonObject t = o(g.transfer, "guideRemissionTransport");
    if (t != null) {
      t.addProperty("id", State.id());
      t.addProperty("maxWeightCharge", num(t, "maxWeightCharge"));
      if (!blank(s(t, "documentNumber"))) keepDriver(c, d, t);
    }
    d.guides.put(g.id, g);
    return obj("id", g.id, "code", g.code, "guideRemissionAddressee", g.addressee, "guideRemissionAddressees", arr(List.of(g.addressee)));
  }

  /** The transport's driver joins the driver list the app searches. */
  private static void keepDriver(Call c, InvoicingData d, JsonObject t) {
    JsonObject x = d.drivers.computeIfAbsent(c.company.id + "|" + s(t, "documentNumber"), k -> obj("id", State.id(),
        "storeId", c.store.id, "companyId", c.company.id, "lastName", "", "createdAt", State.now()));
    for (String k : new String[] {"documentType", "documentNumber", "name", "lastName", "licenceDrive"})
      if (s(t, k) != null) x.addProperty(k, s(t, k));
  }

  /** The transfer as kept, its reason (sent by its number) answered by its name. */
  private static JsonObject transferJson(JsonObject transfer) {
    JsonObject t = transfer.deepCopy();
    String reason = s(t, "transferReason");
    if (reason != null && reason.matches("\\d+") && Integer.parseInt(reason) < REASONS.size()) t.addProperty("transferReason", REASONS.get(Integer.parseInt(reason)));
    return t;
  }

  private static JsonObject guideJson(InvoicingData d, Guide g, boolean withVoucher) {
    Doc v = g.voucherId == null ? null : d.vouchers.get(g.voucherId);
    return obj("id", g.id, "code", g.code, "grossWeight", g.grossWeight, "grossWeightMeasurement", g.grossWeightMeasurement,
        "observation", g.observation, "voucher", withVoucher && v != null ? voucherJson(d, v, l -> l.quantity) : null,
        "guideRemissionProducts", arr(g.products), "guideRemissionAddressee", g.addressee, "guideRemissionTransfer", transferJson(g.transfer),
        "createdAt", g.createdAt, "statusGuideRemission", obj("name", "Aceptado", "value", "Aceptado"),
        "document", document(g.id, "Guía de Remisión", g.code));
  }

  // ---------------------------------------------------------------- deliveries

  private static double undelivered(Line l) {
    return l.quantity - l.credited - l.delivered;
  }

  private static double pending(Doc v) {
    double n = 0;
    for (Line l : v.lines) n += Math.max(0, undelivered(l));
    return n;
  }

  private static String status(Doc v) {
    return pending(v) > 0 ? "PENDIENTE" : "ENTREGADO";
  }

  /** One delivery per voucher; each call adds a dispatch (deliveryDetail) of products still pending. */
  static Object newDelivery(Call c) {
    InvoicingData d = d(c);
    JsonObject b = c.json(), detail = o(b, "deliveryDetail");
    Doc v = voucher(c, need(s(o(b, "voucher"), "id"), "voucher.id"));
    if (v.canceledAt != null) throw fail(409, "El comprobante " + v.code + " está anulado");
    Delivery x = null;
    for (Delivery k : d.deliveries.values()) if (k.voucherId.equals(v.id)) x = k;
    if (x != null && pending(v) <= 0) throw fail(409, "El pedido del comprobante " + v.code + " ya fue entregado");
    Map<Line, Double> qty = new LinkedHashMap<>();
    for (JsonObject p : list(detail, "deliveryProducts")) {
      Line l = line(v, s(o(p, "voucherProduct"), "id"));
      double q = qty.merge(l, num(p, "quantity"), Double::sum);
      if (q <= 0 || q > undelivered(l)) throw fail(400, "Cantidad no válida para " + l.name + ": quedan " + undelivered(l));
    }
    for (Line l : v.lines) if (qty.isEmpty() && Boolean.TRUE.equals(Http.b(b, "complete")) && undelivered(l) > 0) qty.put(l, undelivered(l));
    if (x == null) {
      x = mk(c, new Delivery());
      x.voucherId = v.id;
      d.deliveries.put(x.id, x);
    }
    x.lastDeliveryDate = or(State.stamp(s(b, "lastDeliveryDate")), x.lastDeliveryDate);
    x.additionalInformation = or(s(b, "additionalInformation"), x.additionalInformation);
    if (!qty.isEmpty() || detail != null) {
      String now = State.now();
      JsonArray products = new JsonArray();
      qty.forEach((l, q) -> {
        l.delivered += q;
        products.add(obj("id", State.id(), "voucherProduct", lineJson(d, l, l.quantity), "quantity", q, "createdAt", now));
      });
      x.details.add(obj("id", State.id(), "typeDelivery", s(detail, "typeDelivery"), "address", s(detail, "address"),
          "reference", s(detail, "reference"), "additionalInformation", s(detail, "additionalInformation"), "createdAt", now,
          "deliveryProducts", products));
    }
    return deliveryJson(d, x);
  }

  private static JsonObject deliveryJson(InvoicingData d, Delivery x) {
    Doc v = d.vouchers.get(x.voucherId);
    JsonArray left = new JsonArray();
    for (Line l : v.lines)
      if (undelivered(l) > 0) left.add(obj("id", l.id, "inventoryProductId", l.inventoryProductId, "name", l.name,
          "salePrice", money(l.salePrice), "unit", l.unit, "quantity", undelivered(l), "brand", l.brand, "category", l.category));
    return obj("id", x.id, "lastDeliveryDate", x.lastDeliveryDate, "additionalInformation", x.additionalInformation,
        "status", status(v), "createdAt", x.createdAt, "voucher", voucherJson(d, v, l -> l.quantity),
        "deliveryDetails", arr(x.details), "pendingProducts", left);
  }

  // ---------------------------------------------------------------- cash box

  /** A box is open for the Lima day it was opened on and reads closed from the next day. */
  private static boolean boxOpen(InvoicingData d, Call c) {
    Box x = d.boxes.get(c.store.id);
    return x != null && x.day.equals(LocalDate.now(LIMA).toString());
  }

  private static Object boxJson(InvoicingData d, Call c) {
    Box x = d.boxes.get(c.store.id);
    boolean open = boxOpen(d, c);
    return obj("amount", open ? money(x.amount) : null, "date", open ? x.openedAt : null, "status", open ? "OPEN" : "CLOSE");
  }

  private static Object openBox(Call c) {
    InvoicingData d = d(c);
    double amount = num(c.json(), "amount");
    if (amount < 0) throw fail(400, "El monto de apertura no puede ser negativo");
    if (boxOpen(d, c)) throw fail(409, "La caja ya se encuentra abierta");
    Box x = new Box();
    x.day = LocalDate.now(LIMA).toString();
    x.openedAt = State.now();
    x.amount = amount;
    d.boxes.put(c.store.id, x);
    return Http.ok(boxJson(d, c), "Caja abierta");
  }

  // ---------------------------------------------------------------- reports, SIRE, indicators

  private static List<Doc> reportVouchers(Call c) {
    boolean boleta = "true".equals(c.q("boleta")), factura = "true".equals(c.q("factura"));
    return filter(d(c).vouchers.values(), v -> own(c, v) && inRange(c, v.dateOfIssue)
        && (boleta == factura || (boleta ? BOLETA : FACTURA).equals(v.type)));
  }

  private static List<Note> reportNotes(Call c) {
    return filter(d(c).notes.values(), n -> own(c, n) && inRange(c, n.createdAt));
  }

  /** SIRE sends its range as periods (yyyyMM, the same month at both ends); the reports' TXT sends days. */
  private static boolean inPeriod(Call c, String when) {
    if (!blank(c.q("from")) && !c.q("from").matches("\\d{6}")) return inRange(c, when);
    LocalDate w = day(when);
    String m = w == null ? null : String.format(Locale.ROOT, "%04d%02d", w.getYear(), w.getMonthValue());
    return m == null || ((blank(c.q("from")) || m.compareTo(c.q("from")) >= 0) && (blank(c.q("to")) || m.compareTo(c.q("to")) <= 0));
  }

  private static List<Doc> sireVouchers(Call c) {
    return filter(d(c).vouchers.values(), v -> own(c, v) && inPeriod(c, v.dateOfIssue));
  }

  private static List<Note> sireNotes(Call c) {
    return filter(d(c).notes.values(), n -> own(c, n) && inPeriod(c, n.createdAt));
  }

  /** A report row of a voucher (n null) or of the credit note n on it. */
  private static JsonObject reportJson(InvoicingData d, Doc v, Note n) {
    JsonObject o = obj("id", n == null ? v.id : n.id, "createdAt", n == null ? v.createdAt : n.createdAt,
        "updatedAt", n == null ? v.updatedAt : n.updatedAt, "canceledAt", n == null ? v.canceledAt : null,
        "code", n == null ? v.code : n.code, "type", n == null ? v.type : n.type, "pay", v.pay,
        "total", money(n == null ? voucherTotals(v)[0] : noteTotals(d, n)[0]), "client", clientOf(d, v));
    if (n == null) o.addProperty("dateOfIssue", v.dateOfIssue);
    return o;
  }

  /** Sales register rows (the stand-in's own columns): vouchers, then credit notes with negative amounts. */
  private static List<List<Object>> rows(Call c, List<Doc> vouchers, List<Note> notes) {
    InvoicingData d = d(c);
    List<List<Object>> rows = new ArrayList<>();
    rows.add(List.of("Fecha", "Tipo", "Código", "Referencia", "Tipo doc.", "Número doc.", "Cliente", "Base imponible", "IGV", "Exonerado", "Total"));
    List<Object[]> docs = new ArrayList<>();
    for (Doc v : vouchers) docs.add(new Object[] {v.dateOfIssue, v.type, v.code, v.canceledAt == null ? "" : "Anulado", v, voucherTotals(v), 1});
    for (Note n : notes) docs.add(new Object[] {n.createdAt, n.type, n.code, d.vouchers.get(n.voucherId).code, d.vouchers.get(n.voucherId), noteTotals(d, n), -1});
    for (Object[] r : docs) {
      JsonObject x = clientOf(d, (Doc) r[4]);
      double[] t = (double[]) r[5];
      int sign = (Integer) r[6];
      rows.add(List.of(String.valueOf(day((String) r[0])), r[1], r[2], r[3], or(s(x, "documentType"), ""),
          or(s(x, "documentNumber"), ""), or(s(x, "name"), ""), sign * soles(t[3]) + 0.0, sign * soles(t[1]) + 0.0, sign * soles(t[4]) + 0.0, sign * soles(t[0]) + 0.0));
    }
    return rows;
  }

  /** The rows as a CSV file (opens in spreadsheet apps), plus a notification that it is ready. */
  private static Object report(Call c, String title, List<List<Object>> rows) {
    allow(c, "MODULE_REPORTE", "ACCESS_DOWNLOAD_REPORT");
    StringBuilder csv = new StringBuilder("\uFEFF");
    for (List<Object> r : rows) {
      for (Object x : r) csv.append(x instanceof Number ? x : "\"" + String.valueOf(x).replace("\"", "\"\"") + "\"").append(';');
      csv.setCharAt(csv.length() - 1, '\n');
    }
    String name = title.replace(' ', '-') + "-" + LocalDate.now(LIMA);
    JsonObject file = download(c, name, ".csv", "text/csv; charset=utf-8", csv.toString().getBytes(StandardCharsets.UTF_8));
    Notice n = mk(c, new Notice());
    n.userId = c.user.id;
    n.title = title;
    n.description = "Su archivo " + name + ".csv está listo para descargar.";
    n.data = obj("id", n.id, "url", s(file, "url"), "body", n.description, "icon", null, "type", "3", "title", title,
        "domain", "Facturador", "section", "REPORTS", "redirect", null, "fileName", name, "extension", ".csv");
    d(c).notices.put(n.id, n);
    c.state.sockets.emit(SocketArea.INVOICING, "notification-biller-user-" + n.userId, noticeJson(n));
    return file;
  }

  private static Object saleVouchers(Call c) {
    allow(c, "MODULE_INDICATOR", "ACCESS_VIEW_INDICATOR");
    String type = blank(c.q("type")) ? null : voucherType(c.q("type"));
    int n = 0;
    double amount = 0;
    for (Doc v : d(c).vouchers.values())
      if (own(c, v) && inRange(c, v.dateOfIssue) && (type == null || type.equals(v.type))) {
        n++;
        amount += voucherTotals(v)[0];
      }
    return obj("type", c.q("type"), "quantity", n, "amount", money(amount));
  }

  // ---------------------------------------------------------------- notifications

  private static List<Notice> notices(Call c, Predicate<Notice> keep) {
    return filter(d(c).notices.values(), n -> own(c, n)
        && (n.userId == null || n.userId.equals(c.user.id)) && keep.test(n));
  }

  /** The notification, now marked seen and reviewed. */
  private static Notice notice(Call c) {
    for (Notice n : notices(c, n -> n.id.equals(c.p("notificationId")))) {
      n.viewed = n.bellSeen = true;
      return n;
    }
    throw fail(404, "Notificación no encontrada");
  }

  static JsonObject noticeJson(Notice n) {
    return obj("id", n.id, "storeId", n.storeId, "companyId", n.companyId, "userId", n.userId, "observerType", "USER",
        "title", n.title, "description", n.description, "viewed", n.viewed ? "SEEN" : "NOT_SEEN", "data", n.data,
        "createdAt", n.createdAt, "updatedAt", n.createdAt);
  }

  // ---------------------------------------------------------------- printed forms (text lines -> PDF, PNG ticket, TXT)

  /** What a printed document shows, in order: JSON key and label. */
  private static final String[][] PRINTED = {{"code", "Número"}, {"dateOfIssue", "Emisión"}, {"createdAt", "Fecha"},
      {"type", "Tipo"}, {"voucher", "Comprobante"}, {"client", "Cliente"}, {"requestName", "Cliente"}, {"documentNumber", "Documento"},
      {"guideRemissionAddressee", "Destinatario"}, {"guideRemissionTransfer", "Traslado"}, {"grossWeight", "Peso bruto"},
      {"paymentMethod", "Forma de pago"}, {"typeOfPay", "Forma de pago"}, {"offerValidity", "Validez"}, {"deliveryTime", "Entrega"},
      {"observations", "Observaciones"}, {"observation", "Observaciones"}, {"status", "Estado"}, {"canceledAt", "Anulado"},
      {"products", "Productos"}, {"creditNoteProducts", "Productos"}, {"guideRemissionProducts", "Productos"},
      {"deliveryDetails", "Entregado"}, {"pendingProducts", "Pendiente"}, {"subtotal", "Subtotal"}, {"igv", "IGV"},
      {"total", "Total"}, {"document", "Firma"}};

  /** A document's printed lines (PDF, TXT, ticket), read from its JSON as the app gets it. */
  private static List<String> printed(Call c, String title, JsonObject doc) {
    List<String> out = new ArrayList<>(List.of(or(c.company.legalName, ""), "RUC " + c.company.ruc, or(c.store.name, ""),
        or(c.store.address, ""), title.toUpperCase(Locale.ROOT)));
    for (String[] k : PRINTED) {
      JsonElement e = doc.get(k[0]);
      if (e != null && e.isJsonArray()) {
        out.add("-- " + k[1]);
        items(out, e.getAsJsonArray());
      } else if (e != null && !e.isJsonNull()) {
        out.add(k[1] + ": " + show(e));
      }
    }
    out.removeIf(String::isBlank);
    return out;
  }

  /** quantity x name (S/ total) of product lines; dispatches list their products. */
  private static void items(List<String> out, JsonArray a) {
    for (JsonElement x : a) {
      JsonObject i = x.getAsJsonObject(), p = i.has("name") ? i : o(i, "product") != null ? o(i, "product") : o(i, "voucherProduct");
      if (p == null) items(out, i.getAsJsonArray("deliveryProducts"));
      else out.add(num(i, "quantity") + " x " + s(p, "name") + (i.has("total") ? " " + show(i.get("total")) : ""));
    }
  }

  /** A value as printed: dates as days, amounts in soles, a document by its code, anything else by its fields. */
  private static String show(JsonElement e) {
    if (e.isJsonPrimitive()) return e.getAsString().matches("\\d{4}-\\d{2}-\\d{2}T.*") ? String.valueOf(day(e.getAsString())) : e.getAsString();
    JsonObject o = e.getAsJsonObject();
    if (o.has("value")) return String.format(Locale.ROOT, "S/ %.2f", soles(num(o, "value")));
    if (o.has("code") && !o.has("name")) return s(o, "code");
    List<String> parts = new ArrayList<>();
    o.entrySet().forEach(x -> {
      if (x.getValue().isJsonPrimitive() && !x.getKey().equals("id") && !x.getKey().endsWith("Id")) parts.add(show(x.getValue()));
    });
    return String.join(" ", parts);
  }

  /** Keeps a file and answers its address (served by the integrator area's files/{id}). */
  private static String save(Call c, String type, byte[] data) {
    State.StoredFile f = new State.StoredFile();
    f.type = type;
    f.data = data;
    String id = State.id();
    c.state.files.put(id, f);
    return c.baseUrl + "integrador/api/v1/mobile/files/" + id;
  }

  private static JsonObject download(Call c, String name, String ext, String type, byte[] data) {
    return obj("url", save(c, type, data), "fileName", name, "extension", ext);
  }

  private static String esc(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  /** A plain PDF 1.4 (Helvetica, WinAnsi text), 60 lines a page. */
  static byte[] pdf(List<String> lines) {
    int pages = Math.max(1, (lines.size() + 59) / 60);
    List<String> objs = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>", "",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"));
    StringBuilder kids = new StringBuilder();
    for (int p = 0; p < pages; p++) {
      StringBuilder s = new StringBuilder("BT /F1 10 Tf 14 TL 40 800 Td\n");
      for (String l : lines.subList(p * 60, Math.min(lines.size(), p * 60 + 60)))
        s.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
      s.append("ET");
      kids.append(objs.size() + 1).append(" 0 R ");
      objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
          + (objs.size() + 2) + " 0 R >>");
      objs.add("<< /Length " + s.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + s + "\nendstream");
    }
    objs.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    StringBuilder xref = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
    out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
    for (int i = 0; i < objs.size(); i++) {
      xref.append(String.format("%010d 00000 n \n", out.size()));
      out.writeBytes(((i + 1) + " 0 obj\n" + objs.get(i) + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
    }
    xref.append("trailer\n<< /Size " + (objs.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + out.size() + "\n%%EOF\n");
    out.writeBytes(xref.toString().getBytes(StandardCharsets.ISO_8859_1));
    return out.toByteArray();
  }

  /** The ticket as a PNG (the app decodes it as a bitmap), sized by the store's printer configuration. */
  private static Object png(Call c, List<String> lines) throws Exception {
    System.setProperty("java.awt.headless", "true");
    int width = Math.max(200, 384 + 8 * c.store.paperWidthDelta), size = Math.max(10, 20 + 2 * c.store.informationSizeDelta);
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
}
