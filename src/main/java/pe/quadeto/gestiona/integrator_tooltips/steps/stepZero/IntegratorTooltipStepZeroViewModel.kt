/*
 * Gives step zero the stored user, read from the preference manager on every access rather than
 * cached, and a way to record the integrator tooltip as shown.
 */
package pe.quadeto.gestiona.integrator_tooltips.steps.stepZero

import app.preferences.PreferenceEditor
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.User

class IntegratorTooltipStepZeroViewModel(private val preferenceUseCase: PreferenceEditor): BaseViewModel() {
    fun finishTooltip() {
        preferenceUseCase.setShowedTooltipIntegrator(true)
    }

    val user: User?
        get() = preferenceUseCase.preferenceManager.user
}
