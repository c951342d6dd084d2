/*
 * Exposes two SolsaRexCartDao_Impl relation loads as a Function1 over an ArrayMap. invoke casts
 * its argument; then variant 0 loads inventory products and any other value, such as 1, loads
 * products with inventory. The load's result is returned without change.
 */
package pe.quadeto.gestiona.data.local.dao;

import androidx.collection.ArrayMap;
import kotlin.jvm.functions.Function1;
public final class SolsaRexQueryCallback implements Function1 {
  // Selects which relation fetch invoke() runs
  public final int variant;

  public final SolsaRexCartDao_Impl dao;

  public SolsaRexQueryCallback(SolsaRexCartDao_Impl solsaRexCartDao_Impl, int i) {
    this.variant = i;
    this.dao = solsaRexCartDao_Impl;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    ArrayMap it = (ArrayMap) obj;
    switch (i) {
      case 0:
        Object inventoryResult = SolsaRexCartDao_Impl.invokeLoadInventoryProducts(this.dao, it);
        return inventoryResult;
      default:
        Object productsResult = SolsaRexCartDao_Impl.invokeLoadProductsWithInventory(this.dao, it);
        return productsResult;
    }
  }
}
