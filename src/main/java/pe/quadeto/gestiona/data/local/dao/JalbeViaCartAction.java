/*
 * Wraps a JalbeViaCartDao_Impl and a selector so that invoking with an ArrayMap runs one of its
 * static fetch helpers and returns its result.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.jvm.functions.Function1;

import androidx.collection.ArrayMap;

// Loads a relationship of the DAO into the given map, chosen by variant
public final class JalbeViaCartAction implements Function1 {
    public final JalbeViaCartDao_Impl dao;
    public final int variant;

    public JalbeViaCartAction(JalbeViaCartDao_Impl jalbeViaCartDao_Impl, int i) {
        this.variant = i;
        this.dao = jalbeViaCartDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 calls callFetchProductCartWithInventory, and every other value calls
        // callFetchInventoryProductCart. A non-ArrayMap argument throws on the cast.
        switch (this.variant) {
            case 0:
                return JalbeViaCartDao_Impl.callFetchProductCartWithInventory(this.dao, (ArrayMap) obj);
            default:
                return JalbeViaCartDao_Impl.callFetchInventoryProductCart(this.dao, (ArrayMap) obj);
        }
    }
}
