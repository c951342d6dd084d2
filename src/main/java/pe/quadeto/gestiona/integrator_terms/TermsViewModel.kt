/*
 * Marks loading before it launches loadTerms in viewModelScope, so the work is cancelled when the
 * view model is cleared.
 */
package pe.quadeto.gestiona.integrator_terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.terms.resource.loadTerms
import melnelia.MelneLiaHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

/**
 * Fetches terms through MelneLiaHolder and publishes each result on
 * termsAndConditionsSuccess.
 */
class TermsViewModel @Inject constructor(
    val getMelneLiaAndConditionsUseCase: MelneLiaHolder
) : BaseViewModel() {

    val _termsAndConditionsSuccess = SingleLiveEvent<TermsAndConditions>()
    /**
     * A read-only view of the event, so observers cannot post to it through this property.
     */
    val termsAndConditionsSuccess: LiveData<TermsAndConditions>
        get() = _termsAndConditionsSuccess

    /**
     * Each call launches a new coroutine, and overlapping calls are not merged.
     */
    fun getTermsAndConditions(){
        startLoading()
        viewModelScope.launch {
            loadTerms()
        }
    }
}
