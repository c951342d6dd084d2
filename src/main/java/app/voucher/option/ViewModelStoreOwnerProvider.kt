/*
 * Turns a target and an integer kind into a value computed only when invoke is called. Most kinds
 * treat the target as a producer function and require its result to be a ViewModelStoreOwner, so a
 * wrong type fails with ClassCastException at call time, not at construction. Kind 5 builds a
 * navigation controller for a NavHostFragment, restoring and re-registering saved state under the
 * navigation keys. Kind 11 returns the target itself, kind 12 chains to another provider, and kind
 * 26 allocates a null-filled array.
 */
package app.voucher.option

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import brarara.InvoicingDocumentReportFragment

/**
 * Supplies a value chosen by [kind]: mostly the view-model store owner produced by the wrapped
 * producer, the navigation controller of a [NavHostFragment], or an empty array for combined values.
 */
class ViewModelStoreOwnerProvider(val target: Any?, val kind: Int) : Function0<Any?> {

    /** Builds the controller for [navHostFragment] and restores its saved navigation state and graph. */
    private fun createNavController(navHostFragment: NavHostFragment): Any {
        // A detached fragment has no context, so creation stops here; after this check the
        // requireContext calls below cannot fail for the same reason.
        val context = navHostFragment.context
            ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
        val navController = NavHostController(context)
        // Lifecycle owner and view-model store are set before any graph, because NavController
        // rejects a new view-model store once its back stack holds entries.
        navController.setLifecycleOwner(navHostFragment)
        navController.setViewModelStore(navHostFragment.viewModelStore)
        val navigatorProvider = navController.navigatorProvider
        navigatorProvider.addNavigator(
            DialogFragmentNavigator(navHostFragment.requireContext(), navHostFragment.childFragmentManager)
        )
        val id = navHostFragment.id
        // An id of 0 or -1 means the fragment has no usable container id, so the library's default
        // container id is used; for example, id 0 falls back to nav_host_fragment_container, while
        // id 42 is kept.
        val containerId = if (id == 0 || id == -1) androidx.navigation.fragment.R.id.nav_host_fragment_container else id
        navigatorProvider.addNavigator(
            FragmentNavigator(navHostFragment.requireContext(), navHostFragment.childFragmentManager, containerId)
        )
        val savedStateRegistry = navHostFragment.savedStateRegistry
        // Returns null on first creation; consuming removes the entry, so a second read of this
        // key also yields null.
        val controllerState = savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
        if (controllerState != null) {
            navController.restoreState(controllerState)
        }
        // Registering the same key twice on one registry throws, so this method must run only once
        // per fragment instance.
        savedStateRegistry.registerSavedStateProvider(
            "android-support-nav:fragment:navControllerState",
            androidx.activity.f_2(navController, 2)
        )
        val graphState = savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
        if (graphState != null) {
            // A restored graph id overwrites the fragment's field, so it takes priority over the
            // arguments below.
            navHostFragment.r = graphState.getInt("android-support-nav:fragment:graphId")
        }
        savedStateRegistry.registerSavedStateProvider(
            "android-support-nav:fragment:graphId",
            androidx.activity.f_2(navHostFragment, 3)
        )
        val graphId = navHostFragment.r
        // Zero means no graph is known. The arguments are checked only then, and if they also give
        // 0, the controller is returned with no graph set.
        if (graphId != 0) {
            navController.setGraph(graphId)
        } else {
            val arguments = navHostFragment.arguments
            // A missing key or missing arguments both give 0, which skips setGraph.
            val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
            val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
            if (argumentGraphId != 0) {
                navController.setGraph(argumentGraphId, startDestinationArgs)
            }
        }
        return navController
    }

    /**
     * Kinds not listed, and every kind not noted below, cast the target to a producer and its
     * result to an owner. A mismatch in either cast throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        1 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        2 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        3 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        4 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        5 -> createNavController(target as NavHostFragment)
        6 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        7 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        8 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        9 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        10 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        // Returns the target as it is, and throws ClassCastException if it is not that fragment
        // type.
        11 -> target as InvoicingDocumentReportFragment
        // Resolves another provider first, so this kind succeeds only if that provider's kind
        // yields an owner.
        12 -> (target as ViewModelStoreOwnerProvider).invoke() as ViewModelStoreOwner
        13 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        14 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        15 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        16 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        17 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        18 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        19 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        20 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        21 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        22 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        23 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        24 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        25 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        // Only the length of the target array is read: a target of size 3 gives an array of three
        // nulls.
        26 -> arrayOfNulls<r2.c_2>((target as Array<*>).size)
        27 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        28 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        else -> (target as Function0<*>).invoke() as ViewModelStoreOwner
    }
}
