/*
 * Resume point for GalleRoViewModel.getNumberRegisteredCategories: when the coroutine resumes,
 * invokeSuspend stores the delivered value in result, sets the top bit of label and calls that
 * method again, passing this same continuation.
 */
package app.gallero.coroutines;

import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NumberRegisteredCategoriesContinuation extends ContinuationImpl {
    public final GalleRoViewModel viewModel;

    public NumberRegisteredCategoriesContinuation(GalleRoViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    public Object result;
    /**
     * Set to a negative number by invokeSuspend, since OR with Integer.MIN_VALUE sets its sign
     * bit.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Mark the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        return viewModel.getNumberRegisteredCategories(this);
    }
}
