/*
 * Dispatches clicks to one of three static handlers of DeleteProfileDialogFragment, chosen by a
 * final integer code; here 0 is the cancel handler, unlike DeleteNotebookProductClickListener,
 * where 0 accepts.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class DeleteProfileClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final DeleteProfileDialogFragment fragment;

    public DeleteProfileClickListener(DeleteProfileDialogFragment deleteProfileDialogFragment, int i) {
        this.action = i;
        this.fragment = deleteProfileDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DeleteProfileDialogFragment.onCancelClicked(this.fragment, view);
                return;
            case 1:
                DeleteProfileDialogFragment.onAcceptClicked(this.fragment, view);
                return;
            // Code 1 runs onAcceptClicked; every code other than 0 and 1 runs onCloseClicked.
            default:
                DeleteProfileDialogFragment.onCloseClicked(this.fragment, view);
                return;
        }
    }
}
