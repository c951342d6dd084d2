/*
 * Dispatches a click to one of two static handlers of DeleteInvoicingQuoteCartDialogFragment,
 * selected by the integer code fixed at construction, forwarding the fragment and the clicked
 * view.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class DeleteInvoicingQuoteCartClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final DeleteInvoicingQuoteCartDialogFragment fragment;

    public DeleteInvoicingQuoteCartClickListener(DeleteInvoicingQuoteCartDialogFragment deleteInvoicingQuoteCartDialogFragment, int i) {
        this.action = i;
        this.fragment = deleteInvoicingQuoteCartDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DeleteInvoicingQuoteCartDialogFragment.onDeleteClicked(this.fragment, view);
                return;
            // Code 0 runs onDeleteClicked; every other value, not just 1, runs onCancelClicked, so
            // an unexpected code lands on the cancel handler.
            default:
                DeleteInvoicingQuoteCartDialogFragment.onCancelClicked(this.fragment, view);
                return;
        }
    }
}
