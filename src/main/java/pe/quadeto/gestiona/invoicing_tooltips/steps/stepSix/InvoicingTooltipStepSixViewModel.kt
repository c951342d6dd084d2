/*
 * Backs the sixth tooltip screen with the same logic as the seventh step's view model. It reads
 * the stored step list for its size and for entry six, and marks the tour finished when asked or
 * when that entry is absent.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepSix

import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import events.postEvent
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import preference.PreferenceUseCase as IPreferenceUseCase

@HiltViewModel
class InvoicingTooltipStepSixViewModel @Inject constructor(
    private val preferenceUseCase: IPreferenceUseCase
) : BaseViewModel() {

    private val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isFinished: LiveData<Boolean> = _isFinished

    private val _stepTooltip: SingleLiveEvent<StepTooltip> = SingleLiveEvent()
    val stepTooltip: LiveData<StepTooltip> = _stepTooltip

    private val _sizeStep: SingleLiveEvent<Int> = SingleLiveEvent()
    val sizeStep: LiveData<Int> = _sizeStep

    fun finishTooltip() {
        preferenceUseCase.setShowedTooltipInvoicing(true)
        _isFinished.postValue(true)
    }

    fun getCountListStepsTooltip() {
        // The size is null when no list is stored; how that null reaches sizeStep is left to
        // postEvent.
        postEvent(preferenceUseCase.preferenceRepository.getListStepsTooltip()?.size, _sizeStep)
    }

    fun getStepsTooltip(numberStep: Int) {
        preferenceUseCase.preferenceRepository.getListStepsTooltip()
            ?.getOrNull(numberStep - 1)
            ?.let {
                // setValue here, unlike postValue in finishTooltip, updates observers
                // synchronously and must run on the main thread.
                _stepTooltip.value = it
            }
            ?: run {
                _isFinished.value = true
            }
    }
}
