/*
 * Supplies view model wiring from a lazily resolved owner: listed ids give creation extras, and
 * any other id gives the owner's store.
 */
package app.delivery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
  private val switchId: Int
) : (() -> Any) {

  override fun invoke(): Any {

    // Even ids supply the owner's creation extras, all others its view model store
    return when (switchId) {

      0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {

        val owner: ViewModelStoreOwner = ownerLazy.value
        // Owners without a default factory yield empty extras instead of failing.
        if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
      }

      else -> ownerLazy.value.viewModelStore
    }
  }
}
