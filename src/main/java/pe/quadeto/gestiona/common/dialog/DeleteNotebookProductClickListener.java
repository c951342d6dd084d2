/*
 * Forwards a click to one of three static handlers of DeleteNotebookProductDialogFragment, picked
 * by the integer code the constructor saves with the fragment; the fragment and the clicked view
 * are both passed on.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class DeleteNotebookProductClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final DeleteNotebookProductDialogFragment fragment;

    public DeleteNotebookProductClickListener(DeleteNotebookProductDialogFragment deleteNotebookProductDialogFragment, int i) {
        this.action = i;
        this.fragment = deleteNotebookProductDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DeleteNotebookProductDialogFragment.onAcceptClicked(this.fragment, view);
                return;
            case 1:
                DeleteNotebookProductDialogFragment.onCancelClicked(this.fragment, view);
                return;
            // Code 0 means onAcceptClicked and 1 means onCancelClicked; any other value, such as
            // 2, means onCloseClicked.
            default:
                DeleteNotebookProductDialogFragment.onCloseClicked(this.fragment, view);
                return;
        }
    }
}
