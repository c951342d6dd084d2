/*
 * Supplies the single action out of printersByServiceFragment as a NavDirections with no
 * arguments. The private constructor leaves the companion function as the only way to get it.
 */
package pe.quadeto.gestiona.integrator_printers.printer.service

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.integrator_printers.R

/**
 * The navigation actions of printersByServiceFragment in nav_graph_integrator_printers.
 */
class PrintersByServiceFragmentDirections private constructor() {
    companion object {
        fun actionPrintersByServiceFragmentToPrintersRegisterConfigurationsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_printersByServiceFragment_to_printersRegisterConfigurationsFragment)
    }
}
