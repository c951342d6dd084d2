package app.injection

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity

// Supplies the activity's view model factory, store or creation extras by index; the last index closes the screen unless the database is loading.
class NotebookListProductToQuotesStateProvider(
    val activity: NotebookListProductToQuotesActivity,
    val index: Int
) : () -> Any {
    /**
     * Indexes 0 to 2 return the factory, store and extras; any other index closes the screen and
     * returns Unit.
     */
    override fun invoke(): Any = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        else -> {
            // Nothing happens while the database is loading.
            if (!activity.viewModel.isDBLoading()) {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
            Unit
        }
    }
}
