package remission.cart;

import pe.quadeto.gestiona.common.model.SolsaRexCart;

import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for createNewSolsaRexCart. The view model fills and reads _this and cart;
 * this class never touches them.
 */
public final class CreateRemissionCartContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final RemissionProductsViewModel viewModel;
    public RemissionProductsViewModel _this;
    public SolsaRexCart cart;

    public CreateRemissionCartContinuation(RemissionProductsViewModel RemissionProductsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = RemissionProductsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this back lets the method read result and label from it again.
        return this.viewModel.createNewSolsaRexCart(this);
    }
}
