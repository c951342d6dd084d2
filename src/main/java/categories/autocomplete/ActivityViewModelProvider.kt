package categories.autocomplete

import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity

/**
 * Devuelve la factoría, el `ViewModelStore` o los extras de creación por defecto de la activity
 * según [caseIndex].
 */
class ActivityViewModelProvider(
    private val activity: CategoriesAutocompletedActivity,
    private val caseIndex: Int,
) : () -> Any {
    /**
     * Index 0 gives the factory and 1 the store. Every other index returns the creation extras.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
