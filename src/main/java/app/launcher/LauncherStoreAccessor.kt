/*
 * Returns one of the activity's view-model plumbing objects chosen by key: 0 the default factory,
 * 1 the store, any other key the default creation extras.
 */
package app.launcher

import pe.quadeto.gestiona.launcher.LauncherActivity

class LauncherStoreAccessor(
    private val activity : LauncherActivity,
    private val key : Int
) : () -> Any
{
    override fun invoke(): Any {
        return when (key)
        {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
