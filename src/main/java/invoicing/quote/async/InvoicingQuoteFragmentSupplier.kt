/*
 * One no-argument callable whose kind picks the action: kind 0 returns the fragment itself, kind 1
 * moves to the next step, and any other kind resets the first two boxes.
 */
package invoicing.quote.async

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteFragment

class InvoicingQuoteFragmentSupplier(private val kind: Int, private val fragment: InvoicingQuoteFragment) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                fragment
            }

            1 -> {
                InvoicingQuoteFragment.navigateToNextStep(fragment)
                Unit
            }

            else -> {
                fragment.binding.run {
                    boxFirst.resetBox()
                    boxSecond.resetBox()
                }
                Unit
            }
        }
    }

}
