package printerconfig

import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2Fragment
import androidx.navigation.fragment.findNavController

// Kind 0 supplies the fragment; any other kind navigates back unless the screen is loading.
class FragmentSupplier(
  val fragment: PrinterConfigurationV2Fragment,
  val kind: Int,
) : () -> Any {
  /**
   * Kind 0 returns the fragment; every other kind returns Unit.
   */
  override fun invoke(): Any = when (kind) {
    0 -> fragment

    else -> {
      if (!fragment.viewModel.getIsLoading()) {
        fragment.findNavController().popBackStack()
      }
      Unit
    }
  }
}
