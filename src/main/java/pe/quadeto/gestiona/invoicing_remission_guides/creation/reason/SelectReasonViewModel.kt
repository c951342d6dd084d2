/*
 * Sends the analytics for the transfer reason list: a screen view when the list shows and a click
 * event that carries the chosen reason. Each send first checks that device analytics is enabled,
 * builds a new invoice bundle and, after the event, sets the user properties again.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.reason

import analytics.InvoicingNewSolsaRexAnalytics
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.util.DeviceUtil

class SelectReasonViewModel(private val invoicingNewSolsaRexAnalytics: InvoicingNewSolsaRexAnalytics) : BaseViewModel() {
    fun fbaStartListReasonTransfers(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingNewSolsaRexAnalytics.logScreenView(
                invoicingNewSolsaRexAnalytics.createInvoiceBundle(),
                "guides_motivo_traslado_lista",
                screenClass
            )
            // User properties are set again after each event, not once per screen.
            invoicingNewSolsaRexAnalytics.setUserProperties()
        }
    }

    fun fbaReasonTransferBtnClick(reasonTransfer: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewSolsaRexAnalytics.createInvoiceBundle()
            // The chosen reason is added under "motivo_de_traslado" to the bundle from
            // createInvoiceBundle, so the event carries the invoice bundle's fields and the
            // reason.
            bundle.putStringAnalytics("motivo_de_traslado", reasonTransfer)
            invoicingNewSolsaRexAnalytics.sendResizedEvent(bundle, "guides_motivo_traslado_btn_click")
            invoicingNewSolsaRexAnalytics.setUserProperties()
        }
    }

    fun fbaEndListReasonTransfers() {
        // Only the analytics check is made; no event is sent when the list closes.
        DeviceUtil.isAnalyticsEnabled()
    }
}
