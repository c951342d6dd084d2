package app.delivery.res

import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesFragment

/**
 * Supplies the activity scoped view model parts of [NotebookDeliveriesFragment], selected by [index].
 */
class ActivityViewModelProducer(
    private val fragment: NotebookDeliveriesFragment,
    private val index: Int
) : () -> Any {

    /**
     * Indexes 0 to 2 give the activity's store, creation extras and factory, so the view model is
     * shared with the activity. Any other index returns the fragment.
     */
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
