package invoicing.delivery.confirm

import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmFragment

/**
 * No-arg action: returns the fragment for id 0, otherwise runs the fragment action
 * unless the view model is loading.
 */
class ConfirmFragmentAction(
    private val fragment: InvoicingDeliveryConfirmFragment,
    private val switchId: Int
) : () -> Any {
    override fun invoke(): Any {
        // Any switchId other than 0 takes the navigation branch.
        return when (switchId) {
            0 -> fragment
            else -> {
                // While loading, navigation is skipped and only Unit is returned.
                if (!fragment.viewModel.getIsLoading()) {
                    fragment.navigateToDashboard()
                }
                Unit
            }
        }
    }
}
