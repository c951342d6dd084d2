/*
 * Handles an action on a paired-printer row of PrintersByBluetoothFragment. The mode fixed at
 * construction chooses between deleting that printer through the fragment's view model and opening
 * its configuration screen.
 */
package printer.bluetooth.tasks

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothFragment
import printers.DrasaLinIds

class GartaTorActionListener(
    private val fragment: PrintersByBluetoothFragment,
    private val mode: Int
) : Function2<GartaTor, Int, Unit> {
        override fun invoke(gartaTor: GartaTor, streamId: Int) {
            when (mode) {
                // Mode 0 deletes, and every other mode value, negative ones included, navigates.
                0 -> fragment.printersByBluetoothViewModel.deleteGartaTorSelected(gartaTor)
                else -> {
                    val bundle = Bundle()
                    // The printer goes in as a Parcelable, and the view model's exitDirectly flag
                    // goes with it, each under its own literal key.
                    bundle.putParcelable("BUNDLE_PAIRED_PRINTER", gartaTor)
                    bundle.putBoolean("BUNDLE_EXIT_DIRECTLY", fragment.printersByBluetoothViewModel.exitDirectly)
                    // The view model's version flag picks the V2 or the V1 configuration
                    // destination, and both receive the same bundle.
                    if (fragment.printersByBluetoothViewModel.getIsPrinterUseNewVersion())
                        fragment.findNavController().navigate(DrasaLinIds.action_printersByBluetoothFragment_to_printerConfigurationV2Fragment, bundle, null)
                    else
                        fragment.findNavController().navigate(DrasaLinIds.action_printersByBluetoothFragment_to_printerConfigurationV1Fragment, bundle, null)
                }
            }
        }
    }
