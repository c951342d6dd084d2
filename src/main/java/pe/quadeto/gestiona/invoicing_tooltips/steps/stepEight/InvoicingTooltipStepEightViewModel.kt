/*
 * Backs one tooltip step screen from the step list read through PreferenceUseCase. One call
 * publishes the list size, another publishes a single step or a finish signal, and finishTooltip
 * stores the shown flag before signalling the screen to close.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepEight

import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import util.postOrZero
import usecase.PreferenceUseCase

@HiltViewModel
class InvoicingTooltipStepEightViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceUseCase,
) : BaseViewModel() {

    private val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> get() = _isFinished

    fun finishTooltip() {
        preferenceUseCase.setShowedTooltipInvoicing(true)
        // The preference is written before the event is posted, so it is already saved when any
        // observer reacts.
        _isFinished.postValue(true)
    }

    private val _stepTooltip = SingleLiveEvent<StepTooltip?>()
    val stepTooltip: LiveData<StepTooltip?> get() = _stepTooltip

    private val _sizeStep = SingleLiveEvent<Int?>()
    val sizeStep: LiveData<Int?> get() = _sizeStep

    fun getCountListStepsTooltip() {
        postOrZero(preferenceUseCase.preferenceRepository.getListStepsTooltip()?.size, _sizeStep)
    }

    fun getStepsTooltip(numberStep: Int) {
        // numberStep is one-based, so 8 reads index 7. The assignment makes let return Unit, so
        // the run branch fires only when the list or that index is null, and it finishes without
        // storing the shown flag.
        preferenceUseCase.preferenceRepository.getListStepsTooltip()?.getOrNull(numberStep - 1)?.let {
            _stepTooltip.value = it
        } ?: run { _isFinished.value = true }
    }
}
