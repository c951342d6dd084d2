/*
 * Zero-argument callback bound to the summary fragment, whose result is chosen by kind.
 */
package app.invoicing.summary

import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryFragment
import androidx.navigation.fragment.findNavController

// kind 0 yields the fragment itself, any other kind navigates back
class SummaryNavigationAction(
    private val fragment: InvoicingDeliverySummaryFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> fragment
            else -> {
                // The Boolean returned by popBackStack is discarded, and Unit is returned instead.
                fragment.findNavController().popBackStack()
                Unit
            }
        }
}
