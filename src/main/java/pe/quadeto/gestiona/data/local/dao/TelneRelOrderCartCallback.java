/*
 * Packages one of three TelneRelOrderCartDao_Impl calls on a captured TelneRelOrderCart as a
 * Function1 that takes a Continuation. invoke casts its argument and forwards it, together with
 * the dao and cart, to the call chosen by the variant fixed at construction.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import pe.quadeto.gestiona.common.model.TelneRelOrderCart;

public final class TelneRelOrderCartCallback implements Function1 {
  // Selects which DAO call invoke() runs
  public final int variant;

  public final TelneRelOrderCartDao_Impl dao;

  public final TelneRelOrderCart notebook;

  public TelneRelOrderCartCallback(TelneRelOrderCartDao_Impl telneRelOrderCartDao_Impl, TelneRelOrderCart telneRelOrderCart, int i) {
    this.variant = i;
    this.dao = telneRelOrderCartDao_Impl;
    this.notebook = telneRelOrderCart;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    Continuation it = (Continuation) obj;
    // Here 0 runs V2 and 1 runs V1, while any other value, for example 2 or 5, runs the add call.
    switch (i) {
      case 0:
        Object v2Result = TelneRelOrderCartDao_Impl.callUpdateTelneRelOrderCartTransactionV2(this.dao, this.notebook, it);
        return v2Result;
      case 1:
        Object v1Result = TelneRelOrderCartDao_Impl.callUpdateTelneRelOrderCartTransactionV1(this.dao, this.notebook, it);
        return v1Result;
      default:
        Object addResult = TelneRelOrderCartDao_Impl.callAddTelneRelOrderCartTransactionV1(this.dao, this.notebook, it);
        return addResult;
    }
  }
}
