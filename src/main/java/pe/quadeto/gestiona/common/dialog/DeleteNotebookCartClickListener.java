/*
 * Sends each click to one of two static handlers of DeleteNotebookCartDialogFragment according to
 * the integer code stored beside the fragment; exactly one handler runs per click, with the
 * fragment and view as arguments.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class DeleteNotebookCartClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final DeleteNotebookCartDialogFragment fragment;

    public DeleteNotebookCartClickListener(DeleteNotebookCartDialogFragment deleteNotebookCartDialogFragment, int i) {
        this.action = i;
        this.fragment = deleteNotebookCartDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DeleteNotebookCartDialogFragment.onDeleteClicked(this.fragment, view);
                return;
            // Code 0 reaches onDeleteClicked; every other code reaches onCancelClicked.
            default:
                DeleteNotebookCartDialogFragment.onCancelClicked(this.fragment, view);
                return;
        }
    }
}
