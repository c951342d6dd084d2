/*
 * Sends one dashboard event, naming the functionality that was opened, and then refreshes the user
 * properties.
 */
package analytics2

import app.analytics.AnalyticsTracker
import pe.quadeto.gestiona.common.ServiceAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.util.DeviceUtil
import session.SessionStore

/**
 * Notebook counterpart of app.analytics3.DashboardFunctionalityAnalytics: the same event, built on
 * the notebook bundle.
 */
class DashboardNotebookAnalytics(
    sessionStore: SessionStore?,
    analytics: ServiceAnalytics?
) : AnalyticsTracker(sessionStore, analytics) {

    fun trackFunctionalityAccess(functionalityName: String) {
        // When analytics are disabled on the device, nothing is built or sent, and the user
        // properties are not refreshed either.
        if (!DeviceUtil.isAnalyticsEnabled()) return

        val bundle = createNotebookBundle().apply {
            putStringAnalytics("funcionalidad", functionalityName)
        }

        sendResizedEvent(bundle, "dashboard_ir_a_funcionalidad_btn_click")
        setUserProperties()
    }
}
