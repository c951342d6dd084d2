/*
 * Logs one analytics event when the voucher filter is applied, carrying the date range text and
 * the concatenated voucher types.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher

import analytics.InvoicingNewSolsaRexAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.util.DeviceUtil

@HiltViewModel
class SelectVouchersFilterViewModel @Inject constructor(
    private val invoicingNewSolsaRexAnalytics: InvoicingNewSolsaRexAnalytics
) : BaseViewModel() {

    fun fbaFilterVouchersByDatesBtnClick(rangeDate: String, voucherType: String?) {
        // When DeviceUtil reports analytics disabled, nothing is logged. Otherwise a fresh bundle
        // is filled, logged under one event name, and resetEvent is called after logEvent.
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("rango_de_fechas", rangeDate)
            bundle.putStringAnalytics("tipo_de_comprobante", voucherType)
            invoicingNewSolsaRexAnalytics.logEvent(bundle, "guides_venta_filtrar_fechas_btn_click")
            invoicingNewSolsaRexAnalytics.resetEvent()
        }
    }
}
