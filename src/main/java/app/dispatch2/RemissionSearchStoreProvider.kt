/*
 * Hands out, by the kind set at construction, the activity's default view model factory, its view
 * model store or its default creation extras. Any other kind acts as back handling: it finishes
 * the screen through supportFinishAfterTransition unless isDBLoading() is true, and returns Unit.
 */
package app.dispatch2

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductActivity

// View model providers and the back action of SolsaRexSearchProductActivity; kind selects which one runs.
class RemissionSearchStoreProvider(private val activity: SolsaRexSearchProductActivity, private val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val activity = activity
        return when (kind) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }
            1 -> {
                activity.viewModelStore
            }
            2 -> {
                var extras = activity.defaultViewModelCreationExtras
                extras
            }
            else -> {
                if (!activity.viewModel.isDBLoading()) {
                    activity.supportFinishAfterTransition()
                }
                Unit
            }
        }
    }
}
