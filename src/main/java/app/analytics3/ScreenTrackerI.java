package app.analytics3;

import app.analytics.AnalyticsTracker;
import pe.quadeto.gestiona.common.ServiceAnalytics;
import session.SessionStore;

/**
 * Names the AnalyticsTracker calls its callers use (newBundle, logEvent, flush).
 */
public final class ScreenTrackerI extends AnalyticsTracker {
    public ScreenTrackerI(SessionStore sessionStore, ServiceAnalytics analytics) {
        super(sessionStore, analytics);
    }

    /** An invoice-domain bundle (the remission-guide filter screen logs with it). */
    public android.os.Bundle newBundle() { return createInvoiceBundle(); }

    public void logEvent(android.os.Bundle bundle, String name) { sendResizedEvent(bundle, name); }

    /** Refreshes the user properties after an event. */
    public void flush() { setUserProperties(); }
}
