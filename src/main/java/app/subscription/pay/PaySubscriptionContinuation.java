/*
 * Continuation for PaySubscriptionViewModel.getResult. On resume it records the result, sets the
 * sign bit of label, and calls getResult again with null and this object.
 */
package app.subscription.pay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionViewModel;

public final class PaySubscriptionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaySubscriptionViewModel viewModel;

    public PaySubscriptionContinuation(PaySubscriptionViewModel paySubscriptionViewModel, Continuation continuation) {
        // The caller's continuation becomes the completion held by ContinuationImpl.
        super(continuation);
        this.viewModel = paySubscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getResult(null, this);
    }
}
