/*
 * Keeps the scheduled-delivery form's values in sync as the user types. One watcher class serves
 * two inputs, chosen by the mode given at construction. After each edit it trims the text, stores
 * it on the fragment and clears that input's error box so a stale validation message disappears.
 */
package app.delivery;

import android.text.Editable;

import kotlin.text.StringsKt;
import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledFragment;
import ui.layout.bindings.JalbeViaScheduledBinding;

public final class DeliveryScheduledTextWatcher extends BaseTextWatcher {
    /**
     * Mode 0 feeds the date input; every other value, not just 1, falls to the info input.
     */
    public final int mode;
    public final JalbeViaScheduledFragment fragment;

    public DeliveryScheduledTextWatcher(JalbeViaScheduledFragment jalbeViaScheduledFragment, int i) {
        super();
        this.mode = i;
        this.fragment = jalbeViaScheduledFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                String strB0 = null;
                String obj;
                if (editable != null && (obj = editable.toString()) != null) {
                    strB0 = StringsKt.trim(obj).toString();
                }
                // A null Editable, or a null from toString, ends up as an empty string, so
                // dateText is never left null by this watcher.
                if (strB0 == null) {
                    strB0 = "";
                }
                this.fragment.dateText = strB0;
                JalbeViaScheduledFragment jalbeViaScheduledFragment = this.fragment;
                JalbeViaScheduledFragment.removeErrorBox(jalbeViaScheduledFragment, ((JalbeViaScheduledBinding) jalbeViaScheduledFragment.getBinding()).dateBox);
                break;
            default:
                String strB02 = null;
                String objB02;
                if (editable != null && (objB02 = editable.toString()) != null) {
                    strB02 = StringsKt.trim(objB02).toString();
                }
                if (strB02 == null) {
                    strB02 = "";
                }
                // Same trim-and-default steps as the date branch, so infoText is likewise never
                // null after an edit.
                this.fragment.infoText = strB02;
                JalbeViaScheduledFragment jalbeViaScheduledFragment2 = this.fragment;
                JalbeViaScheduledFragment.removeErrorBox(jalbeViaScheduledFragment2, ((JalbeViaScheduledBinding) jalbeViaScheduledFragment2.getBinding()).infoBox);
                break;
        }
    }
}
