package pe.quadeto.gestiona.common.component;

import android.view.View;

/**
 * {@link View.OnClickListener} for the views of {@link ComponentDateType}.
 * Calls the matching static handler based on {@code kind}.
 */
public final class DateTypeClickListener implements View.OnClickListener {

    public final ComponentDateType dateType;
    /**
     * 2 and any other value not listed call onClearRangeClick.
     */
    public final int kind; // 0 onPeriodClick, 1 onFilterByPeriodClick, 2 onClearRangeClick

    public DateTypeClickListener(ComponentDateType dateType, int kind) {
        this.kind = kind;
        this.dateType = dateType;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: ComponentDateType.onPeriodClick(dateType, v); break;
            case 1: ComponentDateType.onFilterByPeriodClick(dateType, v); break;
            default: ComponentDateType.onClearRangeClick(dateType, v);
        }
    }
}
