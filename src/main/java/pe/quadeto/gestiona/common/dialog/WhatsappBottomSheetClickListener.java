/*
 * Forwards a click to one of two static handlers of WhatsappBottomSheetDialogFragment, chosen by
 * the integer code the constructor stores with the fragment, and passes the clicked view along.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class WhatsappBottomSheetClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final WhatsappBottomSheetDialogFragment fragment;

    public WhatsappBottomSheetClickListener(WhatsappBottomSheetDialogFragment whatsappBottomSheetDialogFragment, int i) {
        this.action = i;
        this.fragment = whatsappBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WhatsappBottomSheetDialogFragment.onCloseClick(this.fragment, view);
                return;
            // Code 0 calls onCloseClick; every other code, not just 1, calls onLoginClick.
            default:
                WhatsappBottomSheetDialogFragment.onLoginClick(this.fragment, view);
                return;
        }
    }
}
