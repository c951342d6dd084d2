package app.solsarex.selectproducts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel;

public final class GrossWeightContinuation extends ContinuationImpl {
    public SelectProductVoucherViewModel savedViewModel;
    public Object result;
    public int label;
    public final SelectProductVoucherViewModel viewModel;

    public GrossWeightContinuation(SelectProductVoucherViewModel selectProductVoucherViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = selectProductVoucherViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters updateGrossWeightSolsaRexCartById with
        // this object as state. A null first argument is passed each time.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateGrossWeightSolsaRexCartById(null, this);
    }
}
