/*
 * Serves the step-two screen from the step list saved in preferences, exposing each result as
 * read-only LiveData backed by a SingleLiveEvent. getStepsTooltip sets its values synchronously
 * with value, so it must run on the main thread. It treats its number as one-based: 2 reads index
 * 1, and an index out of range or a missing list sets isFinished to true. That path stores no
 * shown flag, while finishTooltip does.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo

import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import usecase.PreferenceUseCase
import util.postOrZero

@HiltViewModel
class InvoicingTooltipStepTwoViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceUseCase
) : BaseViewModel() {

    private val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    private val _stepTooltip = SingleLiveEvent<StepTooltip>()
    val stepTooltip: LiveData<StepTooltip> = _stepTooltip

    private val _sizeStep = SingleLiveEvent<Int>()
    val sizeStep: LiveData<Int> = _sizeStep

    fun finishTooltip() {
        preferenceUseCase.setIsShowedTooltipInvoicing(true)
        // The shown flag is stored before the close event is posted, so the preference is written
        // even if the activity closes at once.
        _isFinished.postValue(true)
    }

    // preference

    fun getCountListStepsTooltip() {
        // With no stored list the size is null, and postOrZero receives it unchanged.
        postOrZero(preferenceUseCase.preferences.getListStepsTooltip()?.size, _sizeStep)
    }

    // Finishes the tooltip when there is no step for the given number
    fun getStepsTooltip(numberStep: Int) = preferenceUseCase.preferences.getListStepsTooltip()
        ?.getOrNull(numberStep - 1)
        ?.let { currentStepTooltip -> _stepTooltip.value = currentStepTooltip }
        ?: kotlin.run { _isFinished.value = true }
}
