package pe.quadeto.gestiona.integrator_main

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.main.fragment.TooltipCheckCoroutine
import app.preferences.PreferenceEditor
import dagger.hilt.android.lifecycle.HiltViewModel
import integrator.access.PermissionsProvider
import integrator.access.SubscriptionRulesProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.getIsHasSubscription
import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

/**
 * Integrator main menu. Reads the stored session flags and permissions the menu needs and raises the tooltip
 * event once, while the integrator tutorial has not been shown.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {

    /**
     * Starts false. TooltipCheckCoroutine raises it only while the preference says the tutorial
     * has not been shown.
     */
    val _starTooltip = SingleLiveEvent<Boolean>().apply { value = false }
    val starTooltip: LiveData<Boolean>
        get() = _starTooltip

    /** Without electronic receipts the invoicing entry opens IssueVoucherDialogFragment instead. */
    val useElectronicReceipt: Boolean
        get() = preferenceUseCase.preferenceManager.getUseElectronicReceipt()

    /** The menu's rows follow the stored user's integrator permissions and subscription rules. */
    fun getIntegratorPermissions(): List<Permission> = PermissionsProvider(preferenceUseCase).getPermissions()

    fun getIntegratorSubscriptionRules(): List<SubscriptionRule> =
        SubscriptionRulesProvider(preferenceUseCase).getSubscriptionRules()

    fun getIsHasSubscription(): Boolean = getIsHasSubscription(
        getIntegratorPermissions(),
        preferenceUseCase.preferenceManager.getUser(),
        preferenceUseCase.preferenceManager.getCompanyId()
    )

    fun getIsShowedTooltipIntegrator(): Boolean =
        preferenceUseCase.preferenceManager.getIsShowedTooltipIntegrator()

    fun initTooltip() {
        viewModelScope.launch {
            TooltipCheckCoroutine(this@MainViewModel).invoke()
        }
    }
}
