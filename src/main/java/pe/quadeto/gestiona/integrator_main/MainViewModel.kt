package pe.quadeto.gestiona.integrator_main

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.main.fragment.TooltipCheckCoroutine
import app.preferences.PreferenceEditor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

/**
 * Integrator main menu. Reads the stored session flags the menu needs and raises the tooltip
 * event once, while the integrator tutorial has not been shown.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {

    /**
     * Starts false. TooltipCheckCoroutine raises it only while the preference says the tutorial
     * has not been shown.
     */
    val _starTooltip = SingleLiveEvent<Boolean>().apply { value = false }
    val starTooltip: LiveData<Boolean>
        get() = _starTooltip

    /** Without electronic receipts the invoicing entry opens IssueVoucherDialogFragment instead. */
    val useElectronicReceipt: Boolean
        get() = preferenceUseCase.preferenceManager.getUseElectronicReceipt()

    fun getIsShowedTooltipIntegrator(): Boolean =
        preferenceUseCase.preferenceManager.getIsShowedTooltipIntegrator()

    fun initTooltip() {
        viewModelScope.launch {
            TooltipCheckCoroutine(this@MainViewModel).invoke()
        }
    }
}
