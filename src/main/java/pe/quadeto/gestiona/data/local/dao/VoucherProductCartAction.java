/*
 * Pairs a VoucherOrderCart with one OrderProductCart and their DAO. Invoking it with a
 * Continuation passes all three to a static InvoicingVoucherOrderCartDao_Impl helper and returns
 * that helper's result.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import pe.quadeto.gestiona.common.model.OrderProductCart;
import pe.quadeto.gestiona.common.model.VoucherOrderCart;

public final class VoucherProductCartAction implements Function1 {
    public final InvoicingVoucherOrderCartDao_Impl dao;
    public final VoucherOrderCart cart;
    /**
     * Sent with cart to whichever helper runs, so both values must describe the same order.
     */
    public final OrderProductCart productCart;
    public final int variant;

    public VoucherProductCartAction(InvoicingVoucherOrderCartDao_Impl invoicingVoucherOrderCartDao_Impl, VoucherOrderCart voucherOrderCart, OrderProductCart orderProductCart, int i) {
        this.variant = i;
        this.dao = invoicingVoucherOrderCartDao_Impl;
        this.cart = voucherOrderCart;
        this.productCart = orderProductCart;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 runs the create-product helper, and every other value runs the update-product helper.
        // For example, variant 2 takes the update path, since there is no third case.
        switch (this.variant) {
            case 0:
                return InvoicingVoucherOrderCartDao_Impl.runUpdateOrderAfterCreateOrderProductTransactionV1(this.dao, this.cart, this.productCart, (Continuation) obj);
            default:
                return InvoicingVoucherOrderCartDao_Impl.runUpdateOrderAfterUpdateOrderProductTransactionV1(this.dao, this.cart, this.productCart, (Continuation) obj);
        }
    }
}
