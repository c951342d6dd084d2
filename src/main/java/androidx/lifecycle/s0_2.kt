package androidx.lifecycle

/** R8-merged holder: f = LifecycleOwner.lifecycleScope, g = a ViewModelStoreOwner's viewModelStore. */
object s0_2 {
    @JvmStatic
    fun f(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun g(owner: ViewModelStoreOwner): ViewModelStore = owner.viewModelStore
}
