package analytics

import android.os.Bundle
import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore
import app.analytics.AnalyticsTracker

/**
 * Analytics of the purchase creation screens: notebook-domain bundles, events sent through
 * sendResizedEvent and the user properties refreshed after each event.
 */
class GarvoNexBoardAnalytics(
    preferences: SessionStore,
    serviceAnalytics: ServiceAnalytics,
) : AnalyticsTracker(preferences, serviceAnalytics) {

    fun newBundle(): Bundle = createNotebookBundle()

    fun logEvent(bundle: Bundle, name: String) = sendResizedEvent(bundle, name)

    fun finishEvent() = setUserProperties()
}
