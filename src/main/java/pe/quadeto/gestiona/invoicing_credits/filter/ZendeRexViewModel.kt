/*
 * Backs the filter screen with two calls: reporting sign-up clicks through AuthenticationAnalytics
 * and reading the demo-user flag from the preference repository.
 */
package pe.quadeto.gestiona.invoicing_credits.filter

import app.analytics2.AuthenticationAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import pe.quadeto.gestiona.common.base.BaseViewModel

import preference.PreferenceUseCase

@HiltViewModel
class ZendeRexViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpUserBtnClick(domain)
    }

    /**
     * The flag is read from the repository on each call, not cached here.
     */
    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceRepository.getIsUserDemo()
    }
}
