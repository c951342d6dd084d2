/*
 * Supplies the addressee activity with demo status from stored preferences and forwards sign-up
 * tap events to the analytics class, holding no state of its own.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import pe.quadeto.gestiona.common.base.BaseViewModel
import preference.PreferenceUseCase
import javax.inject.Inject

@HiltViewModel
class AddresseeDetailsViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics,
) : BaseViewModel() {

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferences.getIsUserDemo()

    /**
     * Returns the analytics call's result for the given domain.
     */
    fun fbaSignUpUserBtnClick(domain: String) = authenticationAnalytics.fbaSignUpUserBtnClick(domain)

}
