/*
 * Holds the printer configuration screen's state: a temporarily paired printer and an exit flag
 * kept in SavedStateHandle, the company, store and user read from preferences, and LiveData for
 * load success, load failure, save completion and a test ticket bitmap. Loading, the test ticket
 * and saving each call startLoading and launch a viewModelScope coroutine that hands this
 * ViewModel to a printerconfig helper, so the helper can reach its public mutable fields.
 * Construction writes the saved-state values back and starts the first configuration load.
 */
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
import pe.quadeto.gestiona.common.model.PrinterConfiguration
import printerconfig.handlePrinterConfigResult
import printerconfig.handleTicketResult
import printerconfig.savePrinterFlow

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
     * Reads false when nothing is stored under the key; the later declaration of _exitDirectly is
     * fine because the getter runs only on access.
     */
    val exitDirectly: Boolean get() = _exitDirectly.value ?: false
    private val _exitDirectly = savedStateHandle.getLiveData<Boolean?>("BUNDLE_EXIT_DIRECTLY")

    /**
     * These getters read preferences on every access rather than caching, so they follow any
     * change saved elsewhere.
     */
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
        // The handle and _exitDirectly share this key, so the write also updates that LiveData.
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
        // A null printer leaves the stored printer and its selection untouched.
        if (gartaTorCreated == null){
            return
        }
        // deselects the currently stored paired printer
        gartaTor?.apply {
            // The stored printer is re-added with isSelected false, so the old record no longer
            // reads as selected.
            isSelected = false;
            withContext (Dispatchers.IO){
                addGartaTorUseCase.addGartaTor(this@apply)
            }
        }
        // selects the created printer and stores it
        gartaTorCreated.apply {
            isSelected = true
            // The preference is written before the IO add, so it already points at the new printer
            // even if addGartaTor throws.
            saveGartaTor(gartaTorCreated)

            withContext (Dispatchers.IO){
                addGartaTorUseCase.addGartaTor(this@apply)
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

    /**
     * Null can arrive here, and the fragment treats a null value as a failed load.
     */
    val _printerConfigurationSuccess = MutableLiveData<PrinterConfiguration?>()
    val printerConfigurationSuccess: LiveData<PrinterConfiguration?> = _printerConfigurationSuccess

    /**
     * Any value means the configuration could not be loaded (printerconfig.handlePrinterConfigResult
     * posts a new object on each failure).
     */
    val _printerConfigurationError = MutableLiveData<Any?>()
    val printerConfigurationError: LiveData<Any?> = _printerConfigurationError

    /**
     * SingleLiveEvent delivers each save once, so a rotation does not repeat the message and exit.
     */
    val _printerConfigurationSaved = SingleLiveEvent<Unit>()
    val printerConfigurationSaved: LiveData<Unit> = _printerConfigurationSaved

    fun getPrinterConfiguration(isRefresh: Boolean = false){
        // A refresh skips startLoading, which leaves the swipe indicator as the only visible
        // progress.
        if (!isRefresh) {
            startLoading()
        }
        viewModelScope.launch {
            handlePrinterConfigResult(this@PrinterConfigurationV2ViewModel, isRefresh)
        }
    }

    val _ticketByArray = SingleLiveEvent<Bitmap>()
    val ticketByArray: LiveData<Bitmap> = _ticketByArray

    init {
        // Writing the current values back fills in missing keys; on a first launch with nothing
        // stored, exitDirectly reads false and false is saved.
        saveTempGartaTor(tempGartaTorValue)
        saveExitDirectly(exitDirectly)
        // The default isRefresh of false makes the first load show the loading state.
        getPrinterConfiguration()
    }

    fun getTicketToTest() {
        startLoading()
        viewModelScope.launch {
            handleTicketResult(this@PrinterConfigurationV2ViewModel)
        }
    }

    /**
     * Guarda la configuración de la impresora
     * @param paperWidthDelta Int
     * @param informationSizeDelta Int
     **/
    fun savePrinterConfiguration(paperWidthDelta: Int, informationSizeDelta: Int){
        // The deltas come in already truncated from the sliders' floats, for example 57.8 becomes
        // 57.
        startLoading()
        viewModelScope.launch { savePrinterFlow(this@PrinterConfigurationV2ViewModel, paperWidthDelta, informationSizeDelta) }
    }
}
