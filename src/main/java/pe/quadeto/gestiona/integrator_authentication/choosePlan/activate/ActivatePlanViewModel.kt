/*
 * Runs plan activation as soon as the view model is created. The login view and plan are read from
 * saved state and written back, then the plan's id goes to the use case, with loading on while it
 * runs. Each emitted value goes to the success event, and an error message goes to the error
 * event.
 */
package pe.quadeto.gestiona.integrator_authentication.choosePlan.activate

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.LoginView
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import usecase.ActivatePlanUseCase

class ActivatePlanViewModel(
    private val activatePlanUseCase: ActivatePlanUseCase,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val _loginView = savedStateHandle.getLiveData<LoginView>("BUNDLE_LOGIN_VIEW")
    private val _plan = savedStateHandle.getLiveData<Plan?>("BUNDLE_PLAN", null)
    private val _activatePlanSuccess = SingleLiveEvent<Any>()
    val activatePlanSuccess: LiveData<Any> = _activatePlanSuccess
    private val _activatePlanError = SingleLiveEvent<String>()
    val activatePlanError: LiveData<String> = _activatePlanError

    val plan: LiveData<Plan?>
        get() = _plan

    fun getCurrentPlan(): Plan? {
        return _plan.value
    }

    fun getLoginView(): LoginView {
        // Construction fails here when the saved state has no login view, because the init block
        // below calls this.
        return _loginView.value ?: throw Exception("Crash, LoginView is null")
    }

    /**
     * This runs after the fields above are set, so it can read them, and activation starts once
     * for each view model instance.
     */
    init {
        saveLoginView(getLoginView())
        savePlan(getCurrentPlan())
        activatePlan()
    }

    private fun activatePlan() {
        startLoading()
        // A plan with no id sends an empty string.
        viewModelScope.launch {
            // Every value the flow emits counts as success. Any upstream error ends the flow, and
            // a null message is shown as an empty string. Either way loading then stops.
            activatePlanUseCase.invoke(getCurrentPlan()?.id.orEmpty())
                .catch { error -> _activatePlanError.value = error.message.orEmpty() }
                .collect { _activatePlanSuccess.value = it }
            // Reached after an error too, because catch handles it and lets collect return
            // normally.
            stopLoading()
        }
    }

    private fun saveLoginView(loginView: LoginView?) {
        loginView ?: throw Exception("Crash, LoginView is null")
        savedStateHandle["BUNDLE_LOGIN_VIEW"] = loginView
    }

    private fun savePlan(plan: Plan?) {
        // A null plan is stored as well.
        savedStateHandle["BUNDLE_PLAN"] = plan
    }

}
