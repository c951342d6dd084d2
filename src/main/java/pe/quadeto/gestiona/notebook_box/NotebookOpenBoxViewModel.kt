/*
 * Opens a cash box for a given amount and records analytics events around the attempt. openBox
 * shows the loading state, then runs OpenBoxResultHandler in a coroutine with this view model and
 * the amount. The success and error results are exposed as one-shot InfoStatusBox events. Each of
 * the three fba methods sends one event, tagged with the notebook domain, and only when DeviceUtil
 * reports analytics enabled.
 */
package pe.quadeto.gestiona.notebook_box

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import analytics.NotebookOpenBoxAnalytics

import quavoza.QuavoZaUseCaseHolder
import app.notebook.openbox.OpenBoxResultHandler

import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

import kotlinx.coroutines.launch

class NotebookOpenBoxViewModel(
    val notebookOpenBoxUseCase: QuavoZaUseCaseHolder,
    private val notebookOpenBoxAnalytics: NotebookOpenBoxAnalytics
) : BaseViewModel() {

    /**
     * Mutable and public, so code outside this class can post the result.
     */
    val _infoStatusBoxSuccess = SingleLiveEvent<InfoStatusBox>()
    val infoStatusBoxSuccess: LiveData<InfoStatusBox> = _infoStatusBoxSuccess

    val _infoStatusBoxError = SingleLiveEvent<InfoStatusBox>()
    val infoStatusBoxError: LiveData<InfoStatusBox> = _infoStatusBoxError

    /**
     * The bundle is created, filled, logged and then finished, in that order. The reason is passed
     * to putStringAnalytics as given, even when it is null.
     */
    fun fbaOpenBoxKo(reason: String?) {
        val value = DomainEnum.NOTEBOOK.value
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = notebookOpenBoxAnalytics.createBundle()
            bundle.putStringAnalytics("dominio", value)
            bundle.putStringAnalytics("motivo", reason)
            notebookOpenBoxAnalytics.logEvent(bundle, "box_abrir_caja_ko")
            notebookOpenBoxAnalytics.finishEvent()
        }
    }

    /**
     * Sends the same domain and amount fields as fbaOpenBoxBtnClick but under the
     * "box_abrir_caja_ok" event name.
     */
    fun fbaOpenBoxOk(amount: Double) {
        val value = DomainEnum.NOTEBOOK.value
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = notebookOpenBoxAnalytics.createBundle()
            bundle.putStringAnalytics("dominio", value)
            bundle.putDoubleAnalytics("monto", amount)
            notebookOpenBoxAnalytics.logEvent(bundle, "box_abrir_caja_ok")
            notebookOpenBoxAnalytics.finishEvent()
        }
    }

    fun fbaOpenBoxBtnClick(amount: Double) {
        val value = DomainEnum.NOTEBOOK.value
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = notebookOpenBoxAnalytics.createBundle()
            bundle.putStringAnalytics("dominio", value)
            bundle.putDoubleAnalytics("monto", amount)
            notebookOpenBoxAnalytics.logEvent(bundle, "box_abrir_caja_btn_click")
            notebookOpenBoxAnalytics.finishEvent()
        }
    }

    /**
     * startLoading runs before the coroutine starts. Earlier calls are not cancelled, so each call
     * launches its own handler.
     */
    fun openBox(amount: Double) {
        startLoading()
        viewModelScope.launch {
            OpenBoxResultHandler(this@NotebookOpenBoxViewModel, amount).handle()
        }
    }
}
