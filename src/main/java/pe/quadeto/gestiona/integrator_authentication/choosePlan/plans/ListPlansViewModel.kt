/*
 * Holds the plan chooser's list of plans and reloads it on demand. Construction reads the
 * LoginView kept under BUNDLE_LOGIN_VIEW, writes it back, and starts the first load.
 * RefreshPlansCoroutine runs in viewModelScope and is given this view model.
 */
package pe.quadeto.gestiona.integrator_authentication.choosePlan.plans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.listplans.RefreshPlansCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.LoginView
import pe.quadeto.gestiona.common.model.Plan
import usecase.ListPlanRepository

@HiltViewModel
class ListPlansViewModel @Inject constructor(   val getListPlanUseCase: ListPlanRepository , private val savedStateHandle: SavedStateHandle
) :
        BaseViewModel() {

    private val _loginView = savedStateHandle.getLiveData<LoginView?>("BUNDLE_LOGIN_VIEW")
    // Plans
    val _listPlans: MutableLiveData<List<Plan>>
    val listPlans: LiveData<List<Plan>>


    init {
        _listPlans = MutableLiveData()
        listPlans = _listPlans
        // Construction throws when no LoginView was passed under BUNDLE_LOGIN_VIEW, so the screen
        // can't open without one.
        saveLoginView(getLoginView())
        getListPlans()
    }

    private fun saveLoginView(loginView: LoginView?) {
        savedStateHandle["BUNDLE_LOGIN_VIEW"] = loginView
                ?: throw Exception("Crash, LoginView is null")
    }

    fun getLoginView(): LoginView {
        return _loginView.value ?: throw Exception("Crash, LoginView is null")
    }

    /**
     * The list is emptied before the launch, so observers first get an empty list and the old
     * selection is gone. A refresh skips startLoading, and the fragment only asks for one when
     * getIsLoading is false.
     */
    fun getListPlans(isRefresh : Boolean = false) {
        if (!isRefresh) {
            startLoading()
        }
        _listPlans.value = listOf()
        viewModelScope.launch {
            RefreshPlansCoroutine(this@ListPlansViewModel, isRefresh)()
        }
    }
}
