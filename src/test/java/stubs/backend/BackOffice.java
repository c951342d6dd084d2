package stubs.backend;

/**
 * Tests only: the back office's part, which no app call does and which the backend stand-in itself never does
 * (it answers every account unpaid). A test that needs a paid plan records one here: the account's company takes
 * the priced plan of that name and period with its payment seen and marked paid (the app's subscription rules
 * then answer true).
 */
public final class BackOffice {
  private BackOffice() {}

  public static void recordPaidPlan(Backend backend, String email, String planName, String period) {
    State state = backend.state;
    synchronized (state) {
      State.Company company = state.companyOf(state.userByEmail(email));
      for (State.Plan p : state.plans.values())
        if (p.price > 0 && p.name.equals(planName) && p.period.equals(period)) {
          state.subscribe(company, p, "Pagado");
          return;
        }
    }
    throw new IllegalArgumentException("no priced plan " + planName + " " + period);
  }

  /** The account's company loses its plan (its subscriptions and their payments), as a company before it chose one. */
  public static void removePlan(Backend backend, String email) {
    State state = backend.state;
    synchronized (state) {
      State.Company company = state.companyOf(state.userByEmail(email));
      state.subscriptions.values().removeIf(s -> {
        if (!s.companyId.equals(company.id)) return false;
        state.pays.values().removeIf(p -> p.subscriptionId.equals(s.id));
        return true;
      });
    }
  }

  /** The back office opens another store for the account's company, the account its admin there; its id. */
  public static String addStore(Backend backend, String email, String name) {
    State state = backend.state;
    synchronized (state) {
      State.User user = state.userByEmail(email);
      State.Store store = state.newStore(state.companyOf(user), name);
      state.addMember(user, store, state.roleByName("Admin"), true);
      return store.id;
    }
  }

  /**
   * The back office adds a seller to the account's store: a user of the role "Vendedor" (no module of the integrator),
   * with the password they set on the real service's invitation.
   */
  public static void addSeller(Backend backend, String email, String sellerEmail, String password) {
    State state = backend.state;
    synchronized (state) {
      State.User owner = state.userByEmail(email);
      State.User seller = new State.User();
      seller.id = State.id();
      seller.email = sellerEmail;
      seller.password = password;
      seller.firstName = "Luis";
      seller.ubigeoId = owner.ubigeoId;
      seller.createdAt = State.now();
      state.users.put(seller.id, seller);
      State.Store store = state.stores.get(state.membershipsOf(owner.id).get(0).storeId);
      state.addMember(seller, store, state.roleByName("Vendedor"), false).selected = true;
    }
  }

  /** The back office registers a driver (by DNI) of the account's company: the guides' driver list offers it. */
  public static void recordDriver(Backend backend, String email, String dni, String name, String licence) {
    State state = backend.state;
    synchronized (state) {
      State.Company company = state.companyOf(state.userByEmail(email));
      state.area("invoicing", InvoicingData::new).drivers.put(company.id + "|" + dni, Http.obj("id", State.id(), "companyId", company.id,
          "documentType", "DNI", "documentNumber", dni, "name", name, "lastName", "", "licenceDrive", licence, "createdAt", State.now()));
    }
  }

  /**
   * The back office adds a product category (by name, once) to the ledger of the account's store: the app's pickers only
   * list the shop's categories (category/list), no screen of it makes one.
   */
  public static void addCategory(Backend backend, String email, String name) {
    State state = backend.state;
    synchronized (state) {
      State.StoreUser in = null;
      for (State.StoreUser m : state.membershipsOf(state.userByEmail(email).id)) if (in == null || m.selected) in = m;
      String store = in.storeId;
      NotebookArea.catalogue(state.area("notebook", NotebookData::new).books.computeIfAbsent(store, k -> new NotebookData.Book()).categories,
          Http.obj("name", name));
    }
  }

