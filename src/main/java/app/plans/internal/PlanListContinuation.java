/*
 * Resume state for the suspending PlansViewModel.getListPlan. On each resume it stores the
 * delivered value in result, flags label, and calls getListPlan again with itself.
 */
package app.plans.internal;

import pe.quadeto.gestiona.fenmevel.plans.PlansViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlanListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlansViewModel viewModel;

    public PlanListContinuation(PlansViewModel plansViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = plansViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so the resume point in the low 31 bits survives; label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getListPlan(this);
    }
}
