/*
 * Turns a click into a call to one of three static handlers of CalendarRangeDialogFragment, chosen
 * by a final integer code and given the fragment plus the clicked view.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class CalendarRangeClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final CalendarRangeDialogFragment fragment;

    public CalendarRangeClickListener(CalendarRangeDialogFragment calendarRangeDialogFragment, int i) {
        this.action = i;
        this.fragment = calendarRangeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CalendarRangeDialogFragment.onPreviousMonthClick(this.fragment, view);
                return;
            case 1:
                CalendarRangeDialogFragment.onNextMonthClick(this.fragment, view);
                return;
            // Code 0 means onPreviousMonthClick and 1 means onNextMonthClick; any other value goes
            // to onCloseClick.
            default:
                CalendarRangeDialogFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
