/*
 * Writes the subscription's end date into boxFourth as the expires label followed by the date,
 * formatted by CalendarUtil and then capitalized.
 */
package app.subscription.pay

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.model.SubscriptionPay
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionFragment

class ExpiryDateBinder(
    private val fragment: PaySubscriptionFragment,
) : (SubscriptionPay?) -> Unit {
    override fun invoke(input: SubscriptionPay?) {
        // A null subscription leaves the previous text in place and does not clear it.
        if (input != null) {
            val stringVoucherDate = CalendarUtil.dateAtToStringV3(fragment.requireContext(), input.endDate)
            fragment.binding.boxFourth.text = (fragment.requireContext().getString(R.string.txt_expires) + " $stringVoucherDate").capitalized()
        }
    }
}
