/*
 * Exposes two TelneRelOrderCartDao_Impl relation fetches as a Function1 over an ArrayMap. Unlike
 * the other query callbacks here, variant 0 fetches order products with inventory, and any other
 * value fetches inventory product carts. The fetch result is returned unchanged.
 */
package pe.quadeto.gestiona.data.local.dao;

import androidx.collection.ArrayMap;
import kotlin.jvm.functions.Function1;
public final class TelneRelOrderQueryCallback implements Function1 {
  // Selects which relation fetch invoke() runs
  public final int variant;

  public final TelneRelOrderCartDao_Impl dao;

  public TelneRelOrderQueryCallback(TelneRelOrderCartDao_Impl telneRelOrderCartDao_Impl, int i) {
    this.variant = i;
    this.dao = telneRelOrderCartDao_Impl;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    ArrayMap it = (ArrayMap) obj;
    switch (i) {
      case 0:
        Object orderProductResult = TelneRelOrderCartDao_Impl.callFetchOrderProductWithInventoryV1Relation(this.dao, it);
        return orderProductResult;
      default:
        Object inventoryResult = TelneRelOrderCartDao_Impl.callFetchInventoryProductCartRelation(this.dao, it);
        return inventoryResult;
    }
  }
}
