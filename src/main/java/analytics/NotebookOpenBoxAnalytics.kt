package analytics

import android.os.Bundle
import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore
import app.analytics.AnalyticsTracker

/**
 * Analytics of the notebook open-box dialog: notebook-domain bundles, events sent through
 * sendResizedEvent and the user properties refreshed after each event.
 */
class NotebookOpenBoxAnalytics(
    preferences: SessionStore,
    serviceAnalytics: ServiceAnalytics,
) : AnalyticsTracker(preferences, serviceAnalytics) {

    fun createBundle(): Bundle = createNotebookBundle()

    fun logEvent(bundle: Bundle, name: String) = sendResizedEvent(bundle, name)

    fun finishEvent() = setUserProperties()
}
