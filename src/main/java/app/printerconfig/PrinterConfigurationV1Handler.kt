/*
 * Dispatches printer configuration screen events to a handler chosen by the action code given at
 * construction. Code 0 toggles the loading view, 1 leaves the screen once creation is reported, 2
 * goes back only when idle, 3 fills in and saves the fragment's GartaTor, and any other code
 * connects or first asks for Bluetooth permissions. Every handler returns Unit.
 */
package app.printerconfig

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1Fragment
import pe.quadeto.gestiona.integrator_printers.databinding.FragmentPrinterConfigurationV1Binding
import printerresources.PrinterViewIds
import app.support2.CommonHelpers

class PrinterConfigurationV1Handler(
    val fragment: PrinterConfigurationV1Fragment,
    val action: Int,
) :
    Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when(action) {
            0 -> CommonHelpers.setVisibilityFromBoolean(
                p1 as Boolean,
                false,
                1,
                null,
                (fragment.binding as FragmentPrinterConfigurationV1Binding).clLoading
            )
            // A false argument does nothing; true either navigates to the printers screen or, when
            // getExitDirectly is set, finishes the whole activity.
            1 -> if(p1 as Boolean) {
                if(!fragment.viewModel.getExitDirectly()) {
                    fragment.findNavController().navigate(
                        PrinterViewIds.action_printerConfigurationV1Fragment_to_printersFragment,
                        null,
                        null
                    )
                } else {
                    fragment.activity?.finish()
                }
            }
            2 -> {
                // Going back is blocked while loading or after a GartaTor has been created.
                if(!fragment.viewModel.getIsLoading() &&
                    !fragment.viewModel.getIsGartaTorCreated()
                ) {
                    fragment.findNavController().popBackStack()
                }
            }
            // With a null gartaTor the sizes are skipped, but the Bluetooth type and the null
            // printer are still saved.
            3 -> {
                fragment.gartaTor?.paperSize = fragment.paperWidth.toInt()
                fragment.gartaTor?.logoSize = fragment.logoSize.toInt()
                fragment.gartaTor?.isSelected = true
                fragment.viewModel.savePrinterTypeId(PrintersTypeTypeEnum.BLUETOOTH.id)
                fragment.viewModel.saveGartaTorCreated(fragment.gartaTor)
            }
            else -> if(
                fragment.hasPermissionBluetooth(fragment.permissions)
            ) {
                // With permission granted the connection starts at once; otherwise the launcher
                // asks for the same permissions list.
                fragment.connectPrinter()
            } else {
                fragment.permissionLauncher.launch(fragment.permissions, null)
            }
        }
        return Unit
    }
}
