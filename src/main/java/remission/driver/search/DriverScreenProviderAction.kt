package remission.driver.search

import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverActivity

/**
 * Providers of the driver search screen; [action] selects the provided value.
 */
internal fun InvoicingSearchListDriverActivity.DriverScreenProviderAction(action: Int): () -> Any = {
    when (action) {
        // Actions 0 to 2 back the view-model lookup. Any other action finishes the screen and
        // yields Unit.
        0 -> defaultViewModelProviderFactory
        1 -> viewModelStore
        2 -> defaultViewModelCreationExtras
        else -> supportFinishAfterTransition()
    }
}
