/*
 * Supplies, by type, the activity's view model factory, store and creation extras, the three
 * values a view model lookup needs. Any other type finishes the activity unless the database is
 * loading, and returns Unit.
 */
package jalrovo.search.jobs

import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductActivity

class SearchProductsProviderLambda(
    private val activity: GarvoNexSearchProductActivity,
    private val type: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when(type){
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            else -> {
                if (!activity.viewModel.getIsDBLoading()) {
                    activity.supportFinishAfterTransition()
                }
                Unit
            }
        }
    }
}
