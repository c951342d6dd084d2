/*
 * Continuation holding a model and fields for a DataGeneric, number, serie, client name and doc;
 * on resume it calls connectRegisterWithVoucher again with itself.
 */
package app.invoicing.summary2;

import pe.quadeto.gestiona.common.model.DataGeneric;
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectVoucherContinuation extends ContinuationImpl {

    public SummaryVoucherViewModel savedModel;
    public int state;
    public DataGeneric data;
    public String number;
    public String serie;
    public String clientName;
    public String clientDoc;
    public Object rawResult;
    public final SummaryVoucherViewModel voucherModel;

    public ConnectVoucherContinuation(SummaryVoucherViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.voucherModel = owner;
    }

    /**
     * rawResult is saved and the sign bit of state is set (Integer.MIN_VALUE is -2147483648)
     * before the call. All six value arguments go in as null, with this as the last argument, and
     * whatever the call returns is passed back unchanged.
     */
    @Override
    public final Object invokeSuspend(Object rawState) {

        this.rawResult = rawState;
        this.state |= Integer.MIN_VALUE;

        Object resultResume =
                voucherModel.connectRegisterWithVoucher(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        this
                );

        return resultResume;
    }
}