  /**
   * The real service's client search finds a person or company by its DNI or RUC in the public registries, which the
   * stand-in has not (it knows the clients of the vouchers and quotes it keeps, and the app's screens only fill a
   * client's name from that search): the client of that document, as the search finds it for the account's company.
   */
  public static void recordClient(Backend backend, String email, String documentType, String number, String name) {
    State state = backend.state;
    synchronized (state) {
      State.Company company = state.companyOf(state.userByEmail(email));
      state.area("invoicing", InvoicingData::new).clients.put(company.id + "|" + documentType + "|" + number,
          Http.obj("id", State.id(), "documentType", documentType, "documentNumber", number, "name", name));
    }
  }

  /** The beneficiary account receives a transfer under this operation code (what the user then types as the payment code). */
  public static void receiveTransfer(Backend backend, String code, double amount) {
    synchronized (backend.state) {
      backend.state.transfers.put(code, amount);
    }
  }

  /**
   * The back office approves the payment proof sent under this operation code against the transfer received under it
   * (BackOffice.receiveTransfer, at least the payment's amount): the proof "Aceptado", with its receipt; the payment paid.
   */
  public static void approvePayment(Backend backend, String code) {
    State state = backend.state;
    synchronized (state) {
      Double received = state.transfers.get(code);
      for (State.Pay p : state.pays.values())
        for (State.PayDetail d : p.details)
          if (code.equals(d.code) && received != null && received >= p.amount) {
            d.conciliation = "Aceptado";
            p.state = "Pagado";
            return;
          }
    }
    throw new IllegalArgumentException("no payment sent under " + code + " that a transfer received covers");
  }

  /** The back office refuses the payment proof sent under this operation code: the proof and the payment "Rechazado". */
  public static void refusePayment(Backend backend, String code) {
    State state = backend.state;
    synchronized (state) {
      for (State.Pay p : state.pays.values())
        for (State.PayDetail d : p.details)
          if (code.equals(d.code)) {
            d.conciliation = "Rechazado";
            p.state = "Rechazado";
            return;
          }
    }
    throw new IllegalArgumentException("no payment sent under " + code);
  }

  /** The state of the account's company's last payment ("Pendiente", "En revisión", ...) and the codes of its proofs. */
  public static String lastPayState(Backend backend, String email) {
    State state = backend.state;
    synchronized (state) {
      java.util.List<State.Pay> pays = state.paysOf(state.companyOf(state.userByEmail(email)));
      State.Pay p = pays.get(pays.size() - 1);
      StringBuilder codes = new StringBuilder();
      for (State.PayDetail d : p.details) codes.append(' ').append(d.code);
      return p.state + codes;
    }
  }

  /** The name of the account's company's current plan, as the back office sees it (null without one). */
  public static String currentPlanName(Backend backend, String email) {
    State state = backend.state;
    synchronized (state) {
      State.Subscription s = state.currentSubscription(state.companyOf(state.userByEmail(email)));
      return s == null ? null : state.plans.get(s.planId).name;
    }
  }

  /** The back office publishes a new version of the general terms (same sections): no account has accepted it yet. */
  public static void publishTerms(Backend backend) {
    State state = backend.state;
    synchronized (state) {
      State.Terms old = state.terms.get(""), t = new State.Terms();
      t.id = State.id();
      t.origin = "";
      t.createdAt = t.updatedAt = State.now();
      t.sections.addAll(old.sections);
      state.terms.put(t.origin, t);
    }
  }

  /** The answer (its form's data, as the app sent it) that the account gave the integrator's pop-up popUpId, or null. */
  public static String popUpAnswer(Backend backend, String popUpId, String email) {
    State state = backend.state;
    synchronized (state) {
      for (com.google.gson.JsonObject p : IntegratorArea.popUps(state, "integrator.popUps"))
        if (p.get("id").getAsString().equals(popUpId)) {
          com.google.gson.JsonElement answer = p.getAsJsonObject("answers").get(state.userByEmail(email).id);
          return answer == null ? null : answer.toString();
        }
    }
    return null;
  }

  /** Whether the account has accepted the current terms of the invoicing backend (its load-term / accept-term). */
  public static boolean acceptedInvoicingTerms(Backend backend, String email) {
    synchronized (backend.state) {
      return IntegratorArea.accepted(backend.state, backend.state.userByEmail(email), IntegratorArea.INVOICING_TERMS);
    }
  }

