/*
 * Handles a click on continue. Nothing happens while the way-to-pay boxes show errors or the form
 * is invalid. With no way to pay chosen and isNothingId false, an error message is shown.
 * Otherwise the built local payment and the adapter's current quotes are saved with the QUOTES
 * payment type.
 */
package invoicing.quote.async

import android.view.View
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteFragment

class QuoteContinueClickListener(private val fragment: InvoicingQuoteFragment) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(it: View) {
        fragment.apply {
            if (!binding.waysToPay.isBoxesHaveErrors && !isFormInvalid()) {
                if (binding.waysToPay.wayToPay == null && !binding.waysToPay.isNothingId) {
                    showMessageError(resources.getString(R.string.txt_select_way_to_pay))
                } else {
                    val localPayment = InvoicingQuoteFragment.buildLocalPayment(fragment)
                    val items = rvQuoteAmountAdapter.items
                    viewModel.updateLocalPaymentAndStep(localPayment, items, InvoicingPaymentTypeEnum.QUOTES.alias)
                }
            }
        }
    }

}
