/*
 * Loads the subscription terms and sends the user's acceptance, exposing the terms and a success
 * event as LiveData. Construction requires a LoginView under BUNDLE_LOGIN_VIEW in the saved state,
 * and then starts the first fetch. Both requests run as coroutine functions in viewModelScope and
 * are given this view model.
 */
package pe.quadeto.gestiona.integrator_authentication.choosePlan.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.LoginView
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import subscription.terms.acceptTermsResultCoroutine
import subscription.terms.fetchTermsResultCoroutine
import usecase.AcceptIntegratorSubscriptionTermsAndConditionsRepository
import usecase.SubscriptionTermsAndConditionsRepository

@HiltViewModel
class SubscriptionTermsAndConditionsViewModel @Inject constructor(
        val subscriptionTermsAndConditionsUseCase: SubscriptionTermsAndConditionsRepository,
        val acceptIntegratorSubscriptionTermsAndConditionsUseCase: AcceptIntegratorSubscriptionTermsAndConditionsRepository,
    private val savedStateHandle: SavedStateHandle

) : BaseViewModel() {
    private val _loginView = savedStateHandle.getLiveData<LoginView?>("BUNDLE_LOGIN_VIEW")
    val _subscriptionTermsAndConditions: MutableLiveData<TermsAndConditions?>
    val subscriptionTermsAndConditions: LiveData<TermsAndConditions?>

    /**
     * The fragment treats any value on this event as acceptance and ignores the payload.
     */
    val _termsAndConditionsSuccess: SingleLiveEvent<Any>
    val termsAndConditionsSuccess: LiveData<Any>

    init {
        _subscriptionTermsAndConditions = MutableLiveData()
        subscriptionTermsAndConditions = _subscriptionTermsAndConditions
        _termsAndConditionsSuccess = SingleLiveEvent()
        termsAndConditionsSuccess = _termsAndConditionsSuccess
        // This throws when the screen was opened without a LoginView.
        saveLoginView(getLoginView())
        getTermsAndConditions()
    }

    private fun saveLoginView(loginView: LoginView?) {
        savedStateHandle["BUNDLE_LOGIN_VIEW"] = loginView
                ?: throw Exception("Crash, LoginView is null")
    }

    fun getLoginView(): LoginView {
        return _loginView.value ?: throw Exception("Crash, LoginView is null")
    }

    /**
     * Null is published before the fetch, so observers clear the old terms.
     * getTermsAndConditionsCache also returns null right after this call.
     */
    fun getTermsAndConditions(isRefresh : Boolean = false) {
        if (!isRefresh) {
            startLoading()
        }
        _subscriptionTermsAndConditions.value = null
        viewModelScope.launch {
            fetchTermsResultCoroutine(this@SubscriptionTermsAndConditionsViewModel, isRefresh)
        }
    }

    fun getTermsAndConditionsCache(): TermsAndConditions? {
        return _subscriptionTermsAndConditions.value
    }
    /**
     * Unlike a refreshed fetch, this always starts loading. The fragment only calls it while the
     * checkbox is checked.
     */
    fun acceptTermsAndConditions() {
        startLoading()
        viewModelScope.launch {
            acceptTermsResultCoroutine(this@SubscriptionTermsAndConditionsViewModel)
        }
    }


}
