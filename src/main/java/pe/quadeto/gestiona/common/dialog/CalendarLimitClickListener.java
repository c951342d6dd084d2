/*
 * Dispatches a click to one of three static methods of CalendarLimitDialogFragment, using the
 * integer code given to the constructor to decide which, with the fragment and clicked view as
 * arguments.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class CalendarLimitClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final CalendarLimitDialogFragment fragment;

    public CalendarLimitClickListener(CalendarLimitDialogFragment calendarLimitDialogFragment, int i) {
        this.action = i;
        this.fragment = calendarLimitDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CalendarLimitDialogFragment.dismissOnClick(this.fragment, view);
                return;
            case 1:
                CalendarLimitDialogFragment.scrollToNextMonth(this.fragment, view);
                return;
            // With code 0 dismissOnClick runs and with 1 scrollToNextMonth runs; every other code
            // goes to scrollToPreviousMonth.
            default:
                CalendarLimitDialogFragment.scrollToPreviousMonth(this.fragment, view);
                return;
        }
    }
}
