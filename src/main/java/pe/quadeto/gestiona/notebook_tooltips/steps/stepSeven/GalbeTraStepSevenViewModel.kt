/*
 * Looks up step seven in the stored tooltip list via PreferenceEditor. It exposes the step's text,
 * the list size and a finish signal as events for the fragment.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepSeven

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import util.postOrZero

class GalbeTraStepSevenViewModel @ViewModelInject constructor(private val preferenceUseCase: PreferenceEditor) : BaseViewModel() {

    private val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    private val _stepTooltip = SingleLiveEvent<StepTooltip>()
    val stepTooltip: LiveData<StepTooltip> = _stepTooltip

    private val _sizeStep = SingleLiveEvent<Int>()
    val sizeStep: LiveData<Int> = _sizeStep

    fun finishTooltip() {
        // The preference is written first, so the tour counts as shown before the finish event
        // reaches the fragment.
        preferenceUseCase.setShowedTooltipNotebook(true)
        _isFinished.postValue(true)
    }

    fun getCountListStepsTooltip() {
        _sizeStep.postOrZero(preferenceUseCase.preferencesRepository.getListStepsTooltip()?.size)
    }

    fun getStepsTooltip(numberStep: Int) {
        // For numberStep 7 the index is 6. With a null list or 6 entries or fewer, getOrNull gives
        // null, and only then does the elvis branch finish, without saving the preference.
        preferenceUseCase.preferencesRepository.getListStepsTooltip()?.getOrNull(numberStep-1)?.let {
            _stepTooltip.value = it
        } ?: _isFinished.setValue(true)
    }
}
