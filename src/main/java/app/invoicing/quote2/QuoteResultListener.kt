/*
 * Reacts to fragment results for the edit-quote activity, chosen by kind: 0 stores the picked
 * date, shows it in the date box and enables save only when the quote is complete; 1 resets the
 * date box; any other kind asks the view model to delete the current payment from the payment
 * list.
 */
package app.invoicing.quote2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteActivity

class QuoteResultListener(
    private val activity: InvoicingEditQuoteActivity,
    private val kind: Int,
) : FragmentResultListener {
    override fun onFragmentResult(key: String, bundle: Bundle) {
        when (kind) {
            0 -> activity.run {
                // A missing BUNDLE_CALENDAR_MILLISECONDS key reads as 0.
                quoteDateMillis = bundle.getLong("BUNDLE_CALENDAR_MILLISECONDS")
                // If conversion gives null, the box shows empty text while quoteDateMillis still
                // keeps the new value.
                binding.cbgDateQuote.setText(CalendarUtil.convertMillisecondsToDateV6(quoteDateMillis) ?: "")
                binding.btnSave.apply {
                    isEnabled = !hasQuoteEmpty()
                }
            }
            1 -> activity.run {
                binding.cbgDateQuote.resetBox()
            }
            else -> activity.run {
                viewModel.deleteInvoicePayment(findCurrentPayment(), paymentList)
            }
        }
    }
}
