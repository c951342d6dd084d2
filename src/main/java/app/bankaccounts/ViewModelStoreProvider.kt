/*
 * On each invoke, reads the owner held in the lazy and returns either its ViewModelStore or its
 * default creation extras, chosen by caseIndex.
 */
package app.bankaccounts

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Even indices return the owner's ViewModelStore, all others its default creation extras.
 */
public class ViewModelStoreProvider(
    private val viewModelLazy: Lazy<*>,
    private val caseIndex: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (caseIndex) {
            // Only the even numbers 0 to 28 select the store; any other index, such as 1, 30 or
            // -2, falls to the extras branch.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                val viewModelStoreOwner = viewModelLazy.value as ViewModelStoreOwner
                viewModelStoreOwner.viewModelStore
            }
            else -> {
                // An owner that doesn't implement HasDefaultViewModelProviderFactory yields
                // CreationExtras.Empty.
                val viewModelStoreOwner = viewModelLazy.value as ViewModelStoreOwner
                (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }
}
