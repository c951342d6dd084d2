package profile.confirmation.lambdas

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Lambda used when creating view models from a lazily obtained [ViewModelStoreOwner].
 *
 * For even kinds up to 28 it returns the owner's default creation extras,
 * or [CreationExtras.Empty] when the owner has no default factory; for any
 * other kind it returns the owner's view model store.
 */
class ViewModelStoreLambda(
    val viewModelProvider: Lazy<ViewModelStoreOwner>,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            // Odd kinds, and even kinds outside 0..28, fall through to the store branch.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                // Reading value initialises the lazy owner on first use. Owners without a default
                // factory get CreationExtras.Empty rather than null.
                return (viewModelProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
            else -> {
                return viewModelProvider.value.viewModelStore
            }
        }
    }
}
