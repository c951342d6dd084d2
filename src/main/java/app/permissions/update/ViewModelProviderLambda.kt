/*
 * Supplies ViewModel plumbing from the lazily resolved ViewModelStoreOwner, with the action code
 * choosing the result.
 */
package app.permissions.update

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelProviderLambda(
    private val viewModelLazy: Lazy<*>,
    private val action: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            // Even codes from 0 to 28 return the store. Any other code, for example 1 or 30,
            // returns the owner's default creation extras when it has a default factory, and
            // CreationExtras.Empty otherwise.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            else -> {
                val viewModelStoreOwner = viewModelLazy.value as ViewModelStoreOwner

                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
        }
    }
}
