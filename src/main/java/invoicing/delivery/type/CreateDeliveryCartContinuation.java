/*
 * Holds the resumption state for the suspending createDeliveryCart call on
 * InvoicingDeliverySelectTypeViewModel. When the awaited work completes, invokeSuspend records the
 * outcome, marks label and calls createDeliveryCart again with this object so that the call can
 * carry on from the step it reached.
 */
package invoicing.delivery.type;

import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart;
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateDeliveryCartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public InvoicingDeliverySelectTypeViewModel savedViewModel;
    public InvoicingDeliveryCart cart;
    public final InvoicingDeliverySelectTypeViewModel viewModel;

    public CreateDeliveryCartContinuation(InvoicingDeliverySelectTypeViewModel $receiver, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.viewModel = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the suspending call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The return value goes straight back to the resumer, and it may be the suspended marker
        // if the call pauses again.
        return this.viewModel.createDeliveryCart(null, this);
    }
}
