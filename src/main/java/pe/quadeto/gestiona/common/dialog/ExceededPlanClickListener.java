/*
 * Forwards each click to one of two static handlers of ExceededPlanDialogFragment, based on the
 * integer code set at construction, with the fragment and the clicked view as arguments.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class ExceededPlanClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final ExceededPlanDialogFragment fragment;

    public ExceededPlanClickListener(ExceededPlanDialogFragment exceededPlanDialogFragment, int i) {
        this.action = i;
        this.fragment = exceededPlanDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ExceededPlanDialogFragment.onCloseClick(this.fragment, view);
                return;
            // 0 runs onCloseClick; any nonzero code, such as 1 or -1, runs onGoToPlansClick.
            default:
                ExceededPlanDialogFragment.onGoToPlansClick(this.fragment, view);
                return;
        }
    }
}
