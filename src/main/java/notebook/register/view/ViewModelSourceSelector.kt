/*
 * Returns the activity's default view model factory for selector 0, its view model store for 1,
 * and its default creation extras for any other value.
 */
package notebook.register.view

import pe.quadeto.gestiona.notebook_new_register.generate.NewRegisterActivity

internal class ViewModelSourceSelector(
    private val activity: NewRegisterActivity,
    private val selector: Int,
) : () -> Any {
    override operator fun invoke(): Any {
        return when (selector) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
