/*
 * Copies text from the edit quote inputs into InvoicingEditQuoteActivity and refreshes the confirm
 * button after each change. kind picks the target: 0 for quoteAmountText and any other value for
 * quoteDate.
 */
package app.invoicing.quote2;

import android.text.Editable;

import org.jetbrains.annotations.Nullable;

import app.ui.bindings2.ActivityEditQuoteBinding;
import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteActivity;
import kotlin.text.StringsKt;

public final class QuoteEditTextWatcher extends BaseTextWatcher {
  public final int kind;
  public final InvoicingEditQuoteActivity activity;

  public QuoteEditTextWatcher(InvoicingEditQuoteActivity activity, int kind) {
    super();
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void afterTextChanged(@Nullable Editable editable) {
    switch(kind) {
      case 0:  {
        String string = editable == null ? null : editable.toString();
        if (string != null) {
          string = StringsKt.trim(string).toString();
        }
        if (string == null) {
          string = "";
        }
        // Text is trimmed first, so " 12.50 " is stored as "12.50", and a null Editable is stored
        // as "". The field is assigned before validateInputs() runs, and the button is enabled
        // exactly when that call returns false.
        activity.quoteAmountText = string;
        ((ActivityEditQuoteBinding) activity.getBinding()).confirmButton.setEnabled(!activity.validateInputs());
        break;
      }
      default:  {
        String string = editable == null ? null : editable.toString();
        if (string != null) {
          string = StringsKt.trim(string).toString();
        }
        if (string == null) {
          string = "";
        }
        activity.quoteDate = string;
        ((ActivityEditQuoteBinding) activity.getBinding()).confirmButton.setEnabled(!activity.validateInputs());
        break;
      }
    }
  }
}
