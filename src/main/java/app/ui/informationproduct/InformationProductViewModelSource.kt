/*
 * Returns one view-model part of the activity by kind: 0 gives the default factory, 1 the store,
 * and any other value the default creation extras.
 */
package app.ui.informationproduct

import pe.quadeto.gestiona.notebook_products.information.InformationProductActivity

class InformationProductViewModelSource(
    val activity: InformationProductActivity,
    val kind: Int
) : () -> Any? {
    override fun invoke(
    ): Any? {
        return when(this.kind) {
            0 -> return this.activity.defaultViewModelProviderFactory
            1 -> return this.activity.viewModelStore
            else -> return this.activity.defaultViewModelCreationExtras
        }
    }
}
