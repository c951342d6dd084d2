/*
 * Handles item taps from the quote screen's lists, choosing the behaviour by the kind fixed at
 * construction. Kind 0 treats the item as a LocalPayment and opens the quote edit activity through
 * the fragment's result launcher. It passes the voucher type, the initial payment, the tapped
 * payment id and the full quote list. Any other kind treats the item as a payment Type. When that
 * type differs from the quote type, it clears the quote form state, publishes the chosen type id
 * as a navigation result and pops the back stack.
 */
package invoicing.quote.async

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteFragment

class QuoteFragmentCallback(
    private val fragment: InvoicingQuoteFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(item: Any?, position: Any?) {
        when (kind) {
            0 -> {
                val payment: LocalPayment = item as LocalPayment
                val adapter = fragment.rvQuoteAmountAdapter
                val bundle = Bundle()
                bundle.putString(
                    "BUNDLE_VOUCHER_TYPE",
                    fragment.voucherType
                )
                bundle.putParcelable(
                    "BUNDLE_INITIAL_PAYMENT",
                    fragment.buildLocalPayment()
                )
                bundle.putString("BUNDLE_CURRENT_PAYMENT_ID", payment.id)
                // The cast requires the adapter's items to be an ArrayList, because
                // putParcelableArrayList needs one.
                val list: ArrayList<LocalPayment> = adapter.items as ArrayList<LocalPayment>
                bundle.putParcelableArrayList("BUNDLE_LIST_QUOTES", list)
                fragment.hideKeyboard(true)
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteActivity",
                    false,
                    activityResultLauncher = fragment.activityResultLauncher,
                    setup = { it.putExtras(bundle) },
                )
            }

            else -> {
                val type: Type = item as Type
                // Picking the quote type again does nothing, leaving both the form and the back
                // stack as they are.
                if (type.id != fragment.quotesPaymentTypeId) {
                    fragment.viewModel.saveIsRestored(false)
                    fragment.viewModel.removeFormQuote()
                    fragment.setNavigationResult(
                        key = "BUNDLE_DATA_STEP",
                        result = DataStep(
                            goToItemById = type.id,
                        )
                    )
                    fragment.findNavController().popBackStack()
                }
            }
        }
    }
}
