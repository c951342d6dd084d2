/*
 * Dispatches values delivered to PrintersByBluetoothFragment, with the mode fixed at construction
 * deciding what to do. It can toggle header or content visibility, refresh the paired-printer
 * list, check Bluetooth permissions before moving on, or navigate up. The value arrives as Any?
 * and is cast for each mode, so each instance must be fed the type its mode expects, or a
 * ClassCastException follows.
 */
package printer.bluetooth.tasks

import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothFragment

class PrintersBluetoothClickListener(
    private val fragment: PrintersByBluetoothFragment,
    private val mode: Int
) : Function1<Any?, Any?> {
        override fun invoke(result: Any?): Any? {
            when (mode) {
                // show or hide the header layout
                0 -> CommonHelpers.setVisibilityFromBoolean(result as Boolean?, false, 1, null, fragment.binding.headerLayout)
                // show or hide the content layout
                1 -> CommonHelpers.setVisibilityFromBoolean(result as Boolean?, false, 1, null, fragment.binding.contentLayout)
                // update the paired printer list
                2 -> {
                    // Only the List type is checked at runtime, and a null list takes the same
                    // branch as an empty one.
                    @Suppress("UNCHECKED_CAST")
                    val list = result as List<GartaTor>?
                    with(fragment.binding) {
                        // For example, a list of two printers hides the footer, shows the body and
                        // hands the adapter a mutable copy of both, while null or an empty list
                        // does the reverse with a new empty ArrayList.
                        if (list.isNullOrEmpty()) {
                            footerLayout.visible()
                            bodyLayout.gone()
                            fragment.rvGartaTorAdapter.updateDiffUtil(ArrayList())
                        } else {
                            footerLayout.gone()
                            bodyLayout.visible()
                            fragment.rvGartaTorAdapter.updateDiffUtil(list.toMutableList())
                        }
                    }
                }
                // continue when the Bluetooth permissions are granted, otherwise request them
                3 -> {
                    // This is the same permission check that the result listener's location branch
                    // runs, so either path reaches navigateToDrasaLin once permissions are
                    // granted.
                    if (fragment.hasPermissionBluetooth(fragment.bluetoothPermissions))
                        fragment.navigateToDrasaLin()
                    else
                        fragment.bluetoothEnableLauncher.launch(fragment.bluetoothPermissions, null)
                }
                // navigate up only when no paired printer was updated or deleted
                else -> {
                    // Every mode outside 0 to 3 lands in this branch, and the navigation is
                    // skipped as soon as either view-model flag reads true.
                    if ((!fragment.printersByBluetoothViewModel.getIsGartaTorUpdated()) && (!fragment.printersByBluetoothViewModel.getIsGartaTorDeleted()))
                        fragment.findNavController().navigateUp()
                }
            }
            // The return value is always Unit, whatever the mode or input.
            return Unit
        }
    }
