package analytics

import android.os.Bundle
import app.analytics.AnalyticsTracker
import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore

/**
 * The remission-guide list and detail screens' analytics: invoice-domain bundles, events sent
 * through sendResizedEvent, and the user properties refreshed after each event (flush).
 */
class InvoicingSolsaRexAnalytics(
    preferences: SessionStore,
    serviceAnalytics: ServiceAnalytics,
) : AnalyticsTracker(preferences, serviceAnalytics) {

    fun createBundle(): Bundle = createInvoiceBundle()

    fun logEvent(bundle: Bundle, name: String) = sendResizedEvent(bundle, name)

    fun flush() = setUserProperties()
}
