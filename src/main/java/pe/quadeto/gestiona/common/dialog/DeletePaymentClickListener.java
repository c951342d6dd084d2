/*
 * Maps each click to one of two static handlers of DeletePaymentDialogFragment by the integer code
 * fixed at construction, passing the fragment and the view.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class DeletePaymentClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final DeletePaymentDialogFragment fragment;

    public DeletePaymentClickListener(DeletePaymentDialogFragment deletePaymentDialogFragment, int i) {
        this.action = i;
        this.fragment = deletePaymentDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DeletePaymentDialogFragment.onDeleteClicked(this.fragment, view);
                return;
            // 0 selects onDeleteClicked; all other values select onCancelClicked, including codes
            // like 2 or -1.
            default:
                DeletePaymentDialogFragment.onCancelClicked(this.fragment, view);
                return;
        }
    }
}
