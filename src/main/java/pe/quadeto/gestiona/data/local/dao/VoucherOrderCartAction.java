/*
 * Holds an InvoicingVoucherOrderCartDao_Impl, a VoucherOrderCart and a selector. When called with
 * a Continuation, it runs one of five static cart helpers on that DAO and returns that helper's
 * result.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import pe.quadeto.gestiona.common.model.VoucherOrderCart;

public final class VoucherOrderCartAction implements Function1 {
    public final InvoicingVoucherOrderCartDao_Impl dao;
    public final VoucherOrderCart cart;
    /**
     * Selector values are not in version order: 0 is V3, 1 is V1, 3 is V4 and the default is V2.
     */
    public final int variant;

    public VoucherOrderCartAction(InvoicingVoucherOrderCartDao_Impl invoicingVoucherOrderCartDao_Impl, VoucherOrderCart voucherOrderCart, int i) {
        this.variant = i;
        this.dao = invoicingVoucherOrderCartDao_Impl;
        this.cart = voucherOrderCart;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 to 3 select the V3 update, the V1 update, the V1 add and the V4 update. Any other
        // value, for example 4 or -1, selects runUpdateVoucherOrderCartTransactionV2. A
        // non-Continuation argument throws on the cast.
        switch (this.variant) {
            case 0:
                return InvoicingVoucherOrderCartDao_Impl.runUpdateVoucherOrderCartTransactionV3(this.dao, this.cart, (Continuation) obj);
            case 1:
                return InvoicingVoucherOrderCartDao_Impl.runUpdateVoucherOrderCartTransactionV1(this.dao, this.cart, (Continuation) obj);
            case 2:
                return InvoicingVoucherOrderCartDao_Impl.runAddVoucherOrderCartTransactionV1(this.dao, this.cart, (Continuation) obj);
            case 3:
                return InvoicingVoucherOrderCartDao_Impl.runUpdateVoucherOrderCartTransactionV4(this.dao, this.cart, (Continuation) obj);
            default:
                return InvoicingVoucherOrderCartDao_Impl.runUpdateVoucherOrderCartTransactionV2(this.dao, this.cart, (Continuation) obj);
        }
    }
}
