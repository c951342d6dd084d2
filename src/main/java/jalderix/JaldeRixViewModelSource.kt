/*
 * Returns one of the activity's view model inputs by kind: 0 the default factory, 1 the store, any
 * other value the default creation extras.
 */
package jalderix

import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity

/** Factory/store/extras for JaldeRixAutocompletedActivity. */
internal class JaldeRixViewModelSource(
    private val kind: Int,
    private val activity: JaldeRixAutocompletedActivity,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
