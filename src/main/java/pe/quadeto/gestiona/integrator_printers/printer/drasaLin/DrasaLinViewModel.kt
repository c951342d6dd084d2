/*
 * Keeps the screen's state: an exit-directly flag persisted in the SavedStateHandle, the stored
 * GartaTor, the user id and the printer-version preference, all read from preferences, and a
 * loading event tied to deleting a printer.
 */
package pe.quadeto.gestiona.integrator_printers.printer.drasaLin

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.drasalin.deleteGartaTorFlow
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import preference.PreferenceUseCase
import usecase.DeletePairedPrinterByAddressUseCase

@HiltViewModel
class DrasaLinViewModel @Inject constructor(
    val deleteGartaTorByAddressUseCase: DeletePairedPrinterByAddressUseCase,
    private val preferenceUseCase: PreferenceUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * This LiveData is bound to the same key that saveExitDirectly writes, so each write to the
     * key also updates it.
     */
    private val _exitDirectly = savedStateHandle.getLiveData<Boolean>("BUNDLE_EXIT_DIRECTLY")
    val exitDirectly: Boolean get() = _exitDirectly.value ?: false

    /**
     * Each access re-reads the repository; nothing is cached here.
     */
    val gartaTor: GartaTor get() = preferenceUseCase.preferenceRepository.getGartaTor()

    fun saveExitDirectly(isShare: Boolean) {
        savedStateHandle["BUNDLE_EXIT_DIRECTLY"] = isShare
    }

    fun deleteGartaTor() {
        preferenceUseCase.deleteGartaTor()
    }

    val _isGartaTorLoading = SingleLiveEvent<Boolean>()
    val isGartaTorLoading: LiveData<Boolean> = _isGartaTorLoading

    fun deletePrinterCreated(gartaTor: GartaTor) {
        // This is set synchronously before the coroutine starts, so the fragment hides its switch
        // at once.
        _isGartaTorLoading.value = true
        // The work runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            deleteGartaTorFlow(gartaTor)
        }
    }

    fun getIsPrinterUseNewVersion(): Boolean = preferenceUseCase.preferenceRepository.getIsPrinterUseNewVersion()

    /**
     * Like gartaTor, this is read from preferences again on every access.
     */
    val userId : String get() = preferenceUseCase.preferenceRepository.getUserId()
}
