/*
 * Dispatches a click to a static method of CalendarPurchaseDialogFragment picked by a final
 * integer code, passing the stored fragment and the view that was clicked.
 */
package pe.quadeto.gestiona.common.dialog;

import android.view.View;

public final class CalendarPurchaseClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click
    public final int action;
    public final CalendarPurchaseDialogFragment fragment;

    public CalendarPurchaseClickListener(CalendarPurchaseDialogFragment calendarPurchaseDialogFragment, int i) {
        this.action = i;
        this.fragment = calendarPurchaseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CalendarPurchaseDialogFragment.navigateToNextMonth(this.fragment, view);
                return;
            case 1:
                CalendarPurchaseDialogFragment.navigateToPreviousMonth(this.fragment, view);
                return;
            // Code 0 calls navigateToNextMonth and 1 calls navigateToPreviousMonth; every other
            // code, for example 2, calls closeDialog.
            default:
                CalendarPurchaseDialogFragment.closeDialog(this.fragment, view);
                return;
        }
    }
}
