/*
 * Reads the lazy owner only when the lambda runs: even kinds 0 to 28 return its view model store;
 * any other kind returns its default creation extras, or CreationExtras.Empty when it has no
 * default factory.
 */
package app.invoicing.scheduled

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun ViewModelStoreProvider(owner: Lazy<ViewModelStoreOwner>, kind: Int) = {
    when(kind) {
        0,
        2,
        4,
        6,
        8,
        10,
        12,
        14,
        16,
        18,
        20,
        22,
        24,
        26,
        28 -> owner.value.viewModelStore
        else -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
    }
}
