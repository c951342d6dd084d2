/*
 * Gives the register info screen two pass-throughs: the demo-user flag read from stored
 * preferences, and the sign-up button click sent to authentication analytics with its domain.
 */
package pe.quadeto.gestiona.notebook_registers.info

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import usecase.PreferenceUseCase

@HiltViewModel
class RegisterInfoViewModel @Inject constructor(
	private val preferenceUseCase: PreferenceUseCase,
	private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

	fun fbaSignUpUserBtnClick(domain: String) = authenticationAnalytics.fbaSignUpUserBtnClick(domain)

	fun getIsUserDemo(): Boolean = preferenceUseCase.preferences.getIsUserDemo()

}
