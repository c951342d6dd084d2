/*
 * Backs the transport step of a remission guide cart. The screen stores the cart id, then reloads
 * the cart through the cart use case into the solsaRexCart event. getDriver raises the loading
 * flag and calls loadDriverDocument. The three save methods pass the same transport arguments to
 * continueTransferData, backTransferData or stepOneTransferData. Analytics logging runs only when
 * DeviceUtil reports analytics enabled.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.remission.backTransferData
import app.remission.continueTransferData
import app.remission.loadDriverDocument
import app.remission.stepOneTransferData

import brinovan.GetSolsaRexCartByIdUseCase
import remissionguidecart.UpdateTransferDataSolsaRexCartByIdUseCase

import analytics.InvoicingNewSolsaRexAnalytics

import invoicingdriver.GetInvoicingListDriverByDocumentTypeAndNumberUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.Driver
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.TransportData
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * Holds the transport step of a remission guide cart. Only the cart id is kept in
 * SavedStateHandle; the cart itself is reloaded through getTransportDataBySolsaRexCartId.
 */
class AddresseeDetailsStepThreeViewModel(
    val getSolsaRexCartByIdUseCase: GetSolsaRexCartByIdUseCase,
    val updateTransferDataSolsaRexCartByIdUseCase: UpdateTransferDataSolsaRexCartByIdUseCase,
    val getInvoicingListDriverByDocumentTypeAndNumberUseCase: GetInvoicingListDriverByDocumentTypeAndNumberUseCase,
    private val invoicingNewSolsaRexAnalytics: InvoicingNewSolsaRexAnalytics,
    private val savedStateHandle: SavedStateHandle) : BaseViewModel() {


    /**
     * Null until saveSolsaRexCartId writes an id under this same key.
     */
    private val _solsaRexCartId: MutableLiveData<String?> =
        savedStateHandle.getLiveData<String?>("BUNDLE_REMISSION_GUIDE_ID", null)
    /**
     * Reads the key saveSolsaRexCartId writes, and it is null before that call.
     */
    val solsaRexCartId: String?
        get() = _solsaRexCartId.value

    val _solsaRexCart = SingleLiveEvent<SolsaRexCart>()
    val solsaRexCart: LiveData<SolsaRexCart> = _solsaRexCart

    /**
     * isContinue, isBack and isStepOne all start false.
     */
    val _isContinue = SingleLiveEvent<Boolean>().apply { value = false }
    val isContinue: LiveData<Boolean> = _isContinue

    val _isBack = SingleLiveEvent<Boolean>().apply { value = false }
    val isBack: LiveData<Boolean> = _isBack

    val _isStepOne = SingleLiveEvent<Boolean>().apply { value = false }
    val isStepOne: LiveData<Boolean> = _isStepOne

    val _isDocumentLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isDocumentLoading: LiveData<Boolean> = _isDocumentLoading

    /**
     * Launched in viewModelScope, so if the view model is cleared first the cart is never posted.
     */
    fun getTransportDataBySolsaRexCartId(solsaRexCartId: String) {
        viewModelScope.launch {
            // Posts null when the use case returns no cart, so observers of solsaRexCart
            // must accept null.
            _solsaRexCart.postValue(getSolsaRexCartByIdUseCase(solsaRexCartId))
        }
    }

    val _driver = SingleLiveEvent<Driver>()
    val driver: LiveData<Driver> = _driver


    /**
     * Raises the loading flag, then calls loadDriverDocument directly without launching a
     * coroutine here. A null type or number is passed as "".
     */
    fun getDriver(documentType: String?, documentNumber: String?) {
        _isDocumentLoading.postValue(true)
        loadDriverDocument(documentType.orEmpty(), documentNumber.orEmpty())
    }

    /**
     * savedStateHandle.set also updates _solsaRexCartId, so the new id is readable at once, and
     * null clears it.
     */
    fun saveSolsaRexCartId(solsaRexCarId: String?) {
        savedStateHandle.set("BUNDLE_REMISSION_GUIDE_ID", solsaRexCarId)
    }

    /**
     * The three save methods take identical arguments and differ only in the helper they call.
     * Each passes transportData last, after the modality id, the modality name and the M1-or-L
     * indicator. So the helpers' argument order differs from these methods' parameter order.
     */
    fun saveTransportDataBySolsaRexCartId(
        solsaRexCartId: String,
        transportData: TransportData,
        transferModalityId: Int?,
        transferModalityName: String?,
        vehicleTransferIndicatorM1OrL: Boolean
    ) {
        continueTransferData(solsaRexCartId, transferModalityId, transferModalityName, vehicleTransferIndicatorM1OrL, transportData)
    }
    fun saveTransportDataBySolsaRexCartIdForBack(
        solsaRexCartId: String,
        transportData: TransportData,
        transferModalityId: Int?,
        transferModalityName: String?,
        vehicleTransferIndicatorM1OrL: Boolean
    ) {
        backTransferData(solsaRexCartId, transferModalityId, transferModalityName, vehicleTransferIndicatorM1OrL, transportData)
    }
    fun saveTransportDataBySolsaRexCartIdForStepOne(
        solsaRexCartId: String,
        transportData: TransportData,
        transferModalityId: Int?,
        transferModalityName: String?,
        vehicleTransferIndicatorM1OrL: Boolean
    ) {
        stepOneTransferData(solsaRexCartId, transferModalityId, transferModalityName, vehicleTransferIndicatorM1OrL, transportData)
    }


    /**
     * Nine nullable strings go through putStringAnalytics and maximumLoad through
     * putDoubleAnalytics. The bundle is logged as guides_guardar_transporte_btn_click and closed
     * with finishEvent, and nothing runs while analytics is disabled.
     */
    fun fbaSaveTransportDataBtnClick(
        transferModality: String?,
        documentType: String?,
        documentNumber: String?,
        clientName: String?,
        driverLicense: String?,
        vehiclePlate: String?,
        maximumLoad: Double,
        recordMtc: String?,
        authorizationNumber: String?,
        authorizationCode: String?
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("modalidad_de_traslado", transferModality)
            bundle.putStringAnalytics("tipo_de_documento", documentType)
            bundle.putStringAnalytics("numero_de_documento", documentNumber)
            bundle.putStringAnalytics("nombre_del_cliente", clientName)
            bundle.putStringAnalytics("licencia_de_conducir", driverLicense)
            bundle.putStringAnalytics("placa_del_vehiculo", vehiclePlate)
            // maximumLoad is a non-null Double, so the caller must always supply a number, such as
            // 0.0 when no load is known.
            bundle.putDoubleAnalytics("carga_maxima", maximumLoad)
            bundle.putStringAnalytics("registro_mtc", recordMtc)
            bundle.putStringAnalytics("numero_de_autorizacion", authorizationNumber)
            bundle.putStringAnalytics("codigo_autorizacion", authorizationCode)
            invoicingNewSolsaRexAnalytics.logEvent(bundle, "guides_guardar_transporte_btn_click")
            invoicingNewSolsaRexAnalytics.finishEvent()
        }
    }


    /**
     * Logs a screen view named guides_guardar_transporte with a fresh bundle and the caller's
     * screen class, then calls finishEvent.
     */
    fun fbaStartSaveTransportData(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingNewSolsaRexAnalytics.logScreenView(
                invoicingNewSolsaRexAnalytics.createBundle(),
                "guides_guardar_transporte",
                screenClass
            )
            invoicingNewSolsaRexAnalytics.finishEvent()
        }
    }
    fun fbaEndSaveTransportData() {
        // No closing event is logged; only the analytics flag is read.
        DeviceUtil.isAnalyticsEnabled()
    }

}
