/*
 * Maps a click to one of three static methods of CalendarLimitFromTodayDialogFragment according to
 * a final integer code, handing over the fragment and the clicked view; exactly one method runs
 * per click.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class CalendarLimitFromTodayClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final CalendarLimitFromTodayDialogFragment fragment;

    public CalendarLimitFromTodayClickListener(CalendarLimitFromTodayDialogFragment calendarLimitFromTodayDialogFragment, int i) {
        this.action = i;
        this.fragment = calendarLimitFromTodayDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CalendarLimitFromTodayDialogFragment.dismissOnClick(this.fragment, view);
                return;
            case 1:
                CalendarLimitFromTodayDialogFragment.scrollToNextMonth(this.fragment, view);
                return;
            // Codes 0 and 1 select dismissOnClick and scrollToNextMonth; all remaining values,
            // including negatives, run scrollToPreviousMonth.
            default:
                CalendarLimitFromTodayDialogFragment.scrollToPreviousMonth(this.fragment, view);
                return;
        }
    }
}
