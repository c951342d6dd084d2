/*
 * Dispatches each click to one of three static handlers of UpdateAppDialogFragment, selected by
 * the integer code stored with the fragment at construction.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class UpdateAppClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final UpdateAppDialogFragment fragment;

    public UpdateAppClickListener(UpdateAppDialogFragment updateAppDialogFragment, int i) {
        this.action = i;
        this.fragment = updateAppDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UpdateAppDialogFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                UpdateAppDialogFragment.onUpdateClick(this.fragment, view);
                return;
            // Code 0 runs onCloseClick and 1 runs onUpdateClick; any other value, for example 2,
            // runs onPostponeClick.
            default:
                UpdateAppDialogFragment.onPostponeClick(this.fragment, view);
                return;
        }
    }
}
