/*
 * Forwards a popup dismissal by kind, either to the transfer-way view holder to reset its arrow or
 * to the generic dropdown's dismiss handler.
 */
package pe.quadeto.gestiona.common.adapter;

import android.widget.PopupWindow;

import pe.quadeto.gestiona.common.component.ComponentGenericDropdown;

public final class PayWayDismissListener implements PopupWindow.OnDismissListener {

    /**
     * Held as Object so one class serves both targets. Its runtime type must match kind, or the
     * cast in onDismiss throws ClassCastException.
     */
    public final Object target;
    public final int kind; // 0 transfer way onDismiss, 1 dropdown onDismiss

    public PayWayDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0:
                RvMultiplePayAdapter.TransferWayPayViewHolder.resetArrow(
                        (RvMultiplePayAdapter.TransferWayPayViewHolder) target);
                break;
            default:
                ComponentGenericDropdown.onDropdownDismissed((ComponentGenericDropdown) target);
        }
    }
}
