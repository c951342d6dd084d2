/*
 * Sends a click to one of three static methods of CalendarQuoteDialogFragment, the choice fixed by
 * the integer code the constructor stores next to the fragment.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class CalendarQuoteClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final CalendarQuoteDialogFragment fragment;

    public CalendarQuoteClickListener(CalendarQuoteDialogFragment calendarQuoteDialogFragment, int i) {
        this.action = i;
        this.fragment = calendarQuoteDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CalendarQuoteDialogFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                CalendarQuoteDialogFragment.onNextMonthClick(this.fragment, view);
                return;
            // 0 selects onCloseClick and 1 selects onNextMonthClick; every other code, such as 3,
            // ends up in onPreviousMonthClick.
            default:
                CalendarQuoteDialogFragment.onPreviousMonthClick(this.fragment, view);
                return;
        }
    }
}
