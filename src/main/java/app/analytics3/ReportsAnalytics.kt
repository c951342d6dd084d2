/*
 * Logs a report download with its origin and chosen date range. It also exposes the base tracker's
 * bundle, send and property-refresh steps, so callers can build their own events in that order.
 */
package app.analytics3

import android.os.Bundle
import app.analytics.AnalyticsTracker
import pe.quadeto.gestiona.common.ServiceAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.util.DeviceUtil
import session.SessionStore

class ReportsAnalytics(sessionStore: SessionStore?, analytics: ServiceAnalytics?
) : AnalyticsTracker(sessionStore, analytics) {

    fun trackReportDownload(origin: String, dateOptionsSelected: String?) {
        if (!DeviceUtil.isAnalyticsEnabled()) return

        val bundle = createInvoiceBundle().apply {
            // The date range may be null and is passed to putStringAnalytics as given.
            putStringAnalytics("rango_de_fechas", dateOptionsSelected)
            putStringAnalytics("origen", origin)
        }
        sendResizedEvent(bundle, "reports_descargar_btn_click")
        setUserProperties()
    }

    /** A fresh invoice-domain bundle for the next event. */
    fun buildParams(): Bundle = createInvoiceBundle()

    /**
     * Sends without the analytics-enabled check that trackReportDownload makes.
     */
    fun logEvent(bundle: Bundle, name: String) = sendResizedEvent(bundle, name)

    /** Refreshes the user properties once an event is sent. */
    fun clearParams() = setUserProperties()
}
