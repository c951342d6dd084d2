package solnozo.profits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lazy view model owner producers: even kinds return the owner's view model store,
 * the other kinds return its default creation extras.
 */
internal class ViewModelStoreLambda(private val owner: Lazy<*>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Reading value first creates the lazy owner. The cast throws if the owner is not a
        // ViewModelStoreOwner.
        val viewModelStoreOwner = owner.value as ViewModelStoreOwner
        when (kind) {
            // Only the even kinds 0 to 28 are listed. An even kind above 28 gets the creation
            // extras.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> return viewModelStoreOwner.viewModelStore
            else -> return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
