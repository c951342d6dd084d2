package invoicing.deliveries.async

import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesFragment

/**
 * Supplies the activity's view model store, creation extras or factory, or the fragment itself, as [id] selects.
 */
class InvoicingDeliveriesProvider(private val fragment: InvoicingDeliveriesFragment, private val id: Int) : () -> Any {
    /**
     * Ids 0 to 2 come from the host activity, so a view model built with them is shared with that
     * activity. requireActivity throws IllegalStateException when the fragment is detached.
     */
    override fun invoke(): Any {
        when (id) {
            0 -> {
                return this.fragment.requireActivity().viewModelStore
            }
            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> {
                return fragment
            }
        }
    }
}
