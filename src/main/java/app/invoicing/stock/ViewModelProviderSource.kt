/*
 * Returns one of two view-model values from a lazily supplied ViewModelStoreOwner, chosen by a
 * kind code fixed at construction. The kinds 0 through 28 that are even give the owner's default
 * creation extras, and every other kind gives the owner's viewModelStore. The owner comes from the
 * Lazy only when invoke runs, not when the object is built. The result is typed Any?, so each
 * caller must cast it to CreationExtras or ViewModelStore, matching the kind it passed in.
 */
package app.invoicing.stock

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Even kinds supply the owner's default creation extras, all others its view model store.
class ViewModelProviderSource(
    private val lazyViewModel: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> Any? {
    /**
     * Every branch reads lazyViewModel.value, so the first call is where the owner gets resolved.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // The is-check followed by a cast acts as a manual smart cast. The elvis operator
            // yields CreationExtras.Empty only when the owner does not implement
            // HasDefaultViewModelProviderFactory.
            0 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            // This branch and those for kinds 4 through 28 repeat kind 0 exactly. The result
            // depends only on whether the kind is one of these fifteen even values.
            2 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            4 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            6 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            8 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            10 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            12 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            14 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            16 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            18 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            20 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            22 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            24 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            26 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            // This is the last extras branch. Kinds such as 1, 30 or -2 fall to the else branch
            // below and return the owner's viewModelStore instead.
            28 -> (if (lazyViewModel.value is HasDefaultViewModelProviderFactory) lazyViewModel.value as HasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            else -> lazyViewModel.value.viewModelStore
        }
    }
}
