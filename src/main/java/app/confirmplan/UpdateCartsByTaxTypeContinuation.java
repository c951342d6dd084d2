/*
 * Carries resume state for ConfirmPlanViewModel.updateCartsByTaxType: invokeSuspend stores the
 * resumed value in result, marks label and calls the method again with this same object, while
 * viewModel, tax, iterator and data are never set in this class.
 */
package app.confirmplan;

import java.util.Iterator;

import pe.quadeto.gestiona.common.model.Tax;
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCartsByTaxTypeContinuation extends ContinuationImpl {
    public int label;
    public final ConfirmPlanViewModel model;
    public ConfirmPlanViewModel viewModel;
    public Tax tax;
    public Iterator iterator;
    public Object data;
    public Object result;

    public UpdateCartsByTaxTypeContinuation(final ConfirmPlanViewModel model, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is set here; the lower bits of label keep their value.
        label |= Integer.MIN_VALUE;
        return model.updateCartsByTaxType(this);
    }
}
