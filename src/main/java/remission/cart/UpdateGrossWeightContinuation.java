package remission.cart;

import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for updateGrossWeightSolsaRexCartById. Besides result and label, it carries
 * only _this.
 */
public final class UpdateGrossWeightContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final RemissionProductsViewModel viewModel;
    public RemissionProductsViewModel _this;

    public UpdateGrossWeightContinuation(RemissionProductsViewModel RemissionProductsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = RemissionProductsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        // The first argument is not stored here, so re-entry always passes null.
        return this.viewModel.updateGrossWeightSolsaRexCartById(null, this);
    }
}
