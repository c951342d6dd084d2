package pe.quadeto.gestiona.integrator_printers.printer.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import app.printers.service.DeleteGartaTorContinuation
import gartator.GartaTorHolderFour

/**
 * Backs the printers-by-service screen: clears the paired printer selection and reads or writes
 * printer preferences.
 */
class PrintersByServiceViewModel constructor(
    val updateAllGartaTorUseCase: GartaTorHolderFour,
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {

    /**
     * SingleLiveEvent, so the false emitted after a successful clear reaches the fragment once.
     */
    private val _isGartaTorLoading = SingleLiveEvent<Boolean>()
    val isGartaTorLoading: LiveData<Boolean> = _isGartaTorLoading

    /**
     * Devuelve el UserId guardado en las preferencias.
     */
    fun getUserId(): String {
        return preferenceUseCase.preferences.getUserId()
    }

    /**
     * Guarda el tipo de impresora seleccionado.
     */
    fun savePrinterTypeId(printerTypeId: Int) {
        preferenceUseCase.setPrinterTypeId(printerTypeId)
    }

    fun deleteGartaTor() {
        preferenceUseCase.deleteGartaTor()
    }

    /**
     * Marks every paired printer of the user as unselected, forgets the paired printer and stores
     * the service printer type (DeleteGartaTorContinuation), then stops loading.
     */
    fun unSelectedAllPrinters() {
        startLoading()
        viewModelScope.launch {
            DeleteGartaTorContinuation(this@PrintersByServiceViewModel)()
            _isGartaTorLoading.value = false
        }
    }

}
