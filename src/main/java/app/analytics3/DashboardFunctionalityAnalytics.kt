/*
 * Reports a tap on a dashboard shortcut: the functionality name is added to the base tracker's
 * invoice bundle, sent as one event, then user properties are refreshed.
 */
package app.analytics3

import app.analytics.AnalyticsTracker
import pe.quadeto.gestiona.common.ServiceAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.util.DeviceUtil
import session.SessionStore

class DashboardFunctionalityAnalytics(
    sessionStore: SessionStore?,
    analytics: ServiceAnalytics?
) : AnalyticsTracker(sessionStore, analytics) {

    fun trackFunctionalityAccess(functionalityName: String) {
        // Returns before any bundle is built, so nothing is sent and nothing is refreshed.
        if (!DeviceUtil.isAnalyticsEnabled()) return
        
        val bundle = createInvoiceBundle().apply {
            putStringAnalytics("funcionalidad", functionalityName)
        }
        
        sendResizedEvent(bundle, "dashboard_ir_a_funcionalidad_btn_click")
        setUserProperties()
    }
}
