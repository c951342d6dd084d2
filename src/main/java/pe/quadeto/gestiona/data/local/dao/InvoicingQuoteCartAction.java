/*
 * Captures an InvoicingQuoteOrderCartDao_Impl and an InvoicingQuoteOrderCart so that a later call
 * with a Continuation runs one of three static cart helpers of that DAO and returns the helper's
 * result as is.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart;

public final class InvoicingQuoteCartAction implements Function1 {
    public final InvoicingQuoteOrderCartDao_Impl dao;
    public final InvoicingQuoteOrderCart cart;
    /**
     * The selector is read on every invoke and is fixed by the constructor.
     */
    public final int variant;

    public InvoicingQuoteCartAction(InvoicingQuoteOrderCartDao_Impl invoicingQuoteOrderCartDao_Impl, InvoicingQuoteOrderCart invoicingQuoteOrderCart, int i) {
        this.variant = i;
        this.dao = invoicingQuoteOrderCartDao_Impl;
        this.cart = invoicingQuoteOrderCart;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 runs the V2 update and 1 runs the V1 update. Every other value, for example 2 or 7,
        // runs runAddOrderCartTransactionV1, so an out-of-range variant silently becomes the add
        // path.
        switch (this.variant) {
            case 0:
                return InvoicingQuoteOrderCartDao_Impl.runUpdateOrderCartTransactionV2(this.dao, this.cart, (Continuation) obj);
            case 1:
                return InvoicingQuoteOrderCartDao_Impl.runUpdateOrderCartTransactionV1(this.dao, this.cart, (Continuation) obj);
            default:
                return InvoicingQuoteOrderCartDao_Impl.runAddOrderCartTransactionV1(this.dao, this.cart, (Continuation) obj);
        }
    }
}
