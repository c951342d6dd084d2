/*
 * Sends a click to one of two static handlers of DownloadDocumentTypeDialogFragment, decided by
 * the final integer code stored with the fragment, and passes both the fragment and the view.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class DownloadDocumentTypeClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final DownloadDocumentTypeDialogFragment fragment;

    public DownloadDocumentTypeClickListener(DownloadDocumentTypeDialogFragment downloadDocumentTypeDialogFragment, int i) {
        this.action = i;
        this.fragment = downloadDocumentTypeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DownloadDocumentTypeDialogFragment.onCloseClick(this.fragment, view);
                return;
            // Code 0 is onCloseClick; every other value, not only 1, runs onDownloadClick.
            default:
                DownloadDocumentTypeDialogFragment.onDownloadClick(this.fragment, view);
                return;
        }
    }
}
