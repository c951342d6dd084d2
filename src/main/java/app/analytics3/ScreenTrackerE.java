/*
 * Screen analytics tracker that adds nothing to AnalyticsTracker and only forwards its session
 * store and analytics service.
 */
package app.analytics3;

import app.analytics.AnalyticsTracker;
import pe.quadeto.gestiona.common.ServiceAnalytics;
import session.SessionStore;

public final class ScreenTrackerE extends AnalyticsTracker {
    public ScreenTrackerE(SessionStore sessionStore, ServiceAnalytics analytics) {
        super(sessionStore, analytics);
    }
}
