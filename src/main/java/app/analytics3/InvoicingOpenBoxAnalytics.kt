package app.analytics3

import android.os.Bundle
import app.analytics.AnalyticsTracker
import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore

/**
 * The invoicing open-box screen's analytics: invoice-domain bundles, events sent through
 * sendResizedEvent, and the user properties refreshed after each event.
 */
class InvoicingOpenBoxAnalytics(sessionStore: SessionStore?, analytics: ServiceAnalytics?
) : AnalyticsTracker(sessionStore, analytics) {

    fun createBundle(): Bundle = createInvoiceBundle()

    fun logEvent(bundle: Bundle, name: String) = sendResizedEvent(bundle, name)

    fun onEventLogged() = setUserProperties()
}
