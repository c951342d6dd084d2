/*
 * Decides from the current subscription and its last payment whether the subscription screen
 * should offer the pay option, and exposes that decision as LiveData. getDataSubscription marks
 * loading and runs loadSubscription with this view model in viewModelScope. dataValues turns the
 * two results into a boolean, or passes a failure to the base error handling. The access check
 * reads the locally stored permission list each time it is called.
 */
package pe.quadeto.gestiona.fenmevel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import fenmevel.loadSubscription
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.StatusPaySubscriptionEnum
import pe.quadeto.gestiona.common.SubscriptionPeriodEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.IntegratorPermissionItem
import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.Subscription
import pe.quadeto.gestiona.common.model.SubscriptionPay
import pe.quadeto.gestiona.common.platform.Result
import integrator.access.PermissionsProvider
import integrator.subscription.SubscriptionRepoCarrier
import integrator.subscription.SubscriptionRepoGuard

/**
 * The two repository dependencies are public, so code that holds this view model, such as
 * loadSubscription, can reach them. The permissions provider stays private.
 */
class SubscriptionViewModel(
    private val getIntegratorLocalListPermissionsUseCase: PermissionsProvider,
    val getCurrentPlanUseCase: SubscriptionRepoCarrier,
    val getLastPayUseCase: SubscriptionRepoGuard
) : BaseViewModel() {

    /**
     * Only dataValues writes this. It sets value directly, so that call must run on the main
     * thread.
     */
    private val _isShowedPaySubscription = MutableLiveData<Boolean>()
    val isShowedPaySubscription: LiveData<Boolean> = _isShowedPaySubscription

    // The pay option is shown only for non-free plans whose last payment is pending or refused.
    fun dataValues(subscription: Result<Subscription>, pay: Result<SubscriptionPay?>) {
        // Both results must succeed before a decision is made. A null pay response gives a null
        // state, which matches neither pending nor refused, so the flag becomes false.
        if (subscription is Result.Success && pay is Result.Success) {
            // The !! throws NullPointerException if a successful subscription result carries no
            // response.
            val subscriptionValue = subscription.response!!
            val subscriptionPayValue = pay.response
            // Both sides of each comparison go through formatV1. A missing plan or period gives
            // null here.
            val period = subscriptionValue.plan?.period?.formatV1()
            if (period == SubscriptionPeriodEnum.FREE.period.formatV1()) {
                _isShowedPaySubscription.value = false
            } else {
                val stateValue = subscriptionPayValue?.state?.formatV1()
                if (stateValue == StatusPaySubscriptionEnum.PENDING.value.formatV1() || stateValue == StatusPaySubscriptionEnum.REFUSED.value.formatV1()) {
                    _isShowedPaySubscription.value = true
                } else {
                    _isShowedPaySubscription.value = false
                }
            }
        } else if (subscription is Result.Failure) {
            handleFailureResultV1(subscription)
        } else if (pay is Result.Failure) {
            handleFailureResultV1(pay)
        }
    }

    private fun getIntegratorPermissions(): List<Permission> {
        return getIntegratorLocalListPermissionsUseCase.getPermissions()
    }

    fun getDataSubscription() {
        // startLoading runs before the coroutine is launched. The coroutine is cancelled when the
        // view model is cleared.
        startLoading()
        viewModelScope.launch {
            loadSubscription(this@SubscriptionViewModel)
        }
    }

    /**
     * Fetches the permissions again on every call and requires both the subscription module code
     * and its view-plan access code.
     */
    fun isHasAccessSubscription(): Boolean {
        return getIntegratorPermissions().validatePermissionAndActionsByCodes(
            IntegratorPermissionItem.SubscriptionPermission.moduleCode,
            IntegratorPermissionItem.SubscriptionPermission.accessViewPlanCode
        )
    }


}
