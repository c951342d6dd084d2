package printer.bluetooth.tasks

import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothFragment
import tls.NavigationHelper

/** Type 0 yields the fragment; any other type navigates up unless a printer update or deletion is pending. */
class BluetoothFragmentLambda(val fragment: PrintersByBluetoothFragment, val type: Int): () -> Any {

    override fun invoke(): Any {
        if (type == 0) return this.fragment
        if (!this.fragment.printersByBluetoothViewModel.getIsGartaTorUpdated() && !this.fragment.printersByBluetoothViewModel.getIsGartaTorDeleted()){
            NavigationHelper.findNavController(fragment).navigateUp()
        }
        // Non-zero types return Unit whether or not navigation happened, so only the type 0 result
        // carries a value.
        return Unit
    }
}
