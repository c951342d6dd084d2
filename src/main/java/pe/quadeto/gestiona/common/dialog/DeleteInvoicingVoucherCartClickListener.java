/*
 * Routes each click to one of two static methods of DeleteInvoicingVoucherCartDialogFragment,
 * depending on a final integer code paired with the fragment when the listener is built.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class DeleteInvoicingVoucherCartClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final DeleteInvoicingVoucherCartDialogFragment fragment;

    public DeleteInvoicingVoucherCartClickListener(DeleteInvoicingVoucherCartDialogFragment deleteInvoicingVoucherCartDialogFragment, int i) {
        this.action = i;
        this.fragment = deleteInvoicingVoucherCartDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DeleteInvoicingVoucherCartDialogFragment.onDeleteClicked(this.fragment, view);
                return;
            // 0 calls onDeleteClicked; any nonzero code, for example 1 or 7, calls
            // onCancelClicked.
            default:
                DeleteInvoicingVoucherCartDialogFragment.onCancelClicked(this.fragment, view);
                return;
        }
    }
}
