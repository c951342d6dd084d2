/*
 * Resolves view-model dependencies from a lazily created owner and forces that owner only when
 * invoked. Every even id from 0 to 28 returns the owner's view-model store, and any other id
 * returns its default creation extras.
 */
package notebook.registers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerProvider(private val owner: kotlin.Lazy<ViewModelStoreOwner>, private val id: Int): (() -> Any) {
    override fun invoke(): Any {
        return when(id) {
            // Odd ids and ids outside 0 to 28 fall to the last branch, where an owner without a
            // default factory yields CreationExtras.Empty.
            0 -> owner.value.viewModelStore
            2 -> owner.value.viewModelStore
            4 -> owner.value.viewModelStore
            6 -> owner.value.viewModelStore
            8 -> owner.value.viewModelStore
            10 -> owner.value.viewModelStore
            12 -> owner.value.viewModelStore
            14 -> owner.value.viewModelStore
            16 -> owner.value.viewModelStore
            18 -> owner.value.viewModelStore
            20 -> owner.value.viewModelStore
            22 -> owner.value.viewModelStore
            24 -> owner.value.viewModelStore
            26 -> owner.value.viewModelStore
            28 -> owner.value.viewModelStore
            else -> ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras?: CreationExtras.Empty)
        }
    }
}
