/*
 * Maps each click to one of three static handlers of LimitAttemptsDialogFragment through the
 * integer code saved with the fragment, passing both the fragment and the clicked view.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class LimitAttemptsClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final LimitAttemptsDialogFragment fragment;

    public LimitAttemptsClickListener(LimitAttemptsDialogFragment limitAttemptsDialogFragment, int i) {
        this.action = i;
        this.fragment = limitAttemptsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LimitAttemptsDialogFragment.onSignUpClick(this.fragment, view);
                return;
            case 1:
                LimitAttemptsDialogFragment.onSupportClick(this.fragment, view);
                return;
            // Code 0 runs onSignUpClick and 1 runs onSupportClick; every other code, such as 2,
            // runs onCloseClick.
            default:
                LimitAttemptsDialogFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
