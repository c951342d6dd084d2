/*
 * Uses the same resumption pattern for getVoucherDetail: invokeSuspend stores the delivered
 * result, marks label and calls getVoucherDetail again with this object. Unlike the delivery-cart
 * continuation, it has no cart field.
 */
package invoicing.delivery.type;

import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VoucherDetailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public InvoicingDeliverySelectTypeViewModel savedViewModel;
    public final InvoicingDeliverySelectTypeViewModel viewModel;

    public VoucherDetailContinuation(InvoicingDeliverySelectTypeViewModel $receiver, kotlin.coroutines.Continuation $completion) {
        // The completion passed to super is the caller's continuation, which ContinuationImpl
        // resumes once getVoucherDetail produces its final value.
        super($completion);
        this.viewModel = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the suspending call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getVoucherDetail(null, this);
    }
}
