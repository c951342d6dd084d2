/*
 * Kind 0 returns the fragment itself, while any other kind navigates up unless the view model is
 * loading and returns Unit.
 */
package app.printers.service

import pe.quadeto.gestiona.integrator_printers.printer.service.PrintersByServiceFragment
import tls.NavigationHelper

class PrintersByServiceFragmentAction(
  private val fragment: PrintersByServiceFragment,
  private val kind: Int
) :
    Function0<Any> {
  override operator fun invoke(): Any = when (kind) {
    0 -> fragment
    else -> {
      if (!fragment.viewModel.getIsLoading()) {
        NavigationHelper.findNavController(fragment).navigateUp()
      }
      Unit
    }
  }
}
