/*
 * Keeps the quote fragment's state in step with its form fields. Each edit is trimmed, with null
 * becoming empty, and stored in the field chosen by whichWatcher: 0 for amount, 1 for number of
 * quotas, any other value for observations. Every branch revalidates the form. Amount edits also
 * recompute the ways to pay and record the selected payment id. Amount and quota edits rebuild the
 * quote list only when their flag is already true; otherwise they just set the flag, so an edit
 * made while the flag is false does not trigger a rebuild.
 */
package invoicing.quote.async;

import android.text.Editable;

import app.ui.bindings2.PaymentBinding;

import kotlin.text.StringsKt;

import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.common.ktx.NumberExtensionsKt;
import pe.quadeto.gestiona.common.ktx.StringExtensionsKt;
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteFragment;

/**
 * Watches one of the quote form's text fields, chosen by {@code whichWatcher}.
 */
public final class QuoteTextWatcher extends BaseTextWatcher {
    public final int whichWatcher;
    public final InvoicingQuoteFragment fragment;

    public QuoteTextWatcher(InvoicingQuoteFragment fragment, int whichWatcher) {
        super();
        this.whichWatcher = whichWatcher;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable != null ? editable.toString() : null;
        // "  12 " is stored as "12", and a null editable as an empty string.
        String charInput = StringExtensionsKt.orEmpty(text != null ? StringsKt.trim(text).toString() : null);
        switch (whichWatcher) {
            // amount
            case 0: {
                fragment.initialAmountText = charInput;
                InvoicingQuoteFragment.validateFields(fragment);
                // Uses the stored trimmed text, converted to a double, together with the payment
                // widget's current ways to pay.
                fragment.setupWayToPay(NumberExtensionsKt.convertToDouble(fragment.initialAmountText), ((PaymentBinding) fragment.getBinding()).waysToPay.getWayToPay());
                // Read after setupWayToPay, so it reflects any selection that call changed.
                fragment.selectedWayPayId = ((PaymentBinding) fragment.getBinding()).waysToPay.getWayPayIdSelected();

                if (fragment.isInitialState) {
                    fragment.getViewModel().createListQuotes();
                } else {
                    fragment.isInitialState = true;
                }
                return;
            }

            // number of quotas
            case 1: {
                fragment.numberOfQuotesText = charInput;
                if (fragment.isQuotesPending) {
                    fragment.getViewModel().createListQuotes();
                } else {
                    fragment.isQuotesPending = true;
                }
                // Unlike the amount branch, validation runs after the quote list request.
                InvoicingQuoteFragment.validateFields(fragment);
                return;
            }

            // observations
            default: {
                fragment.observationsText = charInput;
                InvoicingQuoteFragment.validateFields(fragment);
                return;
            }
        }
    }
}
