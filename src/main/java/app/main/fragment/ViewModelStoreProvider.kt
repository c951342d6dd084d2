package app.main.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val action: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Even actions up to 28 yield the owner's store, all others its creation extras.
        if (action in 0..28 && action % 2 == 0) {
            // Either branch reads owner.value, so the first call creates the lazy owner.
            return owner.value.viewModelStore
        }
        val value = owner.value
        // Owners without a default factory get empty extras instead of null.
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
