/*
 * Observes two live values selected by `kind`, ignoring the emitted value itself. Kind 0 reports a
 * successful save, then either finishes the activity or navigates to the printers screen. Any
 * other kind stops the refresh spinner and hides the configuration panel.
 */
package printerconfig

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.integrator_printers.R as PrintersR
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2Fragment

class PrinterConfigurationObserver(val fragment: PrinterConfigurationV2Fragment, val kind: Int): Observer<Any?> {

    override fun onChanged(value: Any?) { when(kind) {
        0 -> {
            fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_printer_successfully_configured))
            // The view model's `exitDirectly` flag decides between closing the whole activity and
            // returning to the printers list inside it.
            if (fragment.viewModel.exitDirectly){ fragment.activity?.finish()  }
            else { fragment.findNavController().navigate(PrintersR.id.action_printerConfigurationV2Fragment_to_printersFragment, null, null) }
        }

        else -> {
            fragment.binding.srlPrinterConfiguration.isRefreshing = false
            fragment.binding.clPrinterConfiguration.gone()
        }
    } }

}
