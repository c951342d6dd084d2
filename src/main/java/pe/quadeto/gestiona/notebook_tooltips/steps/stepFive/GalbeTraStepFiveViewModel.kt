/*
 * Supplies one step's tooltip content and the total step count from the list stored in
 * preferences. It marks the notebook tooltip as shown when the tour is finished.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepFive

import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import usecase.PreferenceUseCase
import util.postOrZero

@HiltViewModel
class GalbeTraStepFiveViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceUseCase,
) : BaseViewModel() {

    private val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    private val _stepTooltip = SingleLiveEvent<StepTooltip>()
    val stepTooltip: LiveData<StepTooltip> = _stepTooltip

    private val _sizeStep = SingleLiveEvent<Int>()
    val sizeStep: LiveData<Int> = _sizeStep

    fun finishTooltip() {
        // The shown flag is saved first, so every way of finishing the tour records it before the
        // finish event goes out.
        preferenceUseCase.setShowedTooltipNotebook(true)
        _isFinished.postValue(true)
    }

    fun getCountListStepsTooltip() {
        postOrZero(preferenceUseCase.preferences.getListStepsTooltip()?.size, _sizeStep)
    }

    fun getStepsTooltip(numberStep: Int){
        // Converts the 1-based step number to a list index, so 5 reads index 4. A missing list or
        // an index past its end gives null, which finishes the tour.
        val stepTooltip = preferenceUseCase.preferences.getListStepsTooltip()?.getOrNull(numberStep - 1)
        if (stepTooltip != null) {
            _stepTooltip.value = stepTooltip
        } else {
            _isFinished.value = true
        }
    }

}
