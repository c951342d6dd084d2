/*
 * Resolves an owner held in a Lazy and returns either its ViewModelStore or its default creation
 * extras, depending on the fixed case index. The owner is only read when invoke runs, so building
 * this provider does not force the Lazy.
 */
package directpayment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class LazyViewModelProvider(
    public val lazyOwner: Lazy<*>,
    public val caseIndex: Int
) : Function0<Any> {

    // Even indices up to 28 supply the owner's ViewModelStore, every other index its default creation extras
    override fun invoke(): Any {
        return when (this.caseIndex) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                // Reading value forces the Lazy, and the cast throws ClassCastException if the
                // owner is not a ViewModelStoreOwner.
                val viewModelStoreOwner = lazyOwner.value as ViewModelStoreOwner
                viewModelStoreOwner.viewModelStore
            }

            else -> {
                val viewModelStoreOwner = lazyOwner.value as ViewModelStoreOwner
                val hasDefaultProvider = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
                // An owner without a default factory yields CreationExtras.Empty, for example
                // index 1 on a plain ViewModelStoreOwner.
                hasDefaultProvider?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