  /**
   * The service sends the account a notice of its own (what only its back office or server sends, not a reply to an
   * app call) in the "notebook" or "invoicing" area: kept in the account's notifications of its selected store and sent
   * over that area's socket, as the area does with the notices it keeps (a requested file ready).
   */
  public static void notify(Backend backend, String email, String area, String title, String text) {
    State state = backend.state;
    synchronized (state) {
      State.User user = state.userByEmail(email);
      State.StoreUser in = null;
      for (State.StoreUser m : state.membershipsOf(user.id)) if (in == null || m.selected) in = m;
      String now = State.now();
      com.google.gson.JsonObject data = Http.obj("body", text, "type", "Socket");
      if (area.equals("notebook")) {
        com.google.gson.JsonObject n = Http.obj("id", State.id(), "userId", user.id, "observerType", "USER", "title", title,
            "description", text, "viewed", "NOT_SEEN", "createdAt", now, "updatedAt", now, "data", data);
        state.area("notebook", NotebookData::new).books.computeIfAbsent(in.storeId, k -> new NotebookData.Book()).notices.add(n);
        state.sockets.emit(SocketArea.NOTEBOOK, "notification-book-user-" + user.id, n);
      } else {
        InvoicingData.Notice n = new InvoicingData.Notice();
        n.companyId = state.stores.get(in.storeId).companyId;
        n.storeId = in.storeId;
        n.userId = user.id;
        n.title = title;
        n.description = text;
        n.data = data;
        state.area("invoicing", InvoicingData::new).notices.put(n.id, n);
        state.sockets.emit(SocketArea.INVOICING, "notification-biller-user-" + user.id, InvoicingArea.noticeJson(n));
      }
    }
  }

  /**
   * The service's web platform records a delivery of the account's voucher (area "invoicing") or register ("notebook")
   * of that code, through the area's own delivery/new: [units] of its first product handed over now to the store
   * ("FERRETERIA"), or none (then only the next delivery's day, [nextDay] as dd/MM/yyyy). This build of the app opens no
   * first delivery (the first commit's DeviceUtil.isShowAllFunctionalities() is false); its deliveries lists show those
   * made there. The delivery's id.
   */
  public static String recordDelivery(Backend backend, String email, String area, String code, double units, String nextDay) {
    State state = backend.state;
    synchronized (state) {
      String token = State.token();
      state.sessions.put(token, state.userByEmail(email).id);
      try {
        java.util.Map<String, String> headers = java.util.Map.of("authorization", "Bearer " + token);
        Http.Call who = new Http.Call(state, "POST", "", "", java.util.Map.of(), headers, new byte[0], "");
        Http.auth(who);
        boolean notebook = area.equals("notebook");
        String docId = null, lineId = null;
        if (notebook) {
          for (NotebookData.Doc r : NotebookArea.book(who).registers.values())
            if (r.code.equals(code)) { docId = r.id; lineId = r.lines.get(0).id; }
        } else {
          for (InvoicingData.Doc v : state.area("invoicing", InvoicingData::new).vouchers.values())
            if (code.equals(v.code) && v.storeId.equals(who.store.id)) { docId = v.id; lineId = v.lines.get(0).id; }
        }
        if (docId == null) throw new IllegalArgumentException("no " + area + " document " + code);
        com.google.gson.JsonArray products = new com.google.gson.JsonArray();
        if (units > 0) products.add(Http.obj(notebook ? "orderProduct" : "voucherProduct", Http.obj("id", lineId), "quantity", units));
        com.google.gson.JsonObject body = Http.obj(notebook ? "controlSheet" : "voucher", Http.obj("id", docId), "lastDeliveryDate", nextDay,
            "deliveryDetail", units > 0 ? Http.obj("typeDelivery", "FERRETERIA", "deliveryProducts", products) : null);
        Http.Call c = new Http.Call(state, "POST", "delivery/new", "", java.util.Map.of(), headers,
            body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "");
        Http.auth(c);
        Object made = notebook ? NotebookArea.newDelivery(c) : InvoicingArea.newDelivery(c);
        return ((com.google.gson.JsonObject) made).get("id").getAsString();
      } finally {
        state.sessions.remove(token);
      }
    }
  }
}
