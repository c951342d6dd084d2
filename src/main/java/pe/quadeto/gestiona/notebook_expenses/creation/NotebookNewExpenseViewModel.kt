package pe.quadeto.gestiona.notebook_expenses.creation

import app.analytics2.AuthenticationAnalytics
import preference.PreferenceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel

/**
 * Holds no state of its own, only the preference and analytics dependencies.
 */
@HiltViewModel
internal class NotebookNewExpenseViewModel @Inject constructor(private val preferenceUseCase: PreferenceUseCase, private val authenticationAnalytics: AuthenticationAnalytics) : BaseViewModel() {
    /**
     * Analiza si el usuario es demo o no.
     * @return devuelve true si el usuario es demo, caso contrario devuelve false.
     * */
    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceRepository.getIsUserDemo()

    /**
     * Evento que es desencadenado desde [pe.quadeto.gestiona.notebook_expenses.creation.NotebookNewExpenseActivity].
     * */
    fun fbaSignUpUserBtnClick(domain: String) {
        // Forwards the domain unchanged; the activity passes DomainEnum.INVOICE.value.
        authenticationAnalytics.fbaSignUpUserBtnClick(domain)
    }
}
