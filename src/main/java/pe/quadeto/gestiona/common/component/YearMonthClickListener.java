/*
 * Sends a click to the year or month handler of the year-and-month component, passing along the
 * component and the clicked view.
 */
package pe.quadeto.gestiona.common.component;

import android.view.View;

public final class YearMonthClickListener implements View.OnClickListener {

    public final ComponentYearAndMonth yearMonth;
    public final int kind; // 0 onYearClicked, 1 onMonthClicked

    public YearMonthClickListener(ComponentYearAndMonth yearMonth, int kind) {
        this.kind = kind;
        this.yearMonth = yearMonth;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 selects the year handler, and every other value selects the month handler.
        switch (kind) {
            case 0: ComponentYearAndMonth.onYearClicked(yearMonth, v); break;
            default: ComponentYearAndMonth.onMonthClicked(yearMonth, v);
        }
    }
}
