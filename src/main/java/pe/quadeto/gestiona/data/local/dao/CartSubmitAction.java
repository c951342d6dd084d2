/*
 * Wraps a DAO, a cart and an integer selector into a one-argument function. Invoking it with a
 * coroutine Continuation passes all three to a static transaction helper on a generated DAO class
 * and returns that helper's result unchanged; construction only stores the values.
 */
package pe.quadeto.gestiona.data.local.dao;

import android.os.Parcelable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart;
import pe.quadeto.gestiona.common.model.JalbeViaProductCart;
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart;
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart;
import pe.quadeto.gestiona.common.model.SolsaRexProductCart;

// The variant decides which DAO the untyped dao and cart belong to
public final class CartSubmitAction implements Function1 {
    /**
     * Typed as Object so this one class can carry any of the four DAO classes used in invoke. Each
     * case casts it, so a dao that does not match the variant throws ClassCastException.
     */
    public final Object dao;
    public final Parcelable cart;
    public final int variant;

    public CartSubmitAction(Object obj, Parcelable parcelable, int i) {
        this.variant = i;
        this.dao = obj;
        this.cart = parcelable;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 to 3 pick the first four helpers, and any other value, negative ones included,
        // falls to the SolsaRexCartDao_Impl helper. For example, variant 3 casts dao to
        // GarvoNexOrderCartDao_Impl and cart to OrderProductPurchaseCart.
        switch (this.variant) {
            case 0:
                return InvoicingDeliveryCartDao_Impl.addProductCartTransactionDelegate((InvoicingDeliveryCartDao_Impl) this.dao, (InvoicingDeliveryProductCart) this.cart, (Continuation) obj);
            case 1:
                return JalbeViaCartDao_Impl.callAddJalbeViaProductCartTransaction((JalbeViaCartDao_Impl) this.dao, (JalbeViaProductCart) this.cart, (Continuation) obj);
            case 2:
                // Variants 2 and 3 share a DAO class but differ in cart type and helper, so
                // swapping them breaks the cart cast.
                return GarvoNexOrderCartDao_Impl.runAddGarvoNexOrderCartTransaction((GarvoNexOrderCartDao_Impl) this.dao, (GarvoNexOrderCart) this.cart, (Continuation) obj);
            case 3:
                return GarvoNexOrderCartDao_Impl.runAddOrderProductPurchaseCartTransaction((GarvoNexOrderCartDao_Impl) this.dao, (OrderProductPurchaseCart) this.cart, (Continuation) obj);
            default:
                return SolsaRexCartDao_Impl.invokeAddProductSolsaRexCartV2((SolsaRexCartDao_Impl) this.dao, (SolsaRexProductCart) this.cart, (Continuation) obj);
        }
    }
}
