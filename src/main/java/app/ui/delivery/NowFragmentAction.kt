package app.ui.delivery

import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment

// action 0 supplies the fragment itself; any other value retries the backup of the current delivery.
class NowFragmentAction(private val fragment: InvoicingDeliveryNowFragment, private val action: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        // Action 0 returns the fragment itself; the other branch returns Unit whether or not a
        // backup ran.
        return when(action){
            0 -> {
                fragment
            }
            else -> {
                // Without a cart id no backup is attempted.
                fragment.jalbeViaOrderCartId?.let { deliveryId ->
                    fragment.backupDeliveryByPlace(fragment.deliveryPlaceId, deliveryId)
                }
                Unit
            }
        }
    }
}
