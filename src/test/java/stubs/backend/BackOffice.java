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

  /** The name of the account's company's current plan, as the back office sees it (null without one). */
  public static String currentPlanName(Backend backend, String email) {
    State state = backend.state;
    synchronized (state) {
      State.Subscription s = state.currentSubscription(state.companyOf(state.userByEmail(email)));
      return s == null ? null : state.plans.get(s.planId).name;
    }
  }
}
