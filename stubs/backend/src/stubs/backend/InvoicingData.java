// Stand-in for the app's backends (test double, not the real service): the invoicing area's in-memory records.
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Everything the invoicing area keeps (state.area("invoicing", InvoicingData::new)). */
final class InvoicingData {
  final Map<String, Doc> vouchers = new LinkedHashMap<>();
  final Map<String, Doc> quotes = new LinkedHashMap<>();
  final Map<String, Note> notes = new LinkedHashMap<>();
  final Map<String, Guide> guides = new LinkedHashMap<>();
  final Map<String, Delivery> deliveries = new LinkedHashMap<>();
  final Map<String, Product> products = new LinkedHashMap<>();
  final Map<String, JsonObject> clients = new LinkedHashMap<>(); // companyId|type|number -> ClientResponse shape
  final Map<String, JsonObject> drivers = new LinkedHashMap<>(); // companyId|number -> DriverResponse shape
  final Map<String, Notice> notices = new LinkedHashMap<>();
  final Map<String, Box> boxes = new HashMap<>(); // by store id
  final Map<String, Integer> counters = new HashMap<>(); // companyId|serie -> last number
  final Map<String, Boolean> seeded = new HashMap<>(); // company ids whose starting products exist

  /** What every record has: made by the caller's company in its store in use. */
  abstract static class Rec {
    String id = State.id(), companyId, storeId, createdAt = State.now(), updatedAt = createdAt;
  }

  /** A voucher (boleta/factura) or a quotation: header fields plus product lines. */
  static final class Doc extends Rec {
    String userId, type, code, canceledAt, dateOfIssue, observations, paymentMethod, clientKey; // clientKey: key in clients
    Double initPay;
    JsonObject pay, quotation, controlSheet, extra = new JsonObject(); // extra: quote-only fields
    String voucherId; // quotation: the voucher made from it
    final List<Line> lines = new ArrayList<>();
    final List<Debt> debts = new ArrayList<>();
  }

  static final class Line {
    String id, inventoryProductId, name, measurement, tax;
    JsonObject brand, unit, category;
    double quantity, salePrice, buyPrice, discount, credited, guided, delivered;
  }

  static final class Debt {
    String id, date, status = "PENDIENTE";
    int number;
    double amount;
  }

  static final class Note extends Rec {
    String voucherId, type, code;
    final Map<String, Double> quantities = new LinkedHashMap<>(); // voucher line id -> quantity
  }

  static final class Guide extends Rec {
    String voucherId, code, observation;
    double grossWeight;
    JsonObject grossWeightMeasurement, addressee, transfer;
    final List<JsonObject> products = new ArrayList<>();
  }

  static final class Delivery extends Rec {
    String voucherId, lastDeliveryDate, additionalInformation;
    final List<JsonObject> details = new ArrayList<>();
  }

  static final class Product extends Rec {
    String name, measurement = "", sunatCode;
    boolean unlimited;
    double stock, salePrice, buyPrice;
    JsonObject unit;
  }

  static final class Notice extends Rec {
    String userId, title, description;
    boolean viewed, bellSeen;
    JsonObject data;
  }

  static final class Box {
    String day, openedAt;
    double amount;
  }
}
