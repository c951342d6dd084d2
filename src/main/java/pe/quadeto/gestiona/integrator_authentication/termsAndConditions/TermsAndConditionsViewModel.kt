/*
 * Holds the terms screen state and starts loading the terms as soon as it is created. The two use
 * cases and the mutable backing fields are public, so the coroutine helpers launched here can read
 * them and post results. Both actions run in viewModelScope, so they are cancelled with the view
 * model.
 */
package pe.quadeto.gestiona.integrator_authentication.termsAndConditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.termsconditions.TermsAndConditionsLoadCoroutine
import app.termsconditions.TermsAndConditionsMessageCoroutine
import prirerio.PrireRioHolder
import prirerio.PrireRioWrapper
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class TermsAndConditionsViewModel(
    val getPrireRioAndConditionsUseCase: PrireRioWrapper,
    val acceptPrireRioAndConditionsUseCase: PrireRioHolder,
) : BaseViewModel() {

    val _termsAndConditionsSuccess = MutableLiveData<Any>()
    val termsAndConditionsSuccess: LiveData<Any> = _termsAndConditionsSuccess

    val _termsAndConditionsError = MutableLiveData<Any>()
    val termsAndConditionsError: LiveData<Any> = _termsAndConditionsError

    /**
     * A SingleLiveEvent, so each accept message reaches the observer once and is not replayed when
     * the view is recreated.
     */
    val _messageTermsAndConditions = SingleLiveEvent<String>()
    val messageTermsAndConditions: LiveData<String> = _messageTermsAndConditions

    init {
        getTermsAndConditions()
    }

    /**
     * startLoading runs before the launch, so isLoading is already set when the accept coroutine
     * begins.
     */
    fun acceptTermsAndConditions() {
        startLoading()
        viewModelScope.launch {
            TermsAndConditionsMessageCoroutine(this@TermsAndConditionsViewModel)
        }
    }

    /**
     * With isRefresh true, as from the fragment's swipe, startLoading is skipped; the default
     * false, used by init, does set loading.
     */
    fun getTermsAndConditions(isRefresh: Boolean = false) {
        if (!isRefresh) {
            startLoading()
        }
        // The error goes out from the load's failure branch only (TermsAndConditionsLoadCoroutine).
        viewModelScope.launch {
            TermsAndConditionsLoadCoroutine(this@TermsAndConditionsViewModel, isRefresh)
        }
    }

}
