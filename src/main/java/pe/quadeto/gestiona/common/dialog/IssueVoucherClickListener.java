/*
 * Dispatches a click to one of two static handlers of IssueVoucherDialogFragment, chosen by the
 * integer code stored at construction, passing the fragment and the view.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class IssueVoucherClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final IssueVoucherDialogFragment fragment;

    public IssueVoucherClickListener(IssueVoucherDialogFragment issueVoucherDialogFragment, int i) {
        this.action = i;
        this.fragment = issueVoucherDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                IssueVoucherDialogFragment.onSupportClick(this.fragment, view);
                return;
            // Only code 0 reaches onSupportClick; all other codes reach onCloseClick.
            default:
                IssueVoucherDialogFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
