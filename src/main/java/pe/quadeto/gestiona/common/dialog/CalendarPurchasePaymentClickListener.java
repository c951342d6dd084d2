/*
 * Routes each click to one of three static handlers of CalendarPurchasePaymentDialogFragment,
 * using the integer code set at construction; the listener holds no other state, so one fragment
 * can own several instances with different codes.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class CalendarPurchasePaymentClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final CalendarPurchasePaymentDialogFragment fragment;

    public CalendarPurchasePaymentClickListener(CalendarPurchasePaymentDialogFragment calendarPurchasePaymentDialogFragment, int i) {
        this.action = i;
        this.fragment = calendarPurchasePaymentDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CalendarPurchasePaymentDialogFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                CalendarPurchasePaymentDialogFragment.onNextMonthClick(this.fragment, view);
                return;
            // Code 0 runs onCloseClick and 1 runs onNextMonthClick; any other value falls to
            // onPreviousMonthClick.
            default:
                CalendarPurchasePaymentDialogFragment.onPreviousMonthClick(this.fragment, view);
                return;
        }
    }
}
