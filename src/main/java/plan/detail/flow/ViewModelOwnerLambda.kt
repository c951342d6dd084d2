package plan.detail.flow

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Even [action] values produce the owner's view model store,
 * odd ones its default creation extras.
 */
class ViewModelOwnerLambda(val viewModelLazy: Lazy<*>, val action: Int) : () -> Any {
  override operator fun invoke(): Any = when (action) {
    // Only even values from 0 to 28 match here; negative or larger even values fall into the else
    // branch.
    0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 ->
      (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
    else -> {
      // Both branches resolve the lazy value. Owners without a default factory yield
      // CreationExtras.Empty.
      val owner = viewModelLazy.value as ViewModelStoreOwner
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
  }
}
