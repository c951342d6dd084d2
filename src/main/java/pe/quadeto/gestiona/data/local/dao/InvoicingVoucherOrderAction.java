package pe.quadeto.gestiona.data.local.dao;

import kotlin.jvm.functions.Function1;

import androidx.collection.ArrayMap;

// Loads a relationship of the DAO into the given map, chosen by variant
public final class InvoicingVoucherOrderAction implements Function1 {
    public final InvoicingVoucherOrderCartDao_Impl dao;
    public final int variant;

    public InvoicingVoucherOrderAction(InvoicingVoucherOrderCartDao_Impl invoicingVoucherOrderCartDao_Impl, int i) {
        this.variant = i;
        this.dao = invoicingVoucherOrderCartDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 loads inventory products, 1 loads order products, and every other value loads local
        // payments. obj is cast to ArrayMap on each call.
        switch (this.variant) {
            case 0:
                return InvoicingVoucherOrderCartDao_Impl.runFetchInventoryProductRelationship(this.dao, (ArrayMap) obj);
            case 1:
                return InvoicingVoucherOrderCartDao_Impl.runFetchOrderProductRelationship(this.dao, (ArrayMap) obj);
            default:
                return InvoicingVoucherOrderCartDao_Impl.runFetchLocalPaymentRelationship(this.dao, (ArrayMap) obj);
        }
    }
}
