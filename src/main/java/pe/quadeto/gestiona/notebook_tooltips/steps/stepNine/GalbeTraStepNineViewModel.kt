/*
 * Reads the notebook tooltip step list from PreferenceUseCase's repository and exposes the step
 * count, one selected step and a finished flag as LiveData for the step-nine fragment.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepNine

import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import util.postOrZero
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import preferences.PreferenceUseCase

@HiltViewModel
class GalbeTraStepNineViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceUseCase
) : BaseViewModel() {

    private val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isFinished: LiveData<Boolean> = _isFinished

    private val _stepTooltip: SingleLiveEvent<StepTooltip> = SingleLiveEvent()
    val stepTooltip: LiveData<StepTooltip> = _stepTooltip

    private val _sizeStep: SingleLiveEvent<Int> = SingleLiveEvent()
    val sizeStep: LiveData<Int> = _sizeStep

    fun finishTooltip() {
        // The shown flag is persisted before isFinished is raised; postValue hands the value to
        // the main thread rather than setting it at once.
        preferenceUseCase.setShowedTooltipNotebook(true)
        _isFinished.postValue(true)
    }

    fun getCountListStepsTooltip() {
        // A missing list gives a null size, which goes to postOrZero together with _sizeStep.
        postOrZero(preferenceUseCase.repository.listStepsTooltip?.size, _sizeStep)
    }

    /**
     * numberStep is 1-based: with nine steps, getStepsTooltip(9) reads index 8 and publishes it,
     * while with eight steps getOrNull returns null and isFinished is set. Both branches use
     * setValue, so this must run on the main thread.
     */
    fun getStepsTooltip(numberStep: Int) {
        val stepTooltip = preferenceUseCase.repository.listStepsTooltip?.getOrNull(numberStep - 1)
        if (stepTooltip != null) {
            _stepTooltip.value = stepTooltip
        } else {
            _isFinished.value = true
        }
    }
}
