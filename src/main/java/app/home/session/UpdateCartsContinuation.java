/*
 * Suspension state for HomeSessionViewModel.updateCartsByTaxType, with fields for an iterator, a
 * current element, a tax and a result. invokeSuspend stores the resumed result and re-enters that
 * method with this object.
 */
package app.home.session;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pe.quadeto.gestiona.common.model.Tax;
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel;

public final class UpdateCartsContinuation extends ContinuationImpl {
    public HomeSessionViewModel model;
    public Object current, result;
    public Iterator iterator;
    public Tax tax;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as resumed before it is handed back to
        // updateCartsByTaxType; the lower bits are kept.
        label |= 0x80000000;
        return owner.updateCartsByTaxType(this);
    }

    public final HomeSessionViewModel owner;

    public UpdateCartsContinuation(HomeSessionViewModel model, Continuation completion) {

        super(completion);
        owner = model;
    }

}
