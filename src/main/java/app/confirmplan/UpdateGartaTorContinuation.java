package app.confirmplan;

import pe.quadeto.gestiona.common.model.GartaTor;
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State object handed to ConfirmPlanViewModel.updateGartaTor; unlike the tax variant, the
 * resumed value is stored in data.
 */
public final class UpdateGartaTorContinuation extends ContinuationImpl {
    public int label;
    public final ConfirmPlanViewModel model;
    public ConfirmPlanViewModel viewModel;
    public GartaTor printer;
    public Object data;

    public UpdateGartaTorContinuation(final ConfirmPlanViewModel model, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        data = result;
        // Sets only the sign bit of label, leaving its other bits unchanged, then re-enters
        // updateGartaTor with this same object.
        label |= Integer.MIN_VALUE;
        return model.updateGartaTor(this);
    }
}
