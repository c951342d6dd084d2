/*
 * Coroutine continuation for LogInViewModel.updateCartsByTaxType. Its fields hold values kept
 * across suspensions, and invokeSuspend stores the resumed value and re-enters the method with
 * this object.
 */
package app.login;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pe.quadeto.gestiona.common.model.Tax;
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel;

public final class UpdateCartsContinuation extends ContinuationImpl {
    public LogInViewModel model;
    public Tax tax;
    public Object result;
    public Iterator iterator;
    public Object suspendResult;
    public int state;
    public final LogInViewModel viewModel;
    public UpdateCartsContinuation(LogInViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.suspendResult = suspendResult;
        // The set top bit tells the method to resume, not restart.
        state |= 0x80000000;
        return viewModel.updateCartsByTaxType(this);
    }
}
