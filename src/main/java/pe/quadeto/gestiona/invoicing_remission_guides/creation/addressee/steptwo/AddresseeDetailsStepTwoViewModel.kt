/*
 * Keeps the cart id in a SavedStateHandle entry and exposes three one-shot events for the
 * fragment: loaded transfer data, continue and back. Loading and both save variants run the load
 * and save helpers in viewModelScope, so they are cancelled when the view model is cleared. The
 * analytics methods send nothing unless DeviceUtil.isAnalyticsEnabled is true.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import analytics.InvoicingNewSolsaRexAnalytics
import brinovan.GetSolsaRexCartByIdUseCase
import brinovan.UpdateTransferDataUseCase
import app.hilt.fragment.loadTransferData
import app.hilt.fragment.saveTransferDataBack
import app.hilt.fragment.saveTransferDataContinue

import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class AddresseeDetailsStepTwoViewModel(
    val getSolsaRexCartByIdUseCase: GetSolsaRexCartByIdUseCase,
    val updateTransferDataSolsaRexCartByIdUseCase: UpdateTransferDataUseCase,
    private val invoicingNewSolsaRexAnalytics: InvoicingNewSolsaRexAnalytics,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Backed by the handle's "BUNDLE_REMISSION_GUIDE_ID" key, so a value written by
     * saveSolsaRexCartId shows up here and is restored together with the handle; it is null when
     * the key is absent.
     */
    private val _solsaRexCartId = savedStateHandle.getLiveData<String?>("BUNDLE_REMISSION_GUIDE_ID", null)
    val _transferData = SingleLiveEvent<TransferData>()
    /**
     * Both flags start as false, and the fragment acts only on a true value.
     */
    val _isContinue = SingleLiveEvent<Boolean>().apply { value = false }
    val _isBack = SingleLiveEvent<Boolean>().apply { value = false }
    val transferData: LiveData<TransferData> = _transferData
    val isContinue: LiveData<Boolean> = _isContinue
    val isBack: LiveData<Boolean> = _isBack

    /**
     * Returns the current value of the key, which is null until navigation arguments or
     * saveSolsaRexCartId supply one.
     */
    fun getSolsaRexCartId() = _solsaRexCartId.value

    fun saveSolsaRexCartId(solsaRexCarId: String?) {
        savedStateHandle["BUNDLE_REMISSION_GUIDE_ID"] = solsaRexCarId
    }
    fun getTransferDataBySolsaRexCartId(solsaRexCartId: String) {
        viewModelScope.launch {
            // The fragment receives the cart's transfer data (null when there is no cart).
            loadTransferData(solsaRexCartId)
        }
    }

    fun saveTransferDataBySolsaRexCartIdForBack(solsaRexCartId: String, transferData: TransferData) {
        viewModelScope.launch {
            // isBack is set once the data is saved; the fragment finishes the activity on that flag.
            saveTransferDataBack(solsaRexCartId, transferData)
        }
    }

    fun saveTransferDataBySolsaRexCartId(solsaRexCartId: String, transferData: TransferData) {
        viewModelScope.launch {
            // isContinue is set once the data is saved, which moves on to step three.
            saveTransferDataContinue(solsaRexCartId, transferData)
        }
    }

    /**
     * Each nullable value goes into the bundle through putStringAnalytics under a fixed parameter
     * name. The bundle is sent as the "guides_guardar_traslado_btn_click" event, and then the user
     * properties are set.
     */
    fun fbaSaveTransferDataBtnClick(date: String?, startUbigeo: String?, startAddress: String?, endUbigeo: String?, endAddress: String?, reasonTransfer: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingNewSolsaRexAnalytics.apply {
                val bundle = createInvoiceBundle().apply {
                    putStringAnalytics("fecha", date)
                    putStringAnalytics("partida_ubigeo", startUbigeo)
                    putStringAnalytics("partida_direccion", startAddress)
                    putStringAnalytics("llegada_ubigeo", endUbigeo)
                    putStringAnalytics("llegada_direccion", endAddress)
                    putStringAnalytics("motivo_de_traslado", reasonTransfer)
                }
                sendResizedEvent(bundle, "guides_guardar_traslado_btn_click")
                setUserProperties()
            }
        }
    }

    /**
     * Logs "guides_guardar_dato_traslado" as a screen view, using the screen class name that the
     * fragment passes in.
     */
    fun fbaStartSaveTransferData(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingNewSolsaRexAnalytics.apply {
                val bundle = createInvoiceBundle()
                logScreenView(bundle, "guides_guardar_dato_traslado", screenClass)
                setUserProperties()
            }
        }
    }

    fun fbaEndSaveTransferData() {
        DeviceUtil.isAnalyticsEnabled()
    }
}
