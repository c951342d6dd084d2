package pe.quadeto.gestiona.common.component;

import android.widget.PopupWindow;

/**
 * {@link PopupWindow.OnDismissListener} for the popups of {@link ComponentDateType}.
 * Dispatches to the matching handler based on {@code kind}.
 */
public final class DateTypeDismissListener implements PopupWindow.OnDismissListener {

    public final ComponentDateType dateType;
    /**
     * Only 0 has its own case. 1 and every other value call onFilterPeriodDismiss.
     */
    public final int kind; // 0 onPeriodPopupDismiss, 1 onFilterPeriodDismiss

    public DateTypeDismissListener(ComponentDateType dateType, int kind) {
        this.kind = kind;
        this.dateType = dateType;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0: ComponentDateType.onPeriodPopupDismiss(dateType); break;
            default: ComponentDateType.onFilterPeriodDismiss(dateType); break;
        }
    }
}
