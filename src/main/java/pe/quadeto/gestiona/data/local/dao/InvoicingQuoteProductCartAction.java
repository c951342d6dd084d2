/*
 * Pairs an order cart with one OrderProductCart and its DAO, and on invoke with a Continuation
 * hands all three to a static InvoicingQuoteOrderCartDao_Impl helper, returning what the helper
 * returns.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart;
import pe.quadeto.gestiona.common.model.OrderProductCart;

public final class InvoicingQuoteProductCartAction implements Function1 {
    public final InvoicingQuoteOrderCartDao_Impl dao;
    public final InvoicingQuoteOrderCart cart;
    /**
     * This is passed alongside cart to either helper, so both helpers receive the same pair.
     */
    public final OrderProductCart productCart;
    public final int variant;

    public InvoicingQuoteProductCartAction(InvoicingQuoteOrderCartDao_Impl invoicingQuoteOrderCartDao_Impl, InvoicingQuoteOrderCart invoicingQuoteOrderCart, OrderProductCart orderProductCart, int i) {
        this.variant = i;
        this.dao = invoicingQuoteOrderCartDao_Impl;
        this.cart = invoicingQuoteOrderCart;
        this.productCart = orderProductCart;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 runs runUpdateOrderAfterCreateOrderProduct, and any other value runs
        // runUpdateOrderAfterUpdateOrderProduct. obj is cast to Continuation and throws on any
        // other type.
        switch (this.variant) {
            case 0:
                return InvoicingQuoteOrderCartDao_Impl.runUpdateOrderAfterCreateOrderProduct(this.dao, this.cart, this.productCart, (Continuation) obj);
            default:
                return InvoicingQuoteOrderCartDao_Impl.runUpdateOrderAfterUpdateOrderProduct(this.dao, this.cart, this.productCart, (Continuation) obj);
        }
    }
}
