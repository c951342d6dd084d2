/*
 * Serves the fourth tooltip step with the same logic as the step five view model. It reads the
 * stored step list through the PreferenceEditor's repository and exposes the step content, the
 * list size and a finish flag as events.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepFour

import androidx.lifecycle.LiveData
import app.preferences.PreferenceEditor
import util.postOrZero
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

@HiltViewModel
class InvoicingTooltipStepFourViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    private val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean>
        get() = _isFinished

    private val _stepTooltip = SingleLiveEvent<StepTooltip>()
    val stepTooltip: LiveData<StepTooltip>
        get() = _stepTooltip

    private val _sizeStep = SingleLiveEvent<Int>()
    val sizeStep: LiveData<Int>
        get() = _sizeStep

    fun finishTooltip() {
        preferenceUseCase.setIsShowedTooltipInvoicing(true)
        // postValue may be called from any thread and is delivered on the main thread, unlike the
        // direct value assignments in getStepsTooltip, which must run on the main thread.
        _isFinished.postValue(true)
    }

    fun getCountListStepsTooltip() {
        _sizeStep.postOrZero(preferenceUseCase.repository.getListStepsTooltip()?.size)
    }

    // Ends the tour when the requested step is not in the stored list.
    fun getStepsTooltip(numberStep: Int){
        preferenceUseCase.repository.getListStepsTooltip()?.getOrNull(index = numberStep-1)?.let {
            _stepTooltip.value = it
        } ?: run {
            _isFinished.value = true
        }
    }
}
