package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import analytics.InvoicingNewSolsaRexAnalytics
import brinovan.GetSolsaRexCartByIdUseCase
import brinovan.UpdateTransferDataUseCase

import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.functional.Either
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class AddresseeDetailsStepTwoViewModel(
    private val getSolsaRexCartByIdUseCase: GetSolsaRexCartByIdUseCase,
    private val updateTransferDataSolsaRexCartByIdUseCase: UpdateTransferDataUseCase,
    private val invoicingNewSolsaRexAnalytics: InvoicingNewSolsaRexAnalytics,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * The cart id lives in the SavedStateHandle under this key, so it survives recreation. It is
     * null until saved.
     */
    private val _solsaRexCartId = savedStateHandle.getLiveData<String?>("BUNDLE_REMISSION_GUIDE_ID", null)
    private val _transferData = SingleLiveEvent<TransferData>()
    /**
     * Starts as false so the first value an observer receives does not navigate.
     */
    private val _isContinue = SingleLiveEvent<Boolean>().apply { value = false }
    private val _isBack = SingleLiveEvent<Boolean>().apply { value = false }
    val transferData: LiveData<TransferData> = _transferData
    val isContinue: LiveData<Boolean> = _isContinue
    val isBack: LiveData<Boolean> = _isBack

    fun getSolsaRexCartId() = _solsaRexCartId.value

    fun saveSolsaRexCartId(solsaRexCarId: String?) {
        savedStateHandle["BUNDLE_REMISSION_GUIDE_ID"] = solsaRexCarId
    }
    fun getTransferDataBySolsaRexCartId(solsaRexCartId: String) {
        viewModelScope.launch {
            // On success the fragment receives the cart's transfer data. A Left goes to the shared
            // error LiveData.
            when (val it = getSolsaRexCartByIdUseCase.execute(solsaRexCartId)) {
                is Either.Right -> _transferData.value = it.r.transferData.deepCopy()
                is Either.Left -> error.value = it.l
            }
        }
    }

    fun saveTransferDataBySolsaRexCartIdForBack(solsaRexCartId: String, transferData: TransferData) {
        viewModelScope.launch {
            // Only success sets isBack; the fragment finishes the activity on that flag.
            when (updateTransferDataSolsaRexCartByIdUseCase.execute(solsaRexCartId, transferData)) {
                is Either.Right -> _isBack.value = true
                is Either.Left -> error.value = null
            }
        }
    }

    fun saveTransferDataBySolsaRexCartId(solsaRexCartId: String, transferData: TransferData) {
        viewModelScope.launch {
            // Only success sets isContinue, which moves on to step three.
            when (updateTransferDataSolsaRexCartByIdUseCase.execute(solsaRexCartId, transferData)) {
                is Either.Right -> _isContinue.value = true
                is Either.Left -> error.value = null
            }
        }
    }

    /**
     * Sends nothing when analytics is disabled. Null arguments are passed straight to
     * putStringAnalytics.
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
     * Logs the screen view with the given class name, only when analytics is enabled.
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
