/*
 * Exposes two ValvoBexOrderCartDao_Impl calls as a Function1. Each call takes the
 * RegisterOrderCart and OrderProductCart captured at construction plus the Continuation handed to
 * invoke. The chosen call's return value goes back to the caller unchanged, and the captured order
 * and product are never replaced.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import pe.quadeto.gestiona.common.model.OrderProductCart;
import pe.quadeto.gestiona.common.model.RegisterOrderCart;

public final class RegisterOrderProductCallback implements Function1 {
  // Selects which DAO call invoke() runs
  public final int variant;

  public final ValvoBexOrderCartDao_Impl dao;

  public final RegisterOrderCart notebook;

  public final OrderProductCart productCart;

  public RegisterOrderProductCallback(ValvoBexOrderCartDao_Impl valvoBexOrderCartDao_Impl, RegisterOrderCart registerOrderCart, OrderProductCart orderProductCart, int i) {
    this.variant = i;
    this.dao = valvoBexOrderCartDao_Impl;
    this.notebook = registerOrderCart;
    this.productCart = orderProductCart;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    // The argument is cast to Continuation before the switch, so an argument of another type fails
    // with ClassCastException before any DAO call runs.
    Continuation it = (Continuation) obj;
    // Opposite of TelneRelOrderProductCallback: here 0 is the update path and every other
    // value the create path.
    switch (i) {
      case 0:
        Object updateResult = ValvoBexOrderCartDao_Impl.runUpdateOrderAfterUpdateOrderProductTransaction(this.dao, this.notebook, this.productCart, it);
        return updateResult;
      default:
        Object createResult = ValvoBexOrderCartDao_Impl.runUpdateOrderAfterCreateOrderProductTransaction(this.dao, this.notebook, this.productCart, it);
        return createResult;
    }
  }
}
