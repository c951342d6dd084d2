/*
 * Resumption state for SelectProductVoucherViewModel.getSolsaRexCartByVoucher, which receives this
 * object as its continuation. Each resume stores the incoming result and calls that method again
 * with this object.
 */
package app.solsarex.selectproducts;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pe.quadeto.gestiona.common.model.Voucher;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel;

public final class VoucherCartContinuation extends ContinuationImpl {
    /**
     * savedViewModel, voucher, items, result and label are public mutable slots. This class itself
     * writes only result and label, in invokeSuspend.
     */
    public SelectProductVoucherViewModel savedViewModel;
    public Voucher voucher;
    public ArrayList items;
    public Object result;
    public int label;
    public final SelectProductVoucherViewModel viewModel;

    public VoucherCartContinuation(SelectProductVoucherViewModel selectProductVoucherViewModel, Continuation continuation) {
        // The caller's continuation becomes the completion held by ContinuationImpl.
        super(continuation);
        this.viewModel = selectProductVoucherViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering getSolsaRexCartByVoucher with this
        // object. The null first argument is passed on every resume.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getSolsaRexCartByVoucher(null, this);
    }
}
