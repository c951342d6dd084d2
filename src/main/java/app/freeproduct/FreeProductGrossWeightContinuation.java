package app.freeproduct;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductViewModel;

/**
 * Holds resume state for the suspending updateGrossWeightSolsaRexCartById call. The result
 * and label fields carry the resumed value and progress.
 */
public final class FreeProductGrossWeightContinuation extends ContinuationImpl {
  public final FreeProductViewModel model;

  public Object result;

  public int label;

  public FreeProductViewModel viewModel;

  public FreeProductGrossWeightContinuation(final FreeProductViewModel model,
      final Continuation completion) {
    super(completion);
    this.model = model;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Sign bit marks the continuation as resumed
    this.label |= Integer.MIN_VALUE;
    // Re-enters the model method with this continuation, passing null as the first argument.
    return this.model.updateGrossWeightSolsaRexCartById(null, this);
  }
}
