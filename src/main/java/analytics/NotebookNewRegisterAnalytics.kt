package analytics

import android.os.Bundle
import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore
import app.analytics.AnalyticsTracker

/**
 * Analytics of these screens: notebook-domain bundles, events sent through sendResizedEvent and
 * the user properties refreshed after each event, under the names their view models call.
 */
class NotebookNewRegisterAnalytics(
    preferences: SessionStore,
    serviceAnalytics: ServiceAnalytics,
) : AnalyticsTracker(preferences, serviceAnalytics) {

    fun createBundle(): Bundle = createNotebookBundle()

    fun getBaseBundle(): Bundle = createNotebookBundle()

    fun logEvent(bundle: Bundle, name: String) = sendResizedEvent(bundle, name)

    fun clearEvent() = setUserProperties()

    fun finishEvent() = setUserProperties()

    fun resetEvent() = setUserProperties()
}
