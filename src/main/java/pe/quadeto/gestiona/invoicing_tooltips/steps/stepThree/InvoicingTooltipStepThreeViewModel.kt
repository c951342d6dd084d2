package pe.quadeto.gestiona.invoicing_tooltips.steps.stepThree

import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import usecase.PreferenceUseCase
import app.support2.CommonHelpers

@HiltViewModel
class InvoicingTooltipStepThreeViewModel @Inject constructor(private val preferenceUseCase: PreferenceUseCase) :
    BaseViewModel() {

    private val _isFinished = SingleLiveEvent<Boolean>()
    private val isFinished: LiveData<Boolean> = _isFinished

    private val _stepTooltip = SingleLiveEvent<StepTooltip>()
    private val stepTooltip: LiveData<StepTooltip> = _stepTooltip

    private val _sizeStep = SingleLiveEvent<Int>()
    private val sizeStep: LiveData<Int> = _sizeStep

    /**
     * Passes the stored list's size, which is null when no list is stored, to
     * CommonHelpers.setValueOrZero along with _sizeStep.
     */
    fun getCountListStepsTooltip() = CommonHelpers.setValueOrZero(preferenceUseCase.preferences.getListStepsTooltip()?.size, _sizeStep)

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferences.getIsUserDemo()

    // Ends the tour when there is no tooltip for the requested step
    fun getStepsTooltip(numberStep: Int) {
        // Step 3 reads index 2. A missing list, or one shorter than 3, ends the tour without
        // storing the showed flag that finishTooltip writes.
        preferenceUseCase.preferences.getListStepsTooltip()?.getOrNull(numberStep - 1)?.let { _stepTooltip.setValue(it) } ?: run { _isFinished.setValue(true) }
    }

    fun finishTooltip() {
        preferenceUseCase.setShowedTooltipInvoicing(true)

        // The showed flag is stored before the finished event is posted to the observer that
        // closes the tour.
        _isFinished.postValue(true)
    }

    fun isFinished() = isFinished

    fun getStepTooltip() = stepTooltip

    fun getSizeStep() = sizeStep
}
