/*
 * Gives the step-zero tooltip screen read access to the stored notebook permissions, integrator
 * subscription rules and saved user. It writes the computed tooltip step list and the
 * tooltip-shown flag through the preference editor. Each method forwards a single call to an
 * injected collaborator and passes the result back unchanged.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepZero

import app.permissions.notebook.NotebookPermissions
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StepTooltip
import app.preferences.PreferenceEditor
import integrator.access.SubscriptionRulesProvider

class GalbeTraStepZeroViewModel(
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val getIntegratorLocalListSubscriptionRuleUseCase: SubscriptionRulesProvider,
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {
    fun getNotebookPermissions() = getNotebookLocalListPermissionsUseCase.loadPermissions()

    fun getIntegratorSubscriptionRules() =
        getIntegratorLocalListSubscriptionRuleUseCase.getSubscriptionRules()

    fun saveListStepsTooltip(listSteps: MutableList<StepTooltip>) {
        preferenceUseCase.preferenceRepository.saveListStepsTooltip(listSteps)
    }

    /**
     * Sets the notebook tooltip-shown flag to true.
     */
    fun finishTooltip() {
        preferenceUseCase.setShowedTooltipNotebook(true)
    }

    fun getUser() = preferenceUseCase.preferenceRepository.getUser()
}
