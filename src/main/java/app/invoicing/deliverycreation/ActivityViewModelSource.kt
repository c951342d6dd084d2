package app.invoicing.deliverycreation

import pe.quadeto.gestiona.invoicing_deliveries.creation.InvoicingDeliveryCreationActivity

/**
 * Supplies the activity's view model factory (0), view model store (1) or creation extras (any other kind).
 */
class ActivityViewModelSource(val activity: InvoicingDeliveryCreationActivity, val kind: Int) : () -> Any {
    /**
     * Any kind other than 0 or 1, including a negative one, yields the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
