/*
 * Keeps the scheduled invoicing fragment's date or information text in step with its input: after
 * each edit it trims the text, stores it on the fragment and clears that input's error box. The
 * field number, fixed at construction, picks which input an instance serves, so covering both
 * inputs takes two instances.
 */
package app.invoicing.scheduled;

import android.text.Editable;

import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment;
import kotlin.text.StringsKt;

/**
 * Stores the trimmed text of one of the fragment's inputs; {@code field} selects which one.
 */
public final class InvoicingTextWatcher extends BaseTextWatcher {

    public final InvoicingDeliveryScheduledFragment fragment;
    public final int field;

    public InvoicingTextWatcher(InvoicingDeliveryScheduledFragment fragment, int field) {
        this.field = field;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text;
        String tmp;
        // Only 0 selects the date input; every other value, not just 1, falls to the information
        // input.
        switch (this.field) {
            case 0:
                text = s == null ? null : s.toString();
                tmp = text == null ? null : StringsKt.trim(text).toString();
                // A null editable stores an empty string, so this path never writes null; for
                // example, "  12/05  " is stored as "12/05".
                this.fragment.dateText = tmp == null ? "" : tmp;
                InvoicingDeliveryScheduledFragment.removeErrorBox(this.fragment, this.fragment.getBinding().dateInput);
                break;
            default:
                text = s == null ? null : s.toString();
                tmp = text == null ? null : StringsKt.trim(text).toString();
                this.fragment.infoText = tmp == null ? "" : tmp;
                InvoicingDeliveryScheduledFragment.removeErrorBox(this.fragment, this.fragment.getBinding().infoInput);
                break;
        }
    }
}
