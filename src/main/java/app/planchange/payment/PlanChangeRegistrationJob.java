/*
 * A Kotlin coroutine body that publishes the plan-change registration data held by a
 * StepTwoChangePlanViewModel. create makes a fresh instance bound to the same view model and
 * stores the scope argument in payload. invoke calls create and then runs invokeSuspend.
 * invokeSuspend reads getPlanChangeDataRegistration() and writes it to _planChangeDataRegistration
 * when present, or sets _isFinishError to TRUE when it is null. Either way, it ends by calling
 * stopLoading. The body never returns COROUTINE_SUSPENDED, so it runs to completion in one step.
 */
package app.planchange.payment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import pe.quadeto.gestiona.common.model.PlanChangeDataRegistration;
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanViewModel;

public final class PlanChangeRegistrationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create, which invokeSuspend casts to CoroutineScope. It is set
     * only on the copy made by create, not on the instance built directly by the constructor.
     */
    public Object payload;
    public final StepTwoChangePlanViewModel viewModel;

    public PlanChangeRegistrationJob(StepTwoChangePlanViewModel stepTwoChangePlanViewModel, Continuation continuation) {
        // The arity 2 matches the two arguments of Function2.invoke.
        super(2, continuation);
        this.viewModel = stepTwoChangePlanViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets its own instance, so the payload of one run cannot leak into another.
        // Only the view model reference is carried over.
        PlanChangeRegistrationJob planChangeRegistrationJob = new PlanChangeRegistrationJob(this.viewModel, continuation);
        planChangeRegistrationJob.payload = value;
        return planChangeRegistrationJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The casts mean the first argument must be a CoroutineScope and the second a
        // Continuation, or ClassCastException is thrown.
        PlanChangeRegistrationJob planChangeRegistrationJob = (PlanChangeRegistrationJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and Unit is always returned. An exception from
        // the body still propagates to the caller.
        planChangeRegistrationJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it, and nothing below runs,
        // including stopLoading.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.payload;
        StepTwoChangePlanViewModel stepTwoChangePlanViewModel = this.viewModel;
        PlanChangeDataRegistration planChangeDataRegistration = stepTwoChangePlanViewModel.getPlanChangeDataRegistration();
        Unit unit = Unit.INSTANCE;
        Unit registered;
        // A null registration leaves registered null, which drives the error branch below. A
        // non-null one is published, and the error flag is left untouched.
        if (planChangeDataRegistration != null) {
            stepTwoChangePlanViewModel._planChangeDataRegistration.setValue(planChangeDataRegistration);
            registered = unit;
        } else {
            registered = null;
        }
        if (registered == null) {
            stepTwoChangePlanViewModel._isFinishError.setValue(Boolean.TRUE);
        }
        // Runs on both the success path and the null path, but not when an exception escapes from
        // earlier in the body.
        stepTwoChangePlanViewModel.stopLoading();
        return unit;
    }
}
