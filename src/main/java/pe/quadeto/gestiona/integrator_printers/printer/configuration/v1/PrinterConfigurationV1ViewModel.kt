package pe.quadeto.gestiona.integrator_printers.printer.configuration.v1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.preferences.PreferenceEditor
import app.printerconfig.SavePrinterCoroutine
import gartator.GartaTorAdder
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.User

/**
 * Bluetooth printer configuration (first version): test-prints with the chosen paper width and logo
 * size, then stores the paired printer as the selected one. The steps run in app.printerconfig
 * (SavePrinterCoroutine and the callbacks of the screen).
 */
class PrinterConfigurationV1ViewModel(
    val addGartaTorUseCase: GartaTorAdder,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /** Set to true by SavePrinterCoroutine once the printer is stored. */
    val _isGartaTorCreated = MutableLiveData<Boolean>()

    fun getIsGartaTorCreated(): Boolean = _isGartaTorCreated.value ?: false

    /** The navigation argument; false when it was never passed. */
    private val _exitDirectly: MutableLiveData<Boolean> = savedStateHandle.getLiveData("BUNDLE_EXIT_DIRECTLY")

    fun getExitDirectly(): Boolean = _exitDirectly.value ?: false

    val companyId: String
        get() = preferenceUseCase.preferences.companyId

    val storeId: String
        get() = preferenceUseCase.preferences.storeId

    val user: User
        get() = preferenceUseCase.preferences.user

    /** The printer paired so far, read from the preferences on every access. */
    val gartaTor: GartaTor?
        get() = preferenceUseCase.preferences.gartaTor

    fun saveGartaTor(gartaTor: GartaTor?) {
        preferenceUseCase.setGartaTor(gartaTor)
    }

    fun savePrinterTypeId(printerTypeId: Int) {
        preferenceUseCase.setPrinterTypeId(printerTypeId)
    }

    /** Loading stops at the end of SavePrinterCoroutine. */
    fun saveGartaTorCreated(gartaTorCreated: GartaTor?) {
        startLoading()
        viewModelScope.launch {
            SavePrinterCoroutine(gartaTorCreated, this@PrinterConfigurationV1ViewModel).execute()
        }
    }
}
