/*
 * Binds a RegisterOrderCart to one of four ValvoBexOrderCartDao_Impl calls, exposed as a Function1
 * that takes a Continuation. The variant fixed at construction chooses the call each time invoke
 * runs, and the dao and cart never change.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import pe.quadeto.gestiona.common.model.RegisterOrderCart;

public final class RegisterOrderCartCallback implements Function1 {
  // Selects which DAO call invoke() runs
  public final int variant;

  public final ValvoBexOrderCartDao_Impl dao;

  public final RegisterOrderCart notebook;

  public RegisterOrderCartCallback(ValvoBexOrderCartDao_Impl valvoBexOrderCartDao_Impl, RegisterOrderCart registerOrderCart, int i) {
    this.variant = i;
    this.dao = valvoBexOrderCartDao_Impl;
    this.notebook = registerOrderCart;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    Continuation it = (Continuation) obj;
    // The case numbers do not follow the version suffixes: 0 runs V2, 1 runs V3, 2 runs V1, and
    // any other value, for example 3 or 7, runs the add call.
    switch (i) {
      case 0:
        Object v2Result = ValvoBexOrderCartDao_Impl.runUpdateRegisterOrderCartTransactionV2(this.dao, this.notebook, it);
        return v2Result;
      case 1:
        Object v3Result = ValvoBexOrderCartDao_Impl.runUpdateRegisterOrderCartTransactionV3(this.dao, this.notebook, it);
        return v3Result;
      case 2:
        Object v1Result = ValvoBexOrderCartDao_Impl.runUpdateRegisterOrderCartTransactionV1(this.dao, this.notebook, it);
        return v1Result;
      default:
        Object addResult = ValvoBexOrderCartDao_Impl.runAddRegisterOrderCartTransaction(this.dao, this.notebook, it);
        return addResult;
    }
  }
}
