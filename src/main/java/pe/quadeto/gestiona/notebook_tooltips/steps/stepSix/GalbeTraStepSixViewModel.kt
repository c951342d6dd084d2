/*
 * Reads the stored tooltip step list through PreferenceUseCase and exposes, as LiveData, one step,
 * the list size and a finished signal for the step-six screen.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepSix

import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import util.postOrZero
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import usecase.PreferenceUseCase
import javax.inject.Inject

@HiltViewModel
class GalbeTraStepSixViewModel @Inject constructor(private val preferenceUseCase: PreferenceUseCase) :
    BaseViewModel() {

    private val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished
    private val _stepTooltip = SingleLiveEvent<StepTooltip>()
    val stepTooltip: LiveData<StepTooltip> = _stepTooltip
    private val _sizeStep = SingleLiveEvent<Int>()
    val sizeStep: LiveData<Int> = _sizeStep

    fun finishTooltip() {
        preferenceUseCase.setShowedTooltipNotebook(true)
        // postValue delivers asynchronously, whereas the step setters below assign value directly
        // and so must run on the main thread.
        _isFinished.postValue(true)
    }

    fun getStepsTooltip(numberStep: Int) {
        // A null list or an out-of-range index both end the tour instead of emitting a step. For
        // example, numberStep 7 with six entries sets _isFinished.
        preferenceUseCase.repository.getListStepsTooltip()?.getOrNull(numberStep - 1)?.let {
            _stepTooltip.value = it
        } ?: run { _isFinished.value = true }
    }

    fun getCountListStepsTooltip() {
        preferenceUseCase.repository.getListStepsTooltip()?.size.postOrZero(_sizeStep)
    }
}
