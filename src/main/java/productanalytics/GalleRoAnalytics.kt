package productanalytics

import android.os.Bundle
import app.analytics.AnalyticsTracker
import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore

/**
 * Analytics of the products filter: notebook-domain bundles, events sent through sendResizedEvent
 * and the user properties refreshed after each event.
 */
class GalleRoAnalytics(
    preferences: SessionStore,
    serviceAnalytics: ServiceAnalytics,
) : AnalyticsTracker(preferences, serviceAnalytics) {

    fun createBundle(): Bundle = createNotebookBundle()

    fun logEvent(bundle: Bundle, name: String) = sendResizedEvent(bundle, name)

    fun clearEvent() = setUserProperties()
}
