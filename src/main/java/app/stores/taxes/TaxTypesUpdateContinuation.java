/*
 * Suspension state for TaxTypesViewModel.updateCartsByTaxType, with fields for a Parcelable, an
 * iterator, an element and results. invokeSuspend stores the resumed value and re-enters that
 * method with this object.
 */
package app.stores.taxes;

import android.os.Parcelable;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesViewModel;

public final class TaxTypesUpdateContinuation extends ContinuationImpl
{
	public TaxTypesViewModel model;

	public Parcelable parcel;

	public Object result;

	public Object element;

	public Iterator iterator;

	public Object value;

	public int label;

	@Override
	public final Object invokeSuspend(Object value)
	{
		// The resumed value goes into the value field; result is a separate field that this method
		// does not touch.
		this.value = value;
		label |= 0x80000000;
		return owner.updateCartsByTaxType(null, this);
	}

	public final TaxTypesViewModel owner;

	public TaxTypesUpdateContinuation(TaxTypesViewModel model, Continuation completion)
	{
		super(completion);
		owner = model;
	}

}
