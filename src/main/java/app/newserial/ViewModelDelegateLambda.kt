/*
 * Supplies view-model plumbing on demand. For most type codes it unwraps owner as a Lazy holding a
 * ViewModelStoreOwner and returns either its ViewModelStore or its default CreationExtras; type 16
 * returns owner untouched. Reading the Lazy's value forces its initialization on each call that
 * needs it. The result is typed Any, so callers must cast it to the type they expect.
 */
package app.newserial

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Even types return the owner's ViewModelStore, odd types its default CreationExtras;
 * type 16 returns the wrapped value itself.
 */
class ViewModelDelegateLambda(
    private val owner: Any,
    private val type: Int
) :
    () -> Any {

    /**
     * The parity rule holds only from 0 to 15. From 17 to 28, odd codes give the store and even
     * codes give the extras, and any code outside 0 to 28 falls to the store branch. So codes 3
     * and 18 give extras, while 17 and 40 give the store.
     */
    override fun invoke(): Any = when (type) {
        // An owner that is not a Lazy, or whose value is not a ViewModelStoreOwner, throws
        // ClassCastException here and in every branch except 16.
        0 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        // The cast to ViewModelStoreOwner is strict, but the one to
        // HasDefaultViewModelProviderFactory is a nullable as? cast. An owner without a default
        // factory therefore yields CreationExtras.Empty instead of failing.
        1 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        2 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        3 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        4 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        5 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        6 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        7 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        8 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        9 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        10 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        11 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        12 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        13 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        14 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        15 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        // No cast or Lazy access happens here, so owner may be of any type.
        16 -> owner
        17 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        18 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        19 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        20 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        21 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        22 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        23 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        24 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        25 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        26 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        27 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        28 -> ((owner as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        else -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
    }
}
