/*
 * Exposes three ValvoBexOrderCartDao_Impl relation fetches as a Function1 over an ArrayMap, chosen
 * by the variant fixed at construction, and returns the fetch result unchanged.
 */
package pe.quadeto.gestiona.data.local.dao;

import androidx.collection.ArrayMap;
import kotlin.jvm.functions.Function1;
public final class ValvoBexOrderQueryCallback implements Function1 {
  // Selects which relation fetch invoke() runs
  public final int variant;

  public final ValvoBexOrderCartDao_Impl dao;

  public ValvoBexOrderQueryCallback(ValvoBexOrderCartDao_Impl valvoBexOrderCartDao_Impl, int i) {
    this.variant = i;
    this.dao = valvoBexOrderCartDao_Impl;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    ArrayMap it = (ArrayMap) obj;
    // 0 fetches inventory products, 1 fetches order products with inventory, and every other
    // value, such as 2 or -1, fetches the local payment relation.
    switch (i) {
      case 0:
        Object inventoryResult = ValvoBexOrderCartDao_Impl.runFetchInventoryProductRelation(this.dao, it);
        return inventoryResult;
      case 1:
        Object orderProductResult = ValvoBexOrderCartDao_Impl.runFetchOrderProductWithInventoryRelation(this.dao, it);
        return orderProductResult;
      default:
        Object paymentResult = ValvoBexOrderCartDao_Impl.runFetchLocalPaymentRelation(this.dao, it);
        return paymentResult;
    }
  }
}
