/*
 * Keeps the plan chosen for the change in saved state under BUNDLE_PLAN and makes sure a plan
 * change draft exists in preferences. handleInitialization creates a draft that holds only that
 * plan when none is stored, then publishes whatever the preferences hold. saveDataValid and
 * saveDataValidForStepThree only raise the events that the fragment observes in order to move on.
 */
package pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.model.PlanChangeDataRegistration
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor

@HiltViewModel
class StepOneChangePlanViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    //data que se ha seleccionado
    private val _plan = savedStateHandle.getLiveData<Plan?>("BUNDLE_PLAN", null)

    val plan : LiveData<Plan?>
        get() = _plan

    private val _isNextStep = SingleLiveEvent<Boolean>()
    val isNextStep : LiveData<Boolean> = _isNextStep

    private val _isStepThree = SingleLiveEvent<Boolean>()
    val isStepThree: LiveData<Boolean> = _isStepThree

    private val _planChangeDataRegistration = SingleLiveEvent<PlanChangeDataRegistration>()

    val planChangeDataRegistration: LiveData<PlanChangeDataRegistration> = _planChangeDataRegistration

    fun handleInitialization(){

        // An existing draft wins: when one is already stored, the plan from the current saved
        // state is not written into it, so its earlier data is kept.
        if (currentPlanChangeDataRegistration() == null) {
            initFormPlanChangeDataRegistration()
        }

        // The published value is read back from preferences rather than taken from the object just
        // built, so the fragment sees the same data that step three reads later.
        _planChangeDataRegistration.value = currentPlanChangeDataRegistration()

    }

    private fun currentPlanChangeDataRegistration(): PlanChangeDataRegistration? {
        return preferenceUseCase.preferenceManager.getPlanChangeDataRegistration()
    }

    private fun initFormPlanChangeDataRegistration() {
        // Only the plan is set; the other three fields start as null.
        savePlanChangeDataRegistration(PlanChangeDataRegistration(currentPlan(), null, null, null))
    }

    private fun savePlanChangeDataRegistration(productRegistrationData: PlanChangeDataRegistration) {
        preferenceUseCase.preferenceManager
            .savePlanChangeDataRegistration(productRegistrationData)
    }

    private fun currentPlan(): Plan? {
        return _plan.value
    }

    private fun savePlan(dataInfoStore: Plan?) {
        savedStateHandle["BUNDLE_PLAN"] = dataInfoStore
    }

    fun saveDataValid() {
        _isNextStep.value = true
    }

    fun saveDataValidForStepThree() {
        _isStepThree.value = true
    }

    /**
     * This block runs after all the property initializers above, because Kotlin runs initializers
     * and init blocks in declaration order, so _plan is already set here. It writes the current
     * plan back under the same key.
     */
    init {
        savePlan(currentPlan())
    }
}
