/*
 * Reads the tour's step list from preferences and exposes the step count, one requested step and a
 * finished flag as single-delivery events. Finishing writes the shown flag and posts true. A
 * missing list or a step number past its end also reports finished, so the fragment skips ahead.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepEight

import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import util.postOrZero
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import usecase.PreferenceUseCase

@HiltViewModel
class GalbeTraStepEightViewModel@Inject constructor(
    private val preferenceUseCase: PreferenceUseCase
):
    BaseViewModel() {

    private val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    private val _stepTooltip = SingleLiveEvent<StepTooltip>()
    val stepTooltip: LiveData<StepTooltip> = _stepTooltip

    private val _sizeStep = SingleLiveEvent<Int>()
    val sizeStep: LiveData<Int> = _sizeStep

    fun finishTooltip(){
        preferenceUseCase.setShowedTooltipNotebook(true)
        // postValue delivers on the main thread later, not immediately.
        _isFinished.postValue(true)
    }

    fun getCountListStepsTooltip() {
        // A null list passes null to postOrZero.
        _sizeStep.postOrZero(preferenceUseCase.repository.getListStepsTooltip()?.size)
    }

    fun getStepsTooltip(numberStep: Int) {
        // numberStep is one-based: 8 reads index 7, and with only 5 steps getOrNull gives null and
        // the run branch marks the tour finished.
        preferenceUseCase.repository.getListStepsTooltip()?.getOrNull(numberStep-1)?.let {
            // Set with value rather than postValue, so this call must run on the main thread and
            // updates the event at once.
            _stepTooltip.value = it
        } ?: run {
            _isFinished.value = true
        }
    }
}
