package pe.quadeto.gestiona.data.local.dao;

import kotlin.jvm.functions.Function1;

import androidx.collection.ArrayMap;

// Loads a relationship of the DAO into the given map, chosen by variant
public final class InvoicingQuoteOrderAction implements Function1 {
    public final InvoicingQuoteOrderCartDao_Impl dao;
    public final int variant;

    public InvoicingQuoteOrderAction(InvoicingQuoteOrderCartDao_Impl invoicingQuoteOrderCartDao_Impl, int i) {
        this.variant = i;
        this.dao = invoicingQuoteOrderCartDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 fetches inventory products, and any other value fetches order products with inventory.
        // obj must be an ArrayMap or the cast throws.
        switch (this.variant) {
            case 0:
                return InvoicingQuoteOrderCartDao_Impl.runFetchInventoryProducts(this.dao, (ArrayMap) obj);
            default:
                return InvoicingQuoteOrderCartDao_Impl.runFetchOrderProductsWithInventory(this.dao, (ArrayMap) obj);
        }
    }
}
