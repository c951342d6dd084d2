/*
 * Runs one of two static tasks on a CalendarRangeDialogFragment when run is called, choosing by
 * the integer code stored at construction; unlike the click listeners, no view is passed.
 */
package pe.quadeto.gestiona.common.dialog;

public final class CalendarRangeRunnable implements Runnable {
    // Selects which task of the fragment runs
    public final int action;
    public final CalendarRangeDialogFragment fragment;

    public CalendarRangeRunnable(CalendarRangeDialogFragment calendarRangeDialogFragment, int i) {
        this.action = i;
        this.fragment = calendarRangeDialogFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CalendarRangeDialogFragment.scrollCalendarToToday(this.fragment);
                return;
            // Code 0 calls the fragment's scrollCalendarToToday; every other code calls
            // scrollCalendarToTodayLater on
            // CalendarRangeDialogFragment$initCalendar$DayViewContainer, still passing the
            // fragment.
            default:
                CalendarRangeDialogFragment$initCalendar$DayViewContainer.scrollCalendarToTodayLater(this.fragment);
                return;
        }
    }
}
