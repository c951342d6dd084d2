package extensions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.adapter.ProductViewHolder
import pe.quadeto.gestiona.common.model.SolsaRexProductCart

/** The owner's default factory, called in the getter form (lifecycle declares it as a property). */
fun HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory

/** The owner's default creation extras, called in the getter form. */
fun HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(): CreationExtras = defaultViewModelCreationExtras

/** The owner's store, called in the getter form. */
fun ViewModelStoreOwner.getViewModelStore(): ViewModelStore = viewModelStore

/** The product the holder is bound to, read as a property (ProductViewHolder.getProduct). */
val ProductViewHolder.product: SolsaRexProductCart get() = getProduct()
