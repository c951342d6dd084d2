/*
 * Gives NewRegisterActivity the demo-user flag from stored preferences and forwards sign-up
 * clicks, with their domain value, to AuthenticationAnalytics.
 */
package pe.quadeto.gestiona.notebook_new_register.generate

import app.analytics2.AuthenticationAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import pe.quadeto.gestiona.common.base.BaseViewModel

import preference.PreferenceUseCase

@HiltViewModel
class NewRegisterViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics,
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) = authenticationAnalytics.fbaSignUpUserBtnClick(domain)

    /**
     * Read from preferences on each call; nothing is cached here.
     */
    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceRepository.getIsUserDemo()
}
