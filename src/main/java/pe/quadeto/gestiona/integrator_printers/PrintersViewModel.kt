package pe.quadeto.gestiona.integrator_printers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

class PrintersViewModel(
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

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
    fun getExitDirectly(): Boolean {
        // The value is null when the key was never set, e.g. no argument was passed; that is
        // treated as false.
        return _exitDirectly.getValue() ?: false
    }

    /**
     * The key matches the navigation argument, so the value passed by the previous screen is
     * available here without any explicit copy.
     */
    private val _exitDirectly: MutableLiveData<Boolean> = savedStateHandle.getLiveData(
        "BUNDLE_EXIT_DIRECTLY")

    /**
     * Obtener el id del tipo de impresora guardado en memoria
     *
     * @return Int
     */
    fun getPrinterTypeId(): Int {
        return preferenceUseCase.preferenceManager.getPrinterTypeId()
    }

}
