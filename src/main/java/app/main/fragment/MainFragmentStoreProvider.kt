package app.main.fragment

import app.support2.CommonHelpers
import pe.quadeto.gestiona.integrator_main.MainFragment

/**
 * Actions 0 to 2 read the hosting activity's view model store, creation extras and
 * factory, action 3 yields the fragment itself, any other one closes the activity.
 */
class MainFragmentStoreProvider(
    private val fragment: MainFragment,
    private val action: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            // requireActivity throws when the fragment is detached, so actions 0 to 2 need an
            // attached host.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment
            else -> {
                // prepareFinish runs before finish. Both are skipped once the fragment has no
                // activity.
                fragment.activity?.let { CommonHelpers.prepareFinish(it, 0) }
                fragment.activity?.finish()
                Unit
            }
        }
    }
}
