/*
 * Relays a popup dismissal to the year-and-month component's year or month dismiss handler, picked
 * by kind when the listener is built.
 */
package pe.quadeto.gestiona.common.component;

import android.widget.PopupWindow;

public final class YearMonthDismissListener implements PopupWindow.OnDismissListener {

    public final ComponentYearAndMonth yearMonth;
    public final int kind; // 0 onYearPopupDismissed, 1 onMonthPopupDismissed

    public YearMonthDismissListener(ComponentYearAndMonth yearMonth, int kind) {
        this.kind = kind;
        this.yearMonth = yearMonth;
    }

    @Override
    public final void onDismiss() {
        // Only kind 0 reaches the year handler; any other value, not just 1, reaches the month
        // handler.
        switch (kind) {
            case 0: ComponentYearAndMonth.onYearPopupDismissed(yearMonth); break;
            default: ComponentYearAndMonth.onMonthPopupDismissed(yearMonth);
        }
    }
}
