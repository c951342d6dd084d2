/*
 * Forwards each click to one of three static handlers of CalendarVoucherSunatDialogFragment,
 * picked by the integer code given with the fragment at construction; both fields are final, so
 * the pairing is set once.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class CalendarVoucherSunatClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final CalendarVoucherSunatDialogFragment fragment;

    public CalendarVoucherSunatClickListener(CalendarVoucherSunatDialogFragment calendarVoucherSunatDialogFragment, int i) {
        this.action = i;
        this.fragment = calendarVoucherSunatDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CalendarVoucherSunatDialogFragment.onNextMonthClick(this.fragment, view);
                return;
            case 1:
                CalendarVoucherSunatDialogFragment.onPreviousMonthClick(this.fragment, view);
                return;
            // 0 runs onNextMonthClick and 1 runs onPreviousMonthClick; all other codes run
            // onCloseClick.
            default:
                CalendarVoucherSunatDialogFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
