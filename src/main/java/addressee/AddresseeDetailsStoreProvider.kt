/*
 * Returns one of three view-model objects of an AddresseeDetailsActivity chosen by kind: 0 gives
 * the factory, 1 the store, and any other value the creation extras.
 */
package addressee

import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.AddresseeDetailsActivity

class AddresseeDetailsStoreProvider(private val activity: AddresseeDetailsActivity, private val kind: Int): () -> Any {
    override fun invoke() = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
