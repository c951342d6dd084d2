/*
 * Chooses between two static handlers of CancelConversionToVoucherDialogFragment on each click,
 * based on the integer code stored with the fragment, and passes both the fragment and the view.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class CancelConversionToVoucherClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final CancelConversionToVoucherDialogFragment fragment;

    public CancelConversionToVoucherClickListener(CancelConversionToVoucherDialogFragment cancelConversionToVoucherDialogFragment, int i) {
        this.action = i;
        this.fragment = cancelConversionToVoucherDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CancelConversionToVoucherDialogFragment.onAcceptClicked(this.fragment, view);
                return;
            // Only code 0 reaches onAcceptClicked; 1 and any other value run onCancelClicked.
            default:
                CancelConversionToVoucherDialogFragment.onCancelClicked(this.fragment, view);
                return;
        }
    }
}
