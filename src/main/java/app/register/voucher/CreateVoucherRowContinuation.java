/*
 * Holds the saved state of the suspending createVoucherRow in ConvertingRegisterToVoucherViewModel
 * while it waits. Fields keep its locals (rows, register, dataCart, text) across a suspension,
 * label records the resume point and result receives the resumed value. invokeSuspend re-enters
 * createVoucherRow with null arguments, and the state comes from this object instead.
 */
package app.register.voucher;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pe.quadeto.gestiona.common.model.DataCart;
import pe.quadeto.gestiona.common.model.Register;
import pe.quadeto.gestiona.notebook_registers.dialog.converting.ConvertingRegisterToVoucherViewModel;

public final class CreateVoucherRowContinuation extends ContinuationImpl {
    public Object saved;
    public List rows;
    public Register register;
    public DataCart dataCart;
    public String text;
    public Object result;
    public int label;
    public final ConvertingRegisterToVoucherViewModel viewModel;

    public CreateVoucherRowContinuation(ConvertingRegisterToVoucherViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.createVoucherRow(null, null, null, this);
    }
}
