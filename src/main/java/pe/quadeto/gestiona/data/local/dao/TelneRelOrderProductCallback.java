/*
 * Forwards a captured TelneRelOrderCart and OrderProductCart, together with the Continuation given
 * to invoke, to one of two TelneRelOrderCartDao_Impl calls, exposing them as a Function1.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import pe.quadeto.gestiona.common.model.TelneRelOrderCart;
import pe.quadeto.gestiona.common.model.OrderProductCart;

public final class TelneRelOrderProductCallback implements Function1 {
  // Selects which DAO call invoke() runs
  public final int variant;

  public final TelneRelOrderCartDao_Impl dao;

  public final TelneRelOrderCart notebook;

  public final OrderProductCart productCart;

  public TelneRelOrderProductCallback(TelneRelOrderCartDao_Impl telneRelOrderCartDao_Impl, TelneRelOrderCart telneRelOrderCart, OrderProductCart orderProductCart, int i) {
    this.variant = i;
    this.dao = telneRelOrderCartDao_Impl;
    this.notebook = telneRelOrderCart;
    this.productCart = orderProductCart;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    Continuation it = (Continuation) obj;
    // Variant 0 selects the create-path call and any other value the update-path call, the reverse
    // of RegisterOrderProductCallback's mapping. Moving a variant number between the two classes
    // therefore flips its meaning.
    switch (i) {
      case 0:
        Object createResult = TelneRelOrderCartDao_Impl.callUpdateOrderAfterCreateOrderProductTransactionV1(this.dao, this.notebook, this.productCart, it);
        return createResult;
      default:
        Object updateResult = TelneRelOrderCartDao_Impl.callUpdateOrderAfterUpdateOrderProductTransactionV1(this.dao, this.notebook, this.productCart, it);
        return updateResult;
    }
  }
}
