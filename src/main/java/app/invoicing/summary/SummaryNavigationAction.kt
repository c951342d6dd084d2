package app.invoicing.summary

import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryFragment
import tls.l_2

// kind 0 yields the fragment itself, any other kind navigates back
class SummaryNavigationAction(
    private val fragment: InvoicingDeliverySummaryFragment,
    private val kind: Int
) : () -> Any? {
    /**
     * The return type is Any? because kind 0 returns the fragment and other kinds return Unit.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> fragment
            else -> {
                l_2.n(fragment).o()
                Unit
            }
        }
}
