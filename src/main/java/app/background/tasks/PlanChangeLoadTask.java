/*
 * Coroutine body that reloads a stored plan-change registration into a step-three view model. If
 * getPlanChangeDataRegistrationValue returns a registration, it is pushed into
 * _planChangeDataRegistration; otherwise _isFinishError is set to true. In both cases stopLoading
 * runs last, so the loading state is cleared whether or not data was found. invoke clones the task
 * through create, which records the receiver in scope, then runs the clone to completion and
 * returns Unit.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import pe.quadeto.gestiona.common.model.PlanChangeDataRegistration;
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlanChangeLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final StepThreeChangePlanViewModel viewModel;

    public PlanChangeLoadTask(final StepThreeChangePlanViewModel viewModel, final eb.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final eb.d_2 create(final Object o, final eb.d_2 continuation) {
        final PlanChangeLoadTask planChangeLoadTask = new PlanChangeLoadTask(this.viewModel, continuation);
        // The receiver is kept on the new instance, so each invocation has its own scope and the
        // original task is left untouched.
        planChangeLoadTask.scope = o;
        return planChangeLoadTask;
    }

    @Override
    public final Object invoke(final Object object, final Object o) {
        final PlanChangeLoadTask planChangeLoadTask = (PlanChangeLoadTask) this.create(object, (eb.d_2) o);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend always ends by returning Unit here, so returning unit directly gives the
        // same value.
        planChangeLoadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final fb.a_2 coroutineSuspended = fb.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final StepThreeChangePlanViewModel viewModel = this.viewModel;
        final PlanChangeDataRegistration planChangeDataRegistration = viewModel.getPlanChangeDataRegistrationValue();
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object value;
        // value acts as a found flag: Unit after the registration is forwarded, null when none is
        // stored.
        if (planChangeDataRegistration != null) {
            viewModel._planChangeDataRegistration.setValue(planChangeDataRegistration);
            value = unit;
        }
        else {
            value = null;
        }
        // Without a stored registration the flow is flagged as finished with an error.
        if (value == null) {
            viewModel._isFinishError.setValue(Boolean.TRUE);
        }
        viewModel.stopLoading();
        return unit;
    }
}
