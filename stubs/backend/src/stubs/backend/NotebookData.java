// Stand-in for the app's backends (test double, not the real service): the records of the notebook area.
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/** The notebook ledgers by store id, and the unit catalogue (reference data: SUNAT unit codes). */
final class NotebookData {
  final Map<String, Book> books = new HashMap<>();
  final List<String[]> units = new ArrayList<>(); // {id, name, code, sunatCode}

  NotebookData() {
    for (String r : "Unidad,und,NIU;Kilogramo,kg,KGM;Gramo,g,GRM;Litro,l,LTR;Metro,m,MTR;Caja,caja,BX;Paquete,paq,PK;Docena,doc,DZN".split(";"))
      units.add((units.size() + 1 + "," + r).split(","));
  }

  /** One store's ledger. */
  static final class Book {
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, String> categories = new LinkedHashMap<>(), brands = new LinkedHashMap<>(); // id -> name
    final Map<String, Doc> registers = new LinkedHashMap<>(), quotes = new LinkedHashMap<>(), purchases = new LinkedHashMap<>();
    final Map<String, Delivery> deliveries = new LinkedHashMap<>();
    final Map<String, JsonObject> expenses = new LinkedHashMap<>(), clients = new LinkedHashMap<>(); // clients by document or name
    final List<JsonObject> moves = new ArrayList<>(), notices = new ArrayList<>();
    final List<Doc> turns = new ArrayList<>(); // cash box: opened createdAt, closed canceledAt
    final Set<String> bellSeen = new LinkedHashSet<>();
    int registerNo, quoteNo, expenseNo;
  }

  static final class Product {
    String id = State.id(), name, measurement, brandId, categoryId, unitId, image, grossWeight;
    JsonObject grossWeightMeasurement;
    double buy, sale, stock, limit;
    boolean unlimited, deleted;
  }

  static final class Line {
    String id = State.id(), productId, name, measurement, tax;
    JsonObject brand, unit, category;
    double qty, buy, sale, discount, igv, total, delivered;
  }

  /** A register (sale), quote, purchase or cash box turn; link: quotation of a register / register of a quote. */
  static final class Doc {
    String id = State.id(), createdAt = State.now(), updatedAt = createdAt, code, canceledAt, paymentMethod, observations;
    JsonObject pay, client, voucher, link, info = new JsonObject();
    List<Line> lines = new ArrayList<>();
    final List<JsonObject> history = new ArrayList<>();
    double amount;

    double sum(Function<Line, Double> f) {
      double t = 0;
      for (Line l : lines) t += f.apply(l);
      return Math.round(t * 100) / 100.0;
    }

    double total() {
      return sum(l -> l.total);
    }
  }

  static final class Delivery {
    String id = State.id(), createdAt = State.now(), registerId, lastDeliveryDate, info;
    final List<JsonObject> details = new ArrayList<>();
  }
}
