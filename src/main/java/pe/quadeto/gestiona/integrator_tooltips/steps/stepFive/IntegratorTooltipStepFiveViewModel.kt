/*
 * Reads the demo-user flag and stores that the integrator tooltip was shown, both through the
 * PreferenceEditor passed in.
 */
package pe.quadeto.gestiona.integrator_tooltips.steps.stepFive

import app.preferences.PreferenceEditor
import pe.quadeto.gestiona.common.base.BaseViewModel

class IntegratorTooltipStepFiveViewModel(private val preferenceUseCase: PreferenceEditor) : BaseViewModel() {

    fun finishTooltip() {
        preferenceUseCase.setShowedTooltipIntegrator(true)
    }

    fun getIsUserDemo(): Boolean =
        preferenceUseCase.preferenceManager.getIsUserDemo()
}
