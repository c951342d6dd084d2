/*
 * Resume point for GalleRoViewModel.getTotalInventoryCost: when the coroutine resumes,
 * invokeSuspend stores the delivered value in result, sets the top bit of label and calls that
 * method again, passing this same continuation.
 */
package app.gallero.coroutines;

import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TotalInventoryCostContinuation extends ContinuationImpl {
    public final GalleRoViewModel viewModel;

    public TotalInventoryCostContinuation(GalleRoViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Saved before re-entry so the resumed value is in this object when the call below runs.
        result = $result;
        // Mark the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        return viewModel.getTotalInventoryCost(this);
    }
}
