/*
 * Forwards clicks to one of three static handlers of CalendarPaySubscriptionDialogFragment,
 * selected by the integer code passed in with the fragment; the order of codes differs from the
 * other calendar listeners here, so check this mapping before reusing a number.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class CalendarPaySubscriptionClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final CalendarPaySubscriptionDialogFragment fragment;

    public CalendarPaySubscriptionClickListener(CalendarPaySubscriptionDialogFragment calendarPaySubscriptionDialogFragment, int i) {
        this.action = i;
        this.fragment = calendarPaySubscriptionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CalendarPaySubscriptionDialogFragment.onPreviousMonthClick(this.fragment, view);
                return;
            case 1:
                CalendarPaySubscriptionDialogFragment.onNextMonthClick(this.fragment, view);
                return;
            // 0 is onPreviousMonthClick and 1 is onNextMonthClick; anything else runs
            // dismissOnCloseClick.
            default:
                CalendarPaySubscriptionDialogFragment.dismissOnCloseClick(this.fragment, view);
                return;
        }
    }
}
