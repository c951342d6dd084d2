package pe.quadeto.gestiona.integrator_printers.printer.configuration.v2

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.printer.PrinterRepositoryHolder
import app.printer.PrinterRepositoryProvider
import app.printer.PrinterRepositoryWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import gartator.GartaTorAdder
import app.preferences.PreferenceEditor

/**
 * Loads, tests and saves the printer configuration for the temporary paired printer kept in
 * SavedStateHandle.
 */
class PrinterConfigurationV2ViewModel(
    val getPrinterConfigurationUseCase: PrinterRepositoryWrapper,
    val savePrinterConfigurationUseCase: PrinterRepositoryHolder,
    val getTicketToTestUseCase: PrinterRepositoryProvider,
    val addGartaTorUseCase: GartaTorAdder,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
): BaseViewModel() {

    /**
     * Backed by SavedStateHandle, so the printer survives process death; the key must match
     * saveTempGartaTor.
     */
    private val _tempGartaTor = savedStateHandle.getLiveData<GartaTor?>("BUNDLE_PAIRED_PRINTER")
    val tempGartaTor: LiveData<GartaTor?> get() = _tempGartaTor

    /**
     * False when the key was never set.
     */
    val exitDirectly: Boolean get() = _exitDirectly.value ?: false
    private val _exitDirectly = savedStateHandle.getLiveData<Boolean?>("BUNDLE_EXIT_DIRECTLY")

    val companyId: String
        get() = preferenceUseCase.preferences.companyId

    val storeId: String
        get() = preferenceUseCase.preferences.storeId

    val user: User
        get() = preferenceUseCase.preferences.user

    val tempGartaTorValue: GartaTor?
        get() = _tempGartaTor.value

    /**
     * Obtiene una impresora emparejada
     * @return GartaTor?
     **/
    private val gartaTor: GartaTor?
        get() = preferenceUseCase.preferences.gartaTor

    /**
     * Guarda el control de salida
     * @param exitDirectly Boolean
     **/
    private fun saveExitDirectly(exitDirectly: Boolean){
        savedStateHandle["BUNDLE_EXIT_DIRECTLY"] = exitDirectly
    }

    /**
     * Guarda una impresora emparejada
     * @param gartaTor GartaTor?
     **/
    private fun saveGartaTor(gartaTor: GartaTor?) {
        preferenceUseCase.saveGartaTor(gartaTor)
    }

    /**
     * Agrega una impresora emparejada
     * @param gartaTorCreated GartaTor?
     **/
    suspend fun saveGartaTorCreated(gartaTorCreated: GartaTor?) {
        if (gartaTorCreated == null){
            return
        }
        // deselects the currently stored paired printer
        gartaTor?.apply {
            selected = false;
            withContext (Dispatchers.IO){
                addGartaTorUseCase(this@apply)
            }
        }
        // selects the created printer and stores it
        gartaTorCreated.apply {
            selected = true
            // Preferences are written on the calling thread; only the database writes move to IO.
            saveGartaTor(gartaTorCreated)

            withContext (Dispatchers.IO){
                addGartaTorUseCase(this@apply)
            }
        }
    }

    /**
     * Guarda un tipo de impresora
     * @param printerTypeId Int
     **/
    fun savePrinterTypeId(printerTypeId: Int){
        preferenceUseCase.savePrinterTypeId(printerTypeId)
    }

    /**
     * Guarda una impresora emparejada
     * @param gartaTor GartaTor
     **/
    private fun saveTempGartaTor(gartaTor: GartaTor?) {
        savedStateHandle["BUNDLE_PAIRED_PRINTER"] = gartaTor
    }

    private val _printerConfigurationSuccess = MutableLiveData<PrinterConfigurationEntityResponse?>()
    val printerConfigurationSuccess: LiveData<PrinterConfigurationEntityResponse?> = _printerConfigurationSuccess

    private val _printerConfigurationError = MutableLiveData<ValidationError?>()
    val printerConfigurationError: LiveData<ValidationError?> = _printerConfigurationError

    private val _printerConfigurationSaved = SingleLiveEvent<Unit>()
    val printerConfigurationSaved: LiveData<Unit> = _printerConfigurationSaved

    fun getPrinterConfiguration(isRefresh: Boolean = false){
        // A refresh leaves the loading state alone; only the first load and retries toggle it.
        if (!isRefresh) {
            startLoading()
        }
        viewModelScope.launch {
            handlePrinterConfigResult(isRefresh)
        }
    }

    private suspend fun handlePrinterConfigResult(isRefresh: Boolean) {
        getPrinterConfigurationUseCase(Unit)
            .fold(
                ifLeft = { failure ->
                    handlePrinterConfigError(failure, isRefresh)
                },
                ifRight = { printerConfiguration ->
                    handlePrinterConfigSuccess(printerConfiguration, isRefresh)
                }
            )
    }

    private fun handlePrinterConfigSuccess(printerConfiguration: PrinterConfigurationEntityResponse?, isRefresh: Boolean) {
        setPrinterConfigSuccess(printerConfiguration)
        if (!isRefresh) {
            stopLoading()
        }
    }

    private fun handlePrinterConfigError(failure: Failure, isRefresh: Boolean) {
        if (!isRefresh) {
            stopLoading()
        }
        handleFailure(failure) { exception ->
            setPrinterConfigError(exception)
        }
    }

    private fun setPrinterConfigError(exception: Exception) {
        // Picks the error by connectivity at the moment of failure, not by the failure itself;
        // apply mutates the shared ValidationError value, so the last exception attached wins.
        if (!networkHandler.isConnected) {
            _printerConfigurationError.value = ValidationError.NO_CONNECTION.apply {
                response?.exception = exception
            }
        } else {
            _printerConfigurationError.value = ValidationError.OTHER.apply {
                response?.exception = exception
            }
        }
    }

    private fun setPrinterConfigSuccess(printerConfiguration: PrinterConfigurationEntityResponse?) {
        _printerConfigurationSuccess.value = printerConfiguration
    }

    private val _ticketByArray = SingleLiveEvent<Bitmap>()
    val ticketByArray: LiveData<Bitmap> = _ticketByArray

    /**
     * Kept below the LiveData fields it feeds, since properties declared after an init block are
     * not yet initialized when it runs.
     */
    init {
        // Writes the restored values back; a missing exit flag is stored as false.
        saveTempGartaTor(tempGartaTorValue)
        saveExitDirectly(exitDirectly)
        getPrinterConfiguration()
    }

    fun getTicketToTest() {
        startLoading()
        viewModelScope.launch {
            handleTicketResult()
        }
    }

    private suspend fun handleTicketResult() {
        // With no temporary printer the ticket is requested for a pixel width of 0.
        getTicketToTestUseCase(
            params = PrinterProviderParameter.ContentBitmapParameter(
                PrinterProviderTypeEnum.ORDER,
                tempGartaTorValue?.pixelWidth ?: 0)
        ).fold(
            ifLeft = { failure ->
                handleTicketError(failure)
            },
            ifRight = { ticket ->
                handleTicketSuccess(ticket)
            }
        )
    }

    private fun handleTicketSuccess(ticket: Bitmap) {
        setTicketSuccess(ticket)
        stopLoading()
    }

    private fun handleTicketError(failure: Failure) {
        stopLoading()
        // Ticket failures reuse the configuration error LiveData, so they show the same error
        // layout.
        handleFailure(failure) { exception ->
            setPrinterConfigError(exception)
        }
    }

    private fun setTicketSuccess(ticket: Bitmap) {
        _ticketByArray.value = ticket
    }

    /**
     * Guarda la configuración de la impresora
     * @param paperWidthDelta Int
     * @param informationSizeDelta Int
     **/
    fun savePrinterConfiguration(paperWidthDelta: Int, informationSizeDelta: Int){
        startLoading()
        viewModelScope.launch { savePrinterFlow(paperWidthDelta, informationSizeDelta,) }
    }

    private suspend fun savePrinterFlow(paperWidth: Int, size: Int) {
        // Without a temporary paired printer nothing is saved and no event is posted.
        getPresetTempPrinter(paperWidth, size)?.let { presetTempPrinter ->
            savePrinterConfigurationUseCase(presetTempPrinter)
                .fold(
                    ifLeft = { failure ->
                        handleFailure(failure) { exception ->
                            setPrinterConfigError(exception)
                        }
                        stopLoading()
                    },
                    ifRight = { result ->
                        result?.apply {
                            // The returned printer is written once as is, then marked selected and
                            // written again, and becomes the stored paired printer.
                            addPrinterToDb(this)
                            saveGartaTorCreated(this)
                        }
                        _printerConfigurationSaved.post()
                    }
                )
        }
    }

    private fun getPresetTempPrinter(paperWidth: Int, size: Int) =
        tempGartaTorValue?.let { Map.toPresetBluetooth(it, paperWidth, size) }

    private suspend fun addPrinterToDb(printer: GartaTor) {
        // Loading ends before the database write, so the UI is released while it runs.
        stopLoading()
        withContext(Dispatchers.IO){ addGartaTorUseCase(printer) }
    }
}
