/*
 * Turns uncaught coroutine failures from eighteen view model types into per-screen state changes.
 * Each public constructor fixes a kind code from 0 to 17 that matches its view model type.
 * handleException switches on that code, downcasts the stored BaseViewModel back to the matching
 * type and updates it. Some branches stop loading and relaunch a suspending failure handler in
 * viewModelScope. Others report to the crash instance or map FailureNone and FailureDataNullError
 * straight to flags. kotlinx.coroutines calls it only when it sits in a coroutine's context as the
 * CoroutineExceptionHandler element.
 */
package app.subscription.pay

import androidx.lifecycle.viewModelScope
import app.background.tasks.handleFailureCoroutine
import app.planchange.payment.failureHandlingCoroutine
import app.plans.internal.plansFailureCoroutine
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.model.GroupBySummarySaleIndicator
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionViewModel
import pe.quadeto.gestiona.fenmevel.plans.PlansViewModel
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanViewModel
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanViewModel
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryViewModel
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel
import plan.detail.flow.PlanFailureHandler

// Coroutine exception handler shared by several view models; kind selects which view model reacts to the failure.
class ViewModelExceptionHandler private constructor(cat: Int, obs: BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Set once from the private constructor. Because each public overload pairs a distinct code
     * with one view model type, the casts in handleException line up with the real object.
     */
    private val kind: Int
    private val viewModel: BaseViewModel = obs

    init {
        kind = cat
    }

    /**
     * The primary constructor is private, so these overloads are the only way to choose a kind;
     * the argument type alone decides the code.
     */
    constructor(obs: PaySubscriptionViewModel) : this(0, obs)
    constructor(obs: PlansViewModel) : this(1, obs)
    constructor(obs: StepThreeRegisterProductViewModel) : this(2, obs)
    constructor(obs: StepThreeChangePlanViewModel) : this(3, obs)
    constructor(obs: StepTwoChangePlanViewModel) : this(4, obs)
    constructor(obs: PlanDetailViewModel) : this(5, obs)
    constructor(obs: InvoicingDeliverySelectTypeViewModel) : this(6, obs)
    constructor(obs: InvoicingDeliveryNowViewModel) : this(7, obs)
    constructor(obs: InvoicingDeliverySelectProductsViewModel) : this(8, obs)
    constructor(obs: InvoicingDeliveryScheduledViewModel) : this(9, obs)
    constructor(obs: InvoicingDeliverySummaryViewModel) : this(10, obs)
    constructor(obs: InvoicingIndicatorViewModel) : this(11, obs)
    constructor(obs: JalbeViaSelectTypeViewModel) : this(12, obs)
    constructor(obs: JalbeViaNowViewModel) : this(13, obs)
    constructor(obs: JalbeViaSelectProductsViewModel) : this(14, obs)
    constructor(obs: JalbeViaScheduledViewModel) : this(15, obs)
    constructor(obs: JalbeViaSummaryViewModel) : this(16, obs)
    constructor(obs: GalleRoViewModel) : this(17, obs)

    /**
     * Receives throwables that escape coroutines running with this element; cancellation
     * exceptions are not delivered to a CoroutineExceptionHandler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (kind) {
            0 -> {
                val viewModel = this.viewModel as PaySubscriptionViewModel
                viewModel.stopLoading()
                // Failure handling suspends, so it is relaunched in viewModelScope after loading
                // stops. The exception as Exception cast throws for an Error or other
                // non-Exception throwable.
                viewModel.viewModelScope.launch {
                    viewModel.handleFailureResultV1(Result.Failure(exception as Exception))
                }
            }
            // Same stop-then-relaunch shape as kind 0, but it passes the raw throwable, uncast, to
            // plansFailureCoroutine.
            1 -> {
                val viewModel = this.viewModel as PlansViewModel
                viewModel.stopLoading()
                viewModel.viewModelScope.launch {
                    plansFailureCoroutine(viewModel, exception)
                }
            }
            // Kind 2 prints the stack trace, logs the view model name and records the throwable
            // with the crash instance, then raises the finish-error flag; loading is not stopped.
            2 -> {
                exception.printStackTrace()
                getInstanceCrash().log("StepThreeRegisterProductViewModel")
                getInstanceCrash().recordException(exception)

                val model = this.viewModel as StepThreeRegisterProductViewModel
                model._isFinishError.value = true
            }
            // Kind 3 stops loading and relaunches the view model's handleFailureCoroutine
            // extension with the raw throwable.
            3 -> {
                val viewModel = this.viewModel as StepThreeChangePlanViewModel
                viewModel.stopLoading()
                viewModel.viewModelScope.launch {
                    viewModel.handleFailureCoroutine(exception)
                }
            }
            // Kind 4 follows the same pattern, delegating to failureHandlingCoroutine with the
            // view model passed as an argument.
            4 -> {
                val viewModel = this.viewModel as StepTwoChangePlanViewModel
                viewModel.stopLoading()
                viewModel.viewModelScope.launch {
                    failureHandlingCoroutine(viewModel, exception)
                }
            }
            5 -> {
                val viewModel = this.viewModel as PlanDetailViewModel
                viewModel.stopLoading()
                viewModel.viewModelScope.launch {
                    // PlanFailureHandler is built and then invoked as a function object inside the
                    // launched coroutine.
                    PlanFailureHandler(viewModel, exception)()
                }
            }
            // Kind 6 mirrors kind 2's crash reporting but signals the failure through
            // _failedToRegister.
            6 -> {
                exception.printStackTrace()
                getInstanceCrash().log("InvoicingDeliverySelectTypeViewModel")
                getInstanceCrash().recordException(exception)

                val model = this.viewModel as InvoicingDeliverySelectTypeViewModel
                model._failedToRegister.value = true
            }
            // Kind 7 prints the trace without a crash report. Only FailureDataNullError sets
            // _notFound, while FailureNone and any other throwable both set _failedToRegister.
            7 -> {
                exception.printStackTrace()
                val model = this.viewModel as InvoicingDeliveryNowViewModel
                when (exception) {
                    is FailureNone -> {
                        model._failedToRegister.value = true
                    }
                    is FailureDataNullError -> {
                        model._notFound.value = true
                    }
                    else -> {
                        model._failedToRegister.value = true
                    }
                }
            }
            // Kind 8 stops loading only if it is active, then uses kind 7's mapping without
            // printing the stack trace.
            8 -> {
                val model = this.viewModel as InvoicingDeliverySelectProductsViewModel
                if (model.getIsLoading()) {
                    model.stopLoading()
                }
                when (exception) {
                    is FailureNone -> {
                        model._failedToRegister.value = true
                    }
                    is FailureDataNullError -> {
                        model._notFound.value = true
                    }
                    else -> {
                        model._failedToRegister.value = true
                    }
                }
            }
            // Kind 9 prints the trace and applies the same two-flag mapping as kind 7.
            9 -> {
                exception.printStackTrace()
                val model = this.viewModel as InvoicingDeliveryScheduledViewModel
                when (exception) {
                    is FailureNone -> {
                        model._failedToRegister.value = true
                    }
                    is FailureDataNullError -> {
                        model._notFound.value = true
                    }
                    else -> {
                        model._failedToRegister.value = true
                    }
                }
            }
            // Kind 10 is identical in behaviour to kind 9 for its own view model type.
            10 -> {
                exception.printStackTrace()
                val model = this.viewModel as InvoicingDeliverySummaryViewModel
                when (exception) {
                    is FailureNone -> {
                        model._failedToRegister.value = true
                    }
                    is FailureDataNullError -> {
                        model._notFound.value = true
                    }
                    else -> {
                        model._failedToRegister.value = true
                    }
                }
            }
            // Wraps the throwable once, so the same exception feeds both the generic check and
            // handleFailureResultV4. The cast rejects non-Exception throwables.
            11 -> {
                val failureResult = Result.Failure(exception as Exception)
                val e = failureResult.exception
                val model = this.viewModel as InvoicingIndicatorViewModel

                // For generic failures, any shown data is cleared and the list is replaced by a
                // single ITEM_MESSAGE_ERROR entry. For example, a FailureNetwork yields the
                // NETWORK_ERROR message, and any other generic failure yields SYSTEM_ERROR.
                if (model.isGenericInstance(e)) {
                    model.clearData()

                    val messageError = when (e) {
                        is FailureNetwork -> MessageError.createMessageError(
                            EmptySpaceEnum.NETWORK_ERROR.value
                        )
                        else -> MessageError.createMessageError(
                            EmptySpaceEnum.SYSTEM_ERROR.value
                        )
                    }

                    val groupBySummarySaleIndicator =
                        GroupBySummarySaleIndicator.createGroupBySummarySaleIndicator(
                            "ITEM_MESSAGE_ERROR", messageError = messageError
                        )
                    model._groupBySummarySaleIndicatorList.value =
                        listOf(groupBySummarySaleIndicator)
                }

                // Runs for every failure, generic or not, after any list replacement above.
                model.handleFailureResultV4(failureResult)

                // Whatever the failure type, these end the first-load and refresh indicators and
                // re-enable the refresh state.
                model._isFirstLoading.value = false
                model._isEnableRefreshLoading.value = false
                model._isEnableStateRefresh.value = true
            }
            // Kind 12 mirrors kind 6: crash reporting with this view model's name, then
            // _failedToRegister.
            12 -> {
                exception.printStackTrace()
                getInstanceCrash().log("JalbeViaSelectTypeViewModel")
                getInstanceCrash().recordException(exception)

                val model = this.viewModel as JalbeViaSelectTypeViewModel
                model._failedToRegister.value = true
            }
            // Kind 13 mirrors kind 7: stack trace, then _notFound only for FailureDataNullError.
            13 -> {
                exception.printStackTrace()
                val model = this.viewModel as JalbeViaNowViewModel
                when (exception) {
                    is FailureNone -> {
                        model._failedToRegister.value = true
                    }
                    is FailureDataNullError -> {
                        model._notFound.value = true
                    }
                    else -> {
                        model._failedToRegister.value = true
                    }
                }
            }
            // Kind 14 mirrors kind 8: conditional stopLoading with no trace, then the same flag
            // mapping.
            14 -> {
                val model = this.viewModel as JalbeViaSelectProductsViewModel
                if (model.getIsLoading()) {
                    model.stopLoading()
                }
                when (exception) {
                    is FailureNone -> {
                        model._failedToRegister.value = true
                    }
                    is FailureDataNullError -> {
                        model._notFound.value = true
                    }
                    else -> {
                        model._failedToRegister.value = true
                    }
                }
            }
            // Kind 15 mirrors kind 9.
            15 -> {
                exception.printStackTrace()
                val model = this.viewModel as JalbeViaScheduledViewModel
                when (exception) {
                    is FailureNone -> {
                        model._failedToRegister.value = true
                    }
                    is FailureDataNullError -> {
                        model._notFound.value = true
                    }
                    else -> {
                        model._failedToRegister.value = true
                    }
                }
            }
            // Kind 16 mirrors kind 10.
            16 -> {
                exception.printStackTrace()
                val model = this.viewModel as JalbeViaSummaryViewModel
                when (exception) {
                    is FailureNone -> {
                        model._failedToRegister.value = true
                    }
                    is FailureDataNullError -> {
                        model._notFound.value = true
                    }
                    else -> {
                        model._failedToRegister.value = true
                    }
                }
            }
            else -> {
                // Reached only by kind 17, the GalleRoViewModel constructor. Any
                // Throwable that is not an Exception fails this cast.
                val failureResult = Result.Failure(exception as Exception)
                val model = this.viewModel as GalleRoViewModel
                // Hands the wrapped failure straight to the view model; this branch neither stops
                // loading nor sets any flag itself.
                model.handleFailureResultV4(failureResult)
            }
        }
    }
}
