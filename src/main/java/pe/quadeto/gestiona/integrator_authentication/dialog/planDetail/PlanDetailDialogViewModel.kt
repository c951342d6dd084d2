/*
 * Holds the plan id kept in the saved state under "BUNDLE_PLAN_ID" and the plan detail LiveData;
 * construction writes the id back to the same key and starts the first load at once.
 */
package pe.quadeto.gestiona.integrator_authentication.dialog.planDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import integrator.subscription.SubscriptionRepoOwner
import app.planDetail.loadPlanDetail
import pe.quadeto.gestiona.common.model.PlanDetail

class PlanDetailDialogViewModel(
    val detailPlanUseCase: SubscriptionRepoOwner,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * getLiveData with a null default reads whatever is stored under this key, and savePlanId
     * writes to it, so both must use the same key string.
     */
    private val _planId = savedStateHandle.getLiveData<String?>("BUNDLE_PLAN_ID", null)
    val planId: String?
        get() = _planId.value

    val _planDetail = MutableLiveData<PlanDetail?>()
    val planDetail: LiveData<PlanDetail?> = _planDetail

    init {
        savePlanId(planId)
        getDetailPlan()
    }

    private fun savePlanId(planId: String?) {
        savedStateHandle.set("BUNDLE_PLAN_ID", planId)
    }

    /**
     * A refresh skips startLoading. The detail is set to null before the coroutine starts, so
     * observers drop the previous plan before loadPlanDetail runs in viewModelScope.
     */
    fun getDetailPlan(isRefresh: Boolean = false) {
        if (!isRefresh) {
            startLoading()
        }
        _planDetail.value = null
        viewModelScope.launch {
            loadPlanDetail(isRefresh)
        }
    }
}
