/*
 * Stores the text of one of four input fields of InvoicingDeliveryNowFragment as the user types,
 * and clears that field's error box. Each watcher is built with a fixed index that picks the
 * field: 0 is the address, 1 the reference and 2 the date, and any other value is the info field.
 * Every branch works the same way. It trims the text, turns null into an empty string, writes the
 * matching fragment field and passes the matching box from the fragment's binding to
 * removeErrorBox.
 */
package app.ui.delivery;

import android.text.Editable;

import kotlin.text.StringsKt;
import app.ui.binding5.FragmentInvoicingDeliveryNowBinding;

import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment;

public final class NowFragmentTextWatcher extends BaseTextWatcher {
    /**
     * Read on each text change to choose the branch; it never changes after construction.
     */
    public final int index;

    public final InvoicingDeliveryNowFragment fragment;

    public NowFragmentTextWatcher(InvoicingDeliveryNowFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // pe.quadeto.gestiona.common.base.BaseTextWatcher, android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String editable2;
        // The four branches differ only in the fragment field written and the box passed to
        // removeErrorBox.
        switch (this.index) {
            case 0:
                // A null editable skips trimming. Otherwise the text is trimmed with
                // StringsKt.trim before it is stored.
                if (editable != null && (editable2 = editable.toString()) != null) {
                    CharSequence trim = StringsKt.trim(editable2);
                    editable2 = trim.toString();
                } else {
                    editable2 = null;
                }
                // A null editable ends up stored as an empty string, so the fragment fields are
                // never set to null here. Text such as "  Main St  " is stored as "Main St".
                if (editable2 == null) {
                    editable2 = "";
                }
                InvoicingDeliveryNowFragment invoicingDeliveryNowFragment = this.fragment;
                invoicingDeliveryNowFragment.addressText = editable2;
                // The error box is cleared on every change, even when the trimmed text stays the
                // same. getBinding's result is cast, so a binding of another type throws
                // ClassCastException.
                InvoicingDeliveryNowFragment.removeErrorBox(invoicingDeliveryNowFragment, ((FragmentInvoicingDeliveryNowBinding) invoicingDeliveryNowFragment.getBinding()).addressBox);
                return;
            case 1:
                // The same trim and null handling as the address branch, writing referenceText.
                if (editable != null && (editable2 = editable.toString()) != null) {
                    CharSequence trim2 = StringsKt.trim(editable2);
                    editable2 = trim2.toString();
                } else {
                    editable2 = null;
                }
                if (editable2 == null) {
                    editable2 = "";
                }
                InvoicingDeliveryNowFragment invoicingDeliveryNowFragment2 = this.fragment;
                invoicingDeliveryNowFragment2.referenceText = editable2;
                InvoicingDeliveryNowFragment.removeErrorBox(invoicingDeliveryNowFragment2, ((FragmentInvoicingDeliveryNowBinding) invoicingDeliveryNowFragment2.getBinding()).referenceBox);
                return;
            case 2:
                // The same trim and null handling, writing dateText; the text is stored as typed,
                // without parsing it as a date.
                if (editable != null && (editable2 = editable.toString()) != null) {
                    CharSequence trim3 = StringsKt.trim(editable2);
                    editable2 = trim3.toString();
                } else {
                    editable2 = null;
                }
                if (editable2 == null) {
                    editable2 = "";
                }
                InvoicingDeliveryNowFragment invoicingDeliveryNowFragment3 = this.fragment;
                invoicingDeliveryNowFragment3.dateText = editable2;
                InvoicingDeliveryNowFragment.removeErrorBox(invoicingDeliveryNowFragment3, ((FragmentInvoicingDeliveryNowBinding) invoicingDeliveryNowFragment3.getBinding()).dateBox);
                return;
            // Any index outside 0 to 2, such as 3 or -1, falls here and writes infoText.
            default:
                if (editable != null && (editable2 = editable.toString()) != null) {
                    CharSequence trim4 = StringsKt.trim(editable2);
                    editable2 = trim4.toString();
                } else {
                    editable2 = null;
                }
                if (editable2 == null) {
                    editable2 = "";
                }
                InvoicingDeliveryNowFragment invoicingDeliveryNowFragment4 = this.fragment;
                invoicingDeliveryNowFragment4.infoText = editable2;
                InvoicingDeliveryNowFragment.removeErrorBox(invoicingDeliveryNowFragment4, ((FragmentInvoicingDeliveryNowBinding) invoicingDeliveryNowFragment4.getBinding()).infoBox);
                return;
        }
    }
}
