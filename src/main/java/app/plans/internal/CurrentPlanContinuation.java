/*
 * Resume state for the suspending PlansViewModel.getCurrentPlan. label keeps the resume point and
 * result keeps the value delivered on resume. invokeSuspend records that value, then calls
 * getCurrentPlan again with this object.
 */
package app.plans.internal;

import pe.quadeto.gestiona.fenmevel.plans.PlansViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CurrentPlanContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlansViewModel viewModel;

    public CurrentPlanContinuation(PlansViewModel plansViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = plansViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and keeps the low 31 bits, so label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getCurrentPlan(this);
    }
}
