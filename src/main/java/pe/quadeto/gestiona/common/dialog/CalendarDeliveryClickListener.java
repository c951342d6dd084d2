/*
 * Forwards each click to one of three static handlers of CalendarDeliveryDialogFragment, chosen by
 * an integer code fixed when the listener is built, and passes the fragment and the clicked view
 * along.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class CalendarDeliveryClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final CalendarDeliveryDialogFragment fragment;

    public CalendarDeliveryClickListener(CalendarDeliveryDialogFragment calendarDeliveryDialogFragment, int i) {
        this.action = i;
        this.fragment = calendarDeliveryDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CalendarDeliveryDialogFragment.onNextMonthClick(this.fragment, view);
                return;
            case 1:
                CalendarDeliveryDialogFragment.onPreviousMonthClick(this.fragment, view);
                return;
            // Code 0 runs onNextMonthClick and 1 runs onPreviousMonthClick; any other value, such
            // as 2 or -1, falls through to onCloseClick.
            default:
                CalendarDeliveryDialogFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
