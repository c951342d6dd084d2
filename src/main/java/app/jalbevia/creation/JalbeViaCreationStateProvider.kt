package app.jalbevia.creation

import pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationActivity

// Supplies the activity's view model factory, store or creation extras, chosen by index.
class JalbeViaCreationStateProvider(
    val activity: JalbeViaCreationActivity,
    val index: Int
) : () -> Any {
    /**
     * Index 0 gives the factory, 1 the store, and any other value the creation extras.
     */
    override fun invoke(): Any = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
