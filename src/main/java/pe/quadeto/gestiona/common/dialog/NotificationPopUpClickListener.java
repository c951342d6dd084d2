/*
 * Routes clicks to one of two static handlers of NotificationPopUpDialogFragment, chosen by the
 * integer code fixed when the listener is created, and forwards the fragment and the view.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class NotificationPopUpClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final NotificationPopUpDialogFragment fragment;

    public NotificationPopUpClickListener(NotificationPopUpDialogFragment notificationPopUpDialogFragment, int i) {
        this.action = i;
        this.fragment = notificationPopUpDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NotificationPopUpDialogFragment.onCloseClicked(this.fragment, view);
                return;
            // Code 0 goes to onCloseClicked; any other value goes to onGoToClicked.
            default:
                NotificationPopUpDialogFragment.onGoToClicked(this.fragment, view);
                return;
        }
    }
}
