package app.home.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pe.quadeto.gestiona.common.model.GartaTor;
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel;

public final class UpdateGartaTorContinuation extends ContinuationImpl
{
	public HomeSessionViewModel model;

	public GartaTor printer;

	public int label;

	public Object result;

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// The high bit of label flags this continuation as resumed before updateGartaTor is
		// re-entered with it.
		label |= 0x80000000;
		return owner.updateGartaTor(this);
	}

	public final HomeSessionViewModel owner;

	public UpdateGartaTorContinuation(HomeSessionViewModel model, Continuation completion)
	{
		super(completion);
		owner = model;
	}

}
