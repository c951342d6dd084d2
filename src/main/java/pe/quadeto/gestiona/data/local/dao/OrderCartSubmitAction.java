/*
 * Bundles an untyped DAO, a cart, a String argument and a selector. When invoked with a
 * Continuation, it casts the DAO and cart to the types the selector implies and passes them with
 * the String to a static helper of one of four DAO classes, returning that helper's result.
 */
package pe.quadeto.gestiona.data.local.dao;

import android.os.Parcelable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart;
import pe.quadeto.gestiona.common.model.TelneRelOrderCart;
import pe.quadeto.gestiona.common.model.RegisterOrderCart;
import pe.quadeto.gestiona.common.model.VoucherOrderCart;

// The variant decides which DAO the untyped dao and cart belong to
public final class OrderCartSubmitAction implements Function1 {
    /**
     * Object rather than a DAO type because four DAO classes are served. The variant must agree
     * with it, or the cast in invoke throws.
     */
    public final Object dao;
    public final Parcelable cart;
    /**
     * Forwarded unchanged as the third argument of every helper; this class never reads or checks
     * it.
     */
    public final String argument;
    public final int variant;

    public OrderCartSubmitAction(Object obj, Parcelable parcelable, String str, int i) {
        this.variant = i;
        this.dao = obj;
        this.cart = parcelable;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 to 2 map to the InvoicingQuote, InvoicingVoucher and TelneRel helpers. Any other value
        // goes to the ValvoBex helper, so variant 5 casts dao to ValvoBexOrderCartDao_Impl and
        // cart to RegisterOrderCart.
        switch (this.variant) {
            case 0:
                return InvoicingQuoteOrderCartDao_Impl.runUpdateOrderAfterDeleteOrderProduct((InvoicingQuoteOrderCartDao_Impl) this.dao, (InvoicingQuoteOrderCart) this.cart, this.argument, (Continuation) obj);
            case 1:
                return InvoicingVoucherOrderCartDao_Impl.runUpdateOrderAfterDeleteOrderProductTransactionV1((InvoicingVoucherOrderCartDao_Impl) this.dao, (VoucherOrderCart) this.cart, this.argument, (Continuation) obj);
            case 2:
                return TelneRelOrderCartDao_Impl.callUpdateOrderAfterDeleteOrderProductTransactionV1((TelneRelOrderCartDao_Impl) this.dao, (TelneRelOrderCart) this.cart, this.argument, (Continuation) obj);
            default:
                // The default pairs ValvoBexOrderCartDao_Impl with RegisterOrderCart, so a cart of
                // another type throws here.
                return ValvoBexOrderCartDao_Impl.runUpdateOrderAfterDeleteOrderProductTransaction((ValvoBexOrderCartDao_Impl) this.dao, (RegisterOrderCart) this.cart, this.argument, (Continuation) obj);
        }
    }
}
