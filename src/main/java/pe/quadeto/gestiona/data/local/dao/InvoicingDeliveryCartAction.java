/*
 * Holds an InvoicingDeliveryCartDao_Impl, an InvoicingDeliveryCart and a selector, and when
 * invoked with a Continuation runs the chosen static helper of that DAO, returning its result.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart;

// Runs one of the cart transactions of the DAO, chosen by variant
public final class InvoicingDeliveryCartAction implements Function1 {
    public final InvoicingDeliveryCartDao_Impl dao;
    public final InvoicingDeliveryCart cart;
    public final int variant;

    public InvoicingDeliveryCartAction(InvoicingDeliveryCartDao_Impl invoicingDeliveryCartDao_Impl, InvoicingDeliveryCart invoicingDeliveryCart, int i) {
        this.variant = i;
        this.dao = invoicingDeliveryCartDao_Impl;
        this.cart = invoicingDeliveryCart;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects addCartTransactionDelegate, and every other value, such as 1 or -1,
        // selects updateCartTransactionDelegate. obj must be a Continuation or the cast throws.
        switch (this.variant) {
            case 0:
                return InvoicingDeliveryCartDao_Impl.addCartTransactionDelegate(this.dao, this.cart, (Continuation) obj);
            default:
                return InvoicingDeliveryCartDao_Impl.updateCartTransactionDelegate(this.dao, this.cart, (Continuation) obj);
        }
    }
}
