/*
 * Suspension state for DetailVoucherSelectedViewModel.updateGrossWeightSolsaRexCartById.
 * invokeSuspend records the resumed result, flags the label and calls that method again with this
 * object.
 */
package app.remission.cart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel;

public final class UpdateGrossWeightContinuation extends ContinuationImpl {

	public DetailVoucherSelectedViewModel model;

	public Object result;

	public int label;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// OR-ing in the sign bit keeps the lower label bits and marks this object as resumed
		// before re-entry.
		label |= 0x80000000;
		return owner.updateGrossWeightSolsaRexCartById(null, this);
	}

	public final DetailVoucherSelectedViewModel owner;

	public UpdateGrossWeightContinuation(DetailVoucherSelectedViewModel model, Continuation completion) {
		super(completion);
		owner = model;
	}

}
