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
}
