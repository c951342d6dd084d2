/*
 * Adds nothing to AnalyticsTracker: the constructor hands the session store and analytics service
 * straight to the superclass.
 */
package analytics2;

import app.analytics.AnalyticsTracker;
import pe.quadeto.gestiona.common.ServiceAnalytics;
import session.SessionStore;

public final class AnalyticsTrackerD extends AnalyticsTracker {
    public AnalyticsTrackerD(SessionStore sessionStore, ServiceAnalytics serviceAnalytics) {
        super(sessionStore, serviceAnalytics);
    }
}
