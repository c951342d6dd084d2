package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pe.quadeto.gestiona.common.model.GartaTor;
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel;

public final class UpdateGartaTorContinuation extends ContinuationImpl {
    public LogInViewModel model;
    public GartaTor gartaTor;
    public Object result;
    public int state;
    public final LogInViewModel viewModel;
    public UpdateGartaTorContinuation(LogInViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Same resume flag as in the cart update. Without it, updateGartaTor would treat this
        // call as a fresh start.
        state |= 0x80000000;
        return viewModel.updateGartaTor(this);
    }
}
