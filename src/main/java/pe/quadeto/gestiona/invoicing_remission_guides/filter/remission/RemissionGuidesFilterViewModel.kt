/*
 * Logs an analytics event when the remission guide filter is confirmed, carrying the date range
 * text and the reason string.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.filter.remission

import app.analytics3.ScreenTrackerI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.util.DeviceUtil

@HiltViewModel
class RemissionGuidesFilterViewModel @Inject constructor(
    private val invoicingSolsaRexAnalytics: ScreenTrackerI
) : BaseViewModel() {

    /**
     * Does nothing when DeviceUtil reports analytics as disabled; otherwise it fills a tracker
     * bundle, logs it under guides_filtrar_por_fechas_btn_click and flushes immediately.
     */
    fun fbaFilterRemissionGuidesByDatesBtnClick(rangeDate: String, reasonTransfer: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingSolsaRexAnalytics.newBundle()
            bundle.putStringAnalytics("rango_de_fechas", rangeDate)
            bundle.putStringAnalytics("motivo_de_traslado", reasonTransfer)
            invoicingSolsaRexAnalytics.logEvent(bundle, "guides_filtrar_por_fechas_btn_click")
            invoicingSolsaRexAnalytics.flush()
        }
    }
}
