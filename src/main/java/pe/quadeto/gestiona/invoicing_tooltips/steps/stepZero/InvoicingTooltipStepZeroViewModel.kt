/*
 * Wraps the use cases the welcome step needs and holds no LiveData of its own. It reads the stored
 * user, the local permissions and the subscription rules. It writes the tooltip step list and the
 * shown flag through PreferenceUseCase, which step two also uses.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.User
import usecase.GetIntegratorLocalListSubscriptionRuleUseCase
import usecase.GetInvoicingLocalListPermissionsUseCase
import usecase.PreferenceUseCase

@HiltViewModel
class InvoicingTooltipStepZeroViewModel @Inject constructor(
    private val getInvoicingLocalListPermissionsUseCase: GetInvoicingLocalListPermissionsUseCase,
    private val getIntegratorLocalListSubscriptionRuleUseCase: GetIntegratorLocalListSubscriptionRuleUseCase,
    private val preferenceUseCase: PreferenceUseCase
) : BaseViewModel() {

    /**
     * Unlike step two's finishTooltip, this only stores the shown flag and emits no event, so
     * closing the screen is left to the caller.
     */
    fun finishTooltip() {
        preferenceUseCase.setIsShowedTooltipInvoicing(true)
    }

    fun getUser(): User? = preferenceUseCase.preferences.getUser()

    /**
     * Replaces the stored list. Step two reads entries from it by one-based position.
     */
    fun saveListStepsTooltip(listSteps: List<StepTooltip>) {
        preferenceUseCase.preferences.saveListStepsTooltip(listSteps)
    }

    fun getInvoicingPermissions(): List<Permission> = getInvoicingLocalListPermissionsUseCase.loadPermissions()

    fun getIntegratorSubscriptionRules(): List<SubscriptionRule> =
        getIntegratorLocalListSubscriptionRuleUseCase.getSubscriptionRules()
}
