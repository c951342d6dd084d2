package notebook.delivery.detail

import pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaFragment

/** Supplies the fragment itself (action 0) or runs its deliver handling (any other action). */
class DetailDeliveryFragmentLambda(private val fragment: DetailJalbeViaFragment, private val action: Int) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                return fragment
            }

            else -> {
                // Every action other than 0 does this, the same as action 8 of
                // DetailDeliveryClickHandler.
                DetailJalbeViaFragment.navigateBackOrDashboard(fragment)
                return Unit
            }
        }
    }
}
