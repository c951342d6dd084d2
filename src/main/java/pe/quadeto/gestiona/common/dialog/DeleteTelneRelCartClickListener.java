/*
 * Routes each click to one of two static handlers of DeleteTelneRelCartDialogFragment, selected by
 * the integer code stored with the fragment, and passes the clicked view along.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class DeleteTelneRelCartClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final DeleteTelneRelCartDialogFragment fragment;

    public DeleteTelneRelCartClickListener(DeleteTelneRelCartDialogFragment deleteTelneRelCartDialogFragment, int i) {
        this.action = i;
        this.fragment = deleteTelneRelCartDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DeleteTelneRelCartDialogFragment.onDeleteClicked(this.fragment, view);
                return;
            // Code 0 calls onDeleteClicked; any other code calls onCancelClicked, so exactly one
            // handler runs per click.
            default:
                DeleteTelneRelCartDialogFragment.onCancelClicked(this.fragment, view);
                return;
        }
    }
}
