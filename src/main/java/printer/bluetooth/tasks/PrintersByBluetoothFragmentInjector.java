package printer.bluetooth.tasks;

import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface PrintersByBluetoothFragmentInjector {
    void injectFragment(PrintersByBluetoothFragment fragment);
}
