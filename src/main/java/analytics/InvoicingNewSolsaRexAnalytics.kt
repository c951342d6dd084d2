package analytics

import android.os.Bundle
import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore
import app.analytics.AnalyticsTracker

/**
 * The remission-guide creation screens' analytics: invoice-domain bundles, events sent through
 * sendResizedEvent, and the user properties refreshed after each event (finishEvent, resetBundle
 * and resetEvent all do that).
 */
class InvoicingNewSolsaRexAnalytics(
    preferences: SessionStore,
    serviceAnalytics: ServiceAnalytics,
) : AnalyticsTracker(preferences, serviceAnalytics) {

    fun createBundle(): Bundle = createInvoiceBundle()

    fun logEvent(bundle: Bundle, name: String) = sendResizedEvent(bundle, name)

    fun finishEvent() = setUserProperties()

    fun resetBundle() = setUserProperties()

    fun resetEvent() = setUserProperties()
}
