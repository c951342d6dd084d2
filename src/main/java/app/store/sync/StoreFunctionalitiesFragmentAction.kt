/*
 * Handles a no-argument screen action chosen by mode. Mode 0 returns the fragment itself. Any
 * other mode closes the screen, first publishing the data-updated flag as a navigation result, but
 * does nothing while loading.
 */
package app.store.sync

import tls.NavigationHelper
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment

class StoreFunctionalitiesFragmentAction(
    private val fragment: StoreFunctionalitiesFragment,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
      when (mode) {
        0 -> {
          return fragment
        }

        else -> {
          // Blocking back navigation while loading keeps a running store change from being cut
          // off.
          if (!fragment.viewModel.getIsLoading()) {
            fragment.setNavigationResult(
              "BUNDLE_IS_DATA_UPDATED",
              fragment.viewModel.getIsDataUpdated()
            )
            NavigationHelper.navController(fragment).navigateUp()
          }
          return Unit
        }
      }
    }
}
