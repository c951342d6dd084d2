/*
 * Opens a cash box for a given amount and reports the outcome through two one-shot events, one for
 * success and one for error, each carrying an InfoStatusBox. openBox starts the base loading
 * state, then runs openBoxResultCoroutine in viewModelScope with this view model and the amount,
 * so that work is cancelled when the view model is cleared. The underscore events are public and
 * mutable, so code outside this class can set them. The three analytics methods log only when
 * DeviceUtil reports analytics enabled. Each one builds a bundle tagged with the invoice domain,
 * logs it under its own event name, then calls onEventLogged.
 */
package pe.quadeto.gestiona.invoicing_box

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.InvoicingOpenBoxAnalytics
import app.invoicing4.InvoicingBoxHolder
import app.invoicing.resources.openBoxResultCoroutine
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class InvoicingOpenBoxViewModel(
    val invoicingOpenBoxUseCase: InvoicingBoxHolder,
    private val invoicingOpenBoxAnalytics: InvoicingOpenBoxAnalytics
) : BaseViewModel() {

    val _infoStatusBoxSuccess: SingleLiveEvent<InfoStatusBox> = SingleLiveEvent()
    val infoStatusBoxSuccess: LiveData<InfoStatusBox> get() = _infoStatusBoxSuccess
    val _infoStatusBoxError: SingleLiveEvent<InfoStatusBox> = SingleLiveEvent()
    val infoStatusBoxError: LiveData<InfoStatusBox> get() = _infoStatusBoxError

    fun openBox(
        amount: Double
    ) {
        // Loading starts before the coroutine launches; nothing in this method stops it, so that
        // must happen wherever the result is handled.
        startLoading()
        viewModelScope.launch {
            openBoxResultCoroutine(this@InvoicingOpenBoxViewModel, amount)
        }
    }


    /**
     * The reason may be null and is passed as it is under the motivo key.
     */
    fun fbaOpenBoxKo(reason: String?) {
        val value = DomainEnum.INVOICE.value
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingOpenBoxAnalytics.createBundle()
            bundle.putStringAnalytics("dominio", value)
            bundle.putStringAnalytics("motivo", reason)
            invoicingOpenBoxAnalytics.logEvent(bundle, "box_abrir_caja_ko")
            invoicingOpenBoxAnalytics.onEventLogged()
        }
    }

    fun fbaOpenBoxOk(amount: Double) {
        val value = DomainEnum.INVOICE.value
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingOpenBoxAnalytics.createBundle()
            bundle.putStringAnalytics("dominio", value)
            bundle.putDoubleAnalytics("monto", amount)
            invoicingOpenBoxAnalytics.logEvent(bundle, "box_abrir_caja_ok")
            invoicingOpenBoxAnalytics.onEventLogged()
        }
    }

    /**
     * Builds the same bundle as fbaOpenBoxOk and differs only in the event name.
     */
    fun fbaOpenBoxBtnClick(amount: Double) {
        val value = DomainEnum.INVOICE.value
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingOpenBoxAnalytics.createBundle()
            bundle.putStringAnalytics("dominio", value)
            bundle.putDoubleAnalytics("monto", amount)
            invoicingOpenBoxAnalytics.logEvent(bundle, "box_abrir_caja_btn_click")
            invoicingOpenBoxAnalytics.onEventLogged()
        }
    }
}
