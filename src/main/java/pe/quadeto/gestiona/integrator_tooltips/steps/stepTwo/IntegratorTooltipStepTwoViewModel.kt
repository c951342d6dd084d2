/*
 * Backs step two with two preference operations: one records that the integrator tooltip has been
 * shown, the other reads the demo-user flag through the editor's preference manager.
 */
package pe.quadeto.gestiona.integrator_tooltips.steps.stepTwo

import app.preferences.PreferenceEditor
import pe.quadeto.gestiona.common.base.BaseViewModel

class IntegratorTooltipStepTwoViewModel(private val preferenceUseCase: PreferenceEditor): BaseViewModel() {

    fun finishTooltip() {
        preferenceUseCase.setShowedTooltipIntegrator(true)
    }

    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceManager.getIsUserDemo()
    }
}
