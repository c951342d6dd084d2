/*
 * Backs the plan detail screen. It keeps the shown plan and the user's current plan in its
 * SavedStateHandle under BUNDLE_PLAN and BUNDLE_CURRENT_PLAN. When created, it requests the shown
 * plan's detail and turns its benefits into the list the fragment observes, with startLoading and
 * stopLoading around the request. Failures in launched work go to ViewModelExceptionHandler. A
 * plan change is handed to PlanChangeCall, and deletePlanChangeDataRegistration clears the stored
 * change data through the preference manager.
 */
package pe.quadeto.gestiona.fenmevel.plans.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.subscription.pay.ViewModelExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.model.PlanBenefitData
import pe.quadeto.gestiona.common.model.PlanDetail
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import integrator.subscription.SubscriptionRepoOwner
import integrator.subscription.SubscriptionRepoSupplier
import plan.detail.flow.PlanChangeCall

@HiltViewModel
class PlanDetailViewModel @Inject constructor(
    private val detailPlanUseCase: SubscriptionRepoOwner,
    val registerPlanUseCase: SubscriptionRepoSupplier,
    private val savedStateHandle: SavedStateHandle,
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {

    /**
     * The LiveData is bound to the handle key, so savePlan and saveCurrentPlan writes to the same
     * keys update these values.
     */
    private val _currentPlan = savedStateHandle.getLiveData<Plan?>(
        "BUNDLE_CURRENT_PLAN", null
    )
    private val _plan = savedStateHandle.getLiveData<Plan?>(
        "BUNDLE_PLAN", null
    )
    private val _listPlanBenefitData = MutableLiveData<List<PlanBenefitData>>()
    val listPlanBenefitData: LiveData<List<PlanBenefitData>> = _listPlanBenefitData

    /**
     * Public mutable event; the fragment reads it through isSuccessChangePlan and closes the
     * screen on true.
     */
    val _isSuccessChangePlan = SingleLiveEvent<Boolean>()
    val isSuccessChangePlan: LiveData<Boolean> = _isSuccessChangePlan

    /**
     * Writes each plan back under its own key, null included, before the detail request reads
     * _plan.
     */
    init {
        savePlan(getPlanValue())
        saveCurrentPlan(getCurrentPlanValue())

        getDetailPlan()
    }

    private fun exceptionHandler(): CoroutineExceptionHandler {
        return ViewModelExceptionHandler(this)
    }

    // Returns the plan detail on success, or throws the failure's exception.
    suspend fun gePlanDetail(id: String): PlanDetail {
        return when (val result = detailPlanUseCase.repository.getPlanDetail(id)) {
            is Result.Success -> result.response
            is Result.Failure -> throw result.exception
        }
    }

    val currentPlan: LiveData<Plan?> get() = _currentPlan

    /**
     * Example: current id "A" and shown id "A" give true; "A" and "B" give false; a null current
     * plan or id gives false.
     */
    fun getIsCurrentPlan(): Boolean = _currentPlan.value?.id?.equals(_plan.value?.id) ?: false

    val plan: LiveData<Plan?> get() = _plan

    fun getPlanDetail(): Plan? {
        return plan.value
    }

    private fun getDetailPlan() {
        startLoading()

        viewModelScope.launch(exceptionHandler()) {
            updateSummary(gePlanDetail(_plan.value?.id.orEmpty()))
            // Reached only when the request and summary both succeed; a thrown failure skips it
            // and goes to the exception handler.
            stopLoading()
        }
    }

    /**
     * Keeps only benefits whose name and value are both non-empty; for example, three benefits
     * with one empty value give two rows. A null detail or benefit list still posts an empty list.
     */
    fun updateSummary(planDetail: PlanDetail?) {
        val values = mutableListOf<PlanBenefitData>()
        val benefits = planDetail?.benefits?.data

        if (!benefits.isNullOrEmpty()) {
            values.addAll(benefits.filter { it.name.isNotEmpty() && it.value.isNotEmpty() })
        }

        _listPlanBenefitData.value = values
    }

    private fun savePlan(data: Plan?) {
        savedStateHandle["BUNDLE_PLAN"] = data
    }

    private fun saveCurrentPlan(data: Plan?) {
        savedStateHandle["BUNDLE_CURRENT_PLAN"] = data
    }

    /**
     * This method never calls stopLoading; the launched PlanChangeCall receives this view model
     * and the id.
     */
    fun saveChangePlan(planId: String) {
        startLoading()

        viewModelScope.launch(exceptionHandler()) {
            PlanChangeCall(this@PlanDetailViewModel, planId)()
        }
    }

    /**
     * Called by the fragment on system back and after a successful change.
     */
    fun deletePlanChangeDataRegistration() {
        preferenceUseCase.preferenceManager.deletePlanChangeDataRegistration()
    }

    fun getPlanValue(): Plan? {
        return _plan.value
    }

    fun getCurrentPlanValue(): Plan? {
        return _currentPlan.value
    }
}
