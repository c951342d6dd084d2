/*
 * Sends each click to one of three static handlers of CalendarLimitFromADayDialogFragment; the
 * constructor's integer code fixes which one, and both fields are final, so the choice cannot
 * change after creation.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class CalendarLimitFromADayClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final CalendarLimitFromADayDialogFragment fragment;

    public CalendarLimitFromADayClickListener(CalendarLimitFromADayDialogFragment calendarLimitFromADayDialogFragment, int i) {
        this.action = i;
        this.fragment = calendarLimitFromADayDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CalendarLimitFromADayDialogFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                CalendarLimitFromADayDialogFragment.onNextMonthClick(this.fragment, view);
                return;
            // Code 0 goes to onCloseClick and 1 to onNextMonthClick; any other number, for example
            // 5, reaches onPreviousMonthClick here.
            default:
                CalendarLimitFromADayDialogFragment.onPreviousMonthClick(this.fragment, view);
                return;
        }
    }
}
