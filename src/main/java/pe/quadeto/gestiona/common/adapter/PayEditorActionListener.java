/*
 * Routes editor actions from the pay fields of the multiple-pay adapter to one of three static
 * handlers, chosen by kind when the listener is built. Whatever the chosen handler returns is
 * handed back to the text view as the editor action's consumed flag.
 */
package pe.quadeto.gestiona.common.adapter;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * {@link TextView.OnEditorActionListener} for the pay fields of {@link RvMultiplePayAdapter}.
 * Dispatches to the handler selected by {@code kind}.
 */
public final class PayEditorActionListener
        implements TextView.OnEditorActionListener {

    public final RvMultiplePayAdapter payAdapter;
    public final int kind; // 0 generic way viewHolder.onEditorAction,
    // 1 onPayEditorAction, 2 onEntityEditorAction

    public PayEditorActionListener(RvMultiplePayAdapter payAdapter, int kind) {
        this.kind = kind;
        this.payAdapter = payAdapter;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Kind is fixed per instance. Any value other than 0 or 1 takes the default branch, so 2
        // and any larger value all reach the entity handler.
        switch (kind) {
            case 0:
                return RvMultiplePayAdapter.GenericWayPayViewHolder.onEditorAction(
                        payAdapter, view, actionId, event);
            case 1:
                return RvMultiplePayAdapter.TransferWayPayViewHolder.onPayEditorAction(
                        payAdapter, view, actionId, event);
            default:
                return RvMultiplePayAdapter.TransferWayPayViewHolder.onEntityEditorAction(
                        payAdapter, view, actionId, event);
        }
    }
}
