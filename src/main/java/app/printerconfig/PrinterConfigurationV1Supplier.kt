/*
 * Builds zero-argument actions for the printer configuration screen: code 0 returns the fragment,
 * and any other code navigates back only when nothing is loading and no GartaTor has been created,
 * returning Unit.
 */
package app.printerconfig

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1Fragment

class PrinterConfigurationV1Supplier(
    val fragment: PrinterConfigurationV1Fragment,
    val action: Int,
) :
    Function0<Any> {
    override fun invoke(): Any = when(action) {
        0 -> fragment
        else -> {
            if(!fragment.viewModel.getIsLoading() &&
                !fragment.viewModel.getIsGartaTorCreated()
            ) {
                fragment.findNavController().popBackStack()
            }
            Unit
        }
    }
}
