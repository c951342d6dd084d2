package app.termsconditions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TermsAndConditionsOwnerProvider(
    private val owner: Lazy<*>,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(kind){

            // Odd kinds 1 to 25 return the ViewModelStore; all other kinds, including odd values
            // above 25, return creation extras, falling back to CreationExtras.Empty.
            1,3,5,7,9,11,13,15,17,19,21,23,25 ->{
                (owner.value as ViewModelStoreOwner).viewModelStore
            }else ->{
                (owner.value as ViewModelStoreOwner).let { owner ->
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                }
            }
        }
    }
}
