/*
 * Handles a click on the quote date box: when the activity has a date list, it opens a calendar
 * dialog seeded with the current quote date and that list; otherwise it shows a negative snackbar
 * anchored to the close icon.
 */
package app.invoicing.quote2

import android.os.Bundle
import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.dialog.CalendarQuoteDialogFragment
import pe.quadeto.gestiona.common.ktx.lockSelection
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteActivity

class CalendarClickHandler(
    private val activity: InvoicingEditQuoteActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.run {
            binding.cbgDateQuote.edtBox.lockSelection()
            if (dateList.isNotEmpty()) {
                val bundle = Bundle().apply {
                    putLong("BUNDLE_CALENDAR", quoteDateMillis)
                    // The cast needs dateList to be an ArrayList at runtime; any other List type
                    // throws ClassCastException.
                    putSerializable("BUNDLE_LIST_DATES", dateList as ArrayList<String>)
                }
                // Any dialog already held is dismissed before the new one replaces it, so the
                // activity tracks only one calendar at a time.
                calendarDialog?.dismiss()
                calendarDialog = CalendarQuoteDialogFragment().apply {
                    arguments = bundle
                }
                calendarDialog?.show(supportFragmentManager, CalendarQuoteDialogFragment::class.simpleName.toString())
            } else {
                CustomSnackbar.makeNegative(
                    anchorView = binding.ivClose,
                    message = resources.getString(R.string.txt_could_not_get_initial_amount_date),
                    gravity = 0,
                ).show()
            }
        }
    }
}
