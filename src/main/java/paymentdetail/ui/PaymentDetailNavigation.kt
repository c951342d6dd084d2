/*
 * Chooses by caseIndex among three no-argument actions on a PaymentDetailFragment: index 0
 * navigates to the pay-subscription screen through navigateSafe, 1 returns the fragment, and any
 * other index navigates up.
 */
package paymentdetail.ui

import androidx.navigation.fragment.findNavController
import fenmevel.ViewIds
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailFragment

class PaymentDetailNavigation(val paymentDetailFragment: PaymentDetailFragment, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                paymentDetailFragment.findNavController().navigateSafe(ViewIds.paymentDetailFragment,
                    ViewIds.action_paymentDetailFragment_to_paySubscriptionFragment)
                // Navigation branches return Unit so that every branch yields a value of type Any.
                Unit
            }
            1 -> {
              paymentDetailFragment
            }
            else -> {
                paymentDetailFragment.findNavController().navigateUp()
                Unit
            }
        }
    }
}
