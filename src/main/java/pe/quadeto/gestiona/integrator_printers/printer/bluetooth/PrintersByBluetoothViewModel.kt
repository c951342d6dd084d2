package pe.quadeto.gestiona.integrator_printers.printer.bluetooth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import gartator.GartaTorHolderFive
import printer.bluetooth.tasks.deleteGartaTorCoroutine
import printer.bluetooth.tasks.saveGartaTorCoroutine
import gartator.GartaTorHolderFour
import gartator.GartaTorHolderOne
import gartator.GartaTorHolderTwo
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import app.repository.GartaTorRepositoryImpl

class PrintersByBluetoothViewModel(
    private val getDBRTListGartaTorUseCase: GartaTorHolderTwo,
    val updateAllGartaTorUseCase: GartaTorHolderFour,
    val updateGartaTorByAddressUseCase: GartaTorHolderFive,
    val deleteGartaTorByAddressUseCase: GartaTorHolderOne,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {


    /**
     *  Borramos la impresora Bluetooth seleccionada.
     *
     * @param gartaTor GartaTor
     */
    fun deleteGartaTorSelected(gartaTor: GartaTor) {
        // The flag is set synchronously before the delete coroutine starts, so the observer may
        // react while the row still exists in the DB.
        _isGartaTorDeleted.setValue(true)
        viewModelScope.launch {
            deleteGartaTorCoroutine(gartaTor)
        }
    }

    /**
     * Update the current paired printer. Is used from selection state
     *
     * @param gartaTor GartaTor
     * @param isSelected Boolean
     */
    fun updateGartaTorSelected(gartaTor: GartaTor, isSelected: Boolean) {
        _isGartaTorUpdated.setValue(true)
        viewModelScope.launch {
            // Both updates run in order in one coroutine: the update of all printers to false
            // finishes before this printer gets isSelected.
            saveGartaTorCoroutine(gartaTor, isSelected)
        }
    }

    /**
     * Save exitDirectly to bundle
     *
     * @param exitDirectly Boolean
     */
    fun saveExitDirectly(exitDirectly: Boolean) = savedStateHandle.set("BUNDLE_EXIT_DIRECTLY", exitDirectly)

    /**
     * Get exitDirectly from bundle
     *
     * @return Boolean
     */
    fun getExitDirectly(): Boolean = _exitDirectly.getValue() ?: false
    internal val exitDirectly: Boolean get() = getExitDirectly()

    /**
     * Check if the printer uses the new version
     *
     * @return Boolean
     */
    fun getIsPrinterUseNewVersion(): Boolean = preferenceUseCase.preferenceRepository.getIsPrinterUseNewVersion()

    /**
     * Obtener el paired printer guardado en memoria
     *
     * @return GartaTor
     */
    fun getGartaTor(): GartaTor = preferenceUseCase.preferenceRepository.getGartaTor()

    /**
     * Guardamos la impresora configurada en memoria
     *
     * @param gartaTor GartaTor
     */
    fun saveGartaTor(gartaTor: GartaTor?) {
        preferenceUseCase.setGartaTor(gartaTor)
    }

    /**
     * Get current user id
     */
    fun getUserId() = preferenceUseCase.preferenceRepository.getUserId()

    /**
     * Obtener el Paired Printers de manera realtime DB
     *
     * @return LiveData<List<GartaTor>>
     */
    var pairPrinterListRT: LiveData<List<GartaTor>?> =
        (getDBRTListGartaTorUseCase.gartaTorRepository as GartaTorRepositoryImpl).localSource
            .getDBRTListGartaTor(getUserId())

    /**
     * The key matches the fragment argument, so the flag passed in navigation is available here.
     */
    private val _exitDirectly: MutableLiveData<Boolean> = savedStateHandle.getLiveData(
        "BUNDLE_EXIT_DIRECTLY")
    /**
     * Starts as true, so the list stays hidden until stopInitLoading or initDelay sets it to
     * false.
     */
    val _isInitLoading = SingleLiveEvent<Boolean>().apply { setValue(true) }

    val isInitLoading: LiveData<Boolean> = _isInitLoading
    val _isGartaTorUpdated = SingleLiveEvent<Boolean>()
    val _isGartaTorDeleted = SingleLiveEvent<Boolean>()
    val isGartaTorDeleted: LiveData<Boolean> = _isGartaTorDeleted

    /**
     * A null value, meaning no delete yet, is treated as false.
     */
    fun getIsGartaTorDeleted(): Boolean = _isGartaTorDeleted.getValue() ?: false

    fun getIsGartaTorUpdated(): Boolean = _isGartaTorUpdated.getValue() ?: false

    /**
     * Set loading impresoras: true
     *
     */
    private var initDelay: Job? = null
    /**
     * Each call cancels any earlier job before launching a new one, so only the latest call sets
     * loading back to false.
     */
    fun initDelay() {
        _isInitLoading.setValue(true)
        initDelay?.cancel()
        initDelay = viewModelScope.launch {
            _isInitLoading.setValue(false)
        }
    }


    /**
     * Set loading impresoras: false
     *
     */
    fun stopInitLoading() { _isInitLoading.value = false }



    /* Cancela la carga inicial pendiente para evitar fugas de memoria */
    fun clear() {
        // Only the pending initDelay job is cancelled; viewModelScope stays usable for later
        // calls.
        initDelay?.cancel()
    }

    /**
     * Guardamos el id del tipo de impresora en memoria
     *
     * @param printerTypeId Int
     */
    fun savePrinterTypeId(printerTypeId: Int) {
        preferenceUseCase.setPrinterTypeId(printerTypeId)
    }

    /**
     * Borramos el id del tipo de impresora de la memoria
     *
     */
    fun deletePrinterTypeId() {
        preferenceUseCase.preferenceRepository.deletePrinterTypeId()
    }

    /**
     * Borrar la impresora Bluetooth configurada para la app
     *
     */
    fun deleteGartaTor() { preferenceUseCase.deleteGartaTor() }
}
