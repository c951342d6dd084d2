package analytics

import android.os.Bundle
import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore
import app.analytics.AnalyticsTracker

/**
 * Analytics of these screens: invoice-domain bundles, events sent through sendResizedEvent and
 * the user properties refreshed after each event, under the names their view models call.
 */
class InvoicingQuotesAnalytics(
    preferences: SessionStore,
    serviceAnalytics: ServiceAnalytics,
) : AnalyticsTracker(preferences, serviceAnalytics) {

    fun createBundle(): Bundle = createInvoiceBundle()

    fun logEvent(bundle: Bundle, name: String) = sendResizedEvent(bundle, name)

    fun endEvent() = setUserProperties()
}
