/*
 * Wraps a SolsaRexCart write on SolsaRexCartDao_Impl as a Function1 over a Continuation, with the
 * dao and cart captured at construction. Variant 0 runs the update transaction, and any other
 * value, such as 1, runs the add transaction. The DAO's return value is passed back as is.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import pe.quadeto.gestiona.common.model.SolsaRexCart;

public final class SolsaRexCartCallback implements Function1 {
  // Selects which DAO call invoke() runs
  public final int variant;

  public final SolsaRexCartDao_Impl dao;

  public final SolsaRexCart solsaRex;

  public SolsaRexCartCallback(SolsaRexCartDao_Impl solsaRexCartDao_Impl, SolsaRexCart solsaRexCart, int i) {
    this.variant = i;
    this.dao = solsaRexCartDao_Impl;
    this.solsaRex = solsaRexCart;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    Continuation it = (Continuation) obj;
    switch (i) {
      case 0:
        Object updateResult = SolsaRexCartDao_Impl.invokeUpdateSolsaRexCartTransaction(this.dao, this.solsaRex, it);
        return updateResult;
      default:
        Object addResult = SolsaRexCartDao_Impl.invokeAddSolsaRexCartTransaction(this.dao, this.solsaRex, it);
        return addResult;
    }
  }
}
