/*
 * Kind 0 returns the fragment itself, while any other kind returns Unit after sending back
 * BUNDLE_IS_DATA_UPDATED and navigating up, unless the view model is loading.
 */
package app.newserial

import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialFragment
import tls.NavigationHelper

class AssignNewSerialNavigation(
  private val fragment: AssignNewSerialFragment,
  private val kind: Int
) :
    Function0<Any> {
  override operator fun invoke(): Any = when (kind) {
    0 -> fragment
    else -> {
      if (!fragment.viewModel.getIsLoading()) {
        fragment.setNavigationResult("BUNDLE_IS_DATA_UPDATED", fragment.viewModel.getIsDataUpdated())
        NavigationHelper.findNavController(fragment).navigateUp()
      }
      Unit
    }
  }
}
