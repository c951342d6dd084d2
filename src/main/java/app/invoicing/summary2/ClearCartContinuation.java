/*
 * Continuation that calls SummaryVoucherViewModel.clearSelmeTo again on resume, after it records
 * the resume value and flags state.
 */
package app.invoicing.summary2;

import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearCartContinuation extends ContinuationImpl {
    public SummaryVoucherViewModel savedModel;
    public int state;
    public Object result;
    public final SummaryVoucherViewModel voucherModel;

    public ClearCartContinuation(SummaryVoucherViewModel owner, kotlin.coroutines.Continuation c) {
        super(c);
        voucherModel = owner;
    }

    @Override
    public final Object invokeSuspend(Object rawState) {

        this.result = rawState;
        // 1 << 31 is -2147483648, the sign bit, and OR-ing it keeps the lower bits of state, so 2
        // becomes -2147483646.
        int mask = 1 << 31;
        this.state |= mask;

       Object resultResume =
                voucherModel.clearSelmeTo(this);

        return resultResume;
    }
}
