/*
 * Step four's ViewModel: finishTooltip stores through PreferenceEditor that the integrator tour
 * was shown, and getIsUserDemo reads the demo flag.
 */
package pe.quadeto.gestiona.integrator_tooltips.steps.stepFour

import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

class IntegratorTooltipStepFourViewModel(private val preferenceUseCase: PreferenceEditor) :
    BaseViewModel() {

    fun finishTooltip(){
        preferenceUseCase.setShowedTooltipIntegrator(true)
    }

    fun getIsUserDemo(): Boolean =
        preferenceUseCase.preferenceManager.getIsUserDemo()
}
