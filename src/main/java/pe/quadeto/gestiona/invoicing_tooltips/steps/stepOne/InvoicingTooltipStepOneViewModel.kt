/*
 * Serves a single tooltip step from the stored list and signals when the tooltip flow must close.
 * finishTooltip saves the shown flag before posting isFinished, so the flag is written whichever
 * exit the user takes.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepOne

import androidx.lifecycle.LiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import preference.PreferenceUseCase as IPreferenceUseCase

import util.postOrZero

@HiltViewModel
class InvoicingTooltipStepOneViewModel @Inject constructor(private val preferenceUseCase: IPreferenceUseCase) :
    BaseViewModel() {

    private val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    private val _stepTooltip = SingleLiveEvent<StepTooltip>()
    val stepTooltip: LiveData<StepTooltip> = _stepTooltip

    private val _sizeStep = SingleLiveEvent<Int>()
    val sizeStep: LiveData<Int> = _sizeStep

    fun finishTooltip() {
        preferenceUseCase.setShowedTooltipInvoicing(true)
        _isFinished.postValue(true)
    }

    fun getCountListStepsTooltip() {
        postOrZero(preferenceUseCase.preferenceRepository.getListStepsTooltip()?.count(), _sizeStep)
    }

    fun getStepsTooltip(numberStep: Int) {
        // The let block returns Unit, which is never null, so run executes only when the list is
        // null or index numberStep - 1 is out of range, including numberStep below 1.
        preferenceUseCase.preferenceRepository.getListStepsTooltip()?.getOrNull(numberStep.minus(1))?.let {
            _stepTooltip.value = it
        } ?: run {
            _isFinished.value = true
        }
    }

}
