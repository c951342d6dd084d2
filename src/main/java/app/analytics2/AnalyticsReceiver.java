/*
 * A final subclass of AnalyticsTracker that passes its session store and service analytics
 * straight to the parent constructor and adds no behaviour.
 */
package app.analytics2;

import app.analytics.AnalyticsTracker;
import pe.quadeto.gestiona.common.ServiceAnalytics;
import session.SessionStore;

public final class AnalyticsReceiver extends AnalyticsTracker {
    public AnalyticsReceiver(final SessionStore sessionStore, final ServiceAnalytics serviceAnalytics) {
        super(sessionStore, serviceAnalytics);
    }
}
