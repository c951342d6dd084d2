/*
 * Sends each click to one of two static handlers of SubscriptionInfoDialogFragment according to a
 * final integer code, with the fragment and the view as arguments.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class SubscriptionInfoClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final SubscriptionInfoDialogFragment fragment;

    public SubscriptionInfoClickListener(SubscriptionInfoDialogFragment subscriptionInfoDialogFragment, int i) {
        this.action = i;
        this.fragment = subscriptionInfoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SubscriptionInfoDialogFragment.onCloseClick(this.fragment, view);
                return;
            // 0 selects onCloseClick; every nonzero code, for example 1 or 4, selects
            // onGoToPlansClick.
            default:
                SubscriptionInfoDialogFragment.onGoToPlansClick(this.fragment, view);
                return;
        }
    }
}
