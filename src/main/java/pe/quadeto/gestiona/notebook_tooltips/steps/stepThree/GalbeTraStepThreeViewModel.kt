/*
 * Holds the third tooltip step's state, read from the preferences store, and exposes it to the
 * fragment as one-shot LiveData events.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepThree

import androidx.lifecycle.LiveData
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import app.support2.CommonHelpers

class GalbeTraStepThreeViewModel(private val preferenceUseCase: PreferenceEditor) : BaseViewModel() {
    private val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    private val _stepTooltip = SingleLiveEvent<StepTooltip>()
    val stepTooltip: LiveData<StepTooltip> = _stepTooltip

    private val _sizeStep = SingleLiveEvent<Int>()
    val sizeStep: LiveData<Int> = _sizeStep


    fun getIsUserDemo(): Boolean = preferenceUseCase.preferences.getIsUserDemo()

    /**
     * Saves that the notebook tooltip was shown, then posts isFinished; postValue lets this run
     * off the main thread.
     */
    fun finishTooltip(){
        preferenceUseCase.setShowedTooltipNotebook(true)
        _isFinished.postValue(true)
    }

    /**
     * Steps are 1-based, so 3 reads index 2. The run block returns Unit, so the elvis branch runs
     * only when the list or the entry is missing, as with a two-item list, and emits isFinished.
     */
    fun getStepsTooltip(numberStep:Int){
        preferenceUseCase.preferences.getListStepsTooltip()?.getOrNull(numberStep -1)?.run {
            _stepTooltip.value = this
        }?: run {
            _isFinished.value = true
        }
    }

    fun getCountListStepsTooltip(){
        CommonHelpers.setValueOrZero(preferenceUseCase.preferences.getListStepsTooltip()?.size, _sizeStep)
    }

}
