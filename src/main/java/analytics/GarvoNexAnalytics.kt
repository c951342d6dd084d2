package analytics

import android.os.Bundle
import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore
import app.analytics.AnalyticsTracker

/**
 * Analytics of the purchase screens: notebook-domain bundles, events sent through sendResizedEvent
 * (with a screen class, as a screen view) and the user properties refreshed after each event.
 */
class GarvoNexAnalytics(
    preferences: SessionStore,
    serviceAnalytics: ServiceAnalytics,
) : AnalyticsTracker(preferences, serviceAnalytics) {

    fun createBundle(): Bundle = createNotebookBundle()

    fun logEvent(bundle: Bundle, name: String) = sendResizedEvent(bundle, name)

    fun logEvent(bundle: Bundle, screenName: String, screenClass: String) = logScreenView(bundle, screenName, screenClass)

    fun finishEvent() = setUserProperties()

    fun resetEvent() = setUserProperties()
}
