/*
 * Wraps one of two relation fetches on GarvoNexOrderCartDao_Impl as a Kotlin Function1, so it can
 * be passed where a one-argument function is expected. invoke casts its argument to ArrayMap, then
 * picks the fetch by variant: 0 runs runFetchInventoryProductRelation, and any other value, such
 * as 1 or -3, runs runFetchOrderProductRelation.
 */
package pe.quadeto.gestiona.data.local.dao;

import androidx.collection.ArrayMap;
import kotlin.jvm.functions.Function1;
public final class GarvoNexOrderCartCallback implements Function1 {
  // Selects which relation fetch invoke() runs
  public final int variant;

  public final GarvoNexOrderCartDao_Impl dao;

  public GarvoNexOrderCartCallback(GarvoNexOrderCartDao_Impl garvoNexOrderCartDao_Impl, int i) {
    this.variant = i;
    this.dao = garvoNexOrderCartDao_Impl;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    ArrayMap it = (ArrayMap) obj;
    switch (i) {
      case 0:
        Object inventoryResult = GarvoNexOrderCartDao_Impl.runFetchInventoryProductRelation(this.dao, it);
        return inventoryResult;
      default:
        Object orderProductResult = GarvoNexOrderCartDao_Impl.runFetchOrderProductRelation(this.dao, it);
        return orderProductResult;
    }
  }
}
