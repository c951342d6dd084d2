/*
 * Adds nothing to AnalyticsTracker; it only passes it the session store and service analytics.
 */
package analytics

import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore
import app.analytics.AnalyticsTracker

class PreferencesAnalytics(
    preferences: SessionStore,
    serviceAnalytics: ServiceAnalytics,
) : AnalyticsTracker(preferences, serviceAnalytics)
