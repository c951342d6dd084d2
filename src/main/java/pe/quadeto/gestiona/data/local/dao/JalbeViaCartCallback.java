/*
 * Packages one JalbeViaCart write on JalbeViaCartDao_Impl as a Function1 whose argument is a
 * coroutine Continuation. The dao and cart are captured at construction, so every invoke acts on
 * the same delivery object and returns the DAO call's result as is.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import pe.quadeto.gestiona.common.model.JalbeViaCart;

public final class JalbeViaCartCallback implements Function1 {
  // Selects which DAO call invoke() runs
  public final int variant;

  public final JalbeViaCartDao_Impl dao;

  public final JalbeViaCart delivery;

  public JalbeViaCartCallback(JalbeViaCartDao_Impl jalbeViaCartDao_Impl, JalbeViaCart deliveryCart, int i) {
    this.variant = i;
    this.dao = jalbeViaCartDao_Impl;
    this.delivery = deliveryCart;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    Continuation it = (Continuation) obj;
    // Only 0 selects the update; every other variant, 1 included, adds the cart.
    switch (i) {
      case 0:
        Object updateResult = JalbeViaCartDao_Impl.callUpdateJalbeViaCartTransaction(this.dao, this.delivery, it);
        return updateResult;
      default:
        Object addResult = JalbeViaCartDao_Impl.callAddJalbeViaCartTransaction(this.dao, this.delivery, it);
        return addResult;
    }
  }
}
