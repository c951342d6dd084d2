package pe.quadeto.gestiona.notebook_deliveries.creation.confirm

import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth

/**
 * A successful print answer goes to the printer paired in preferences: its settings are handed to
 * the printing and the connection is started on its address, as the other print paths do. A
 * failed answer sends nothing.
 */
internal fun Bluetooth.sendBluetoothPrinter(print: GenericPrint?, gartaTor: GartaTor?) {
    if (print?.status != true) return
    printing?.setGartaTor(gartaTor)
    onStart(gartaTor?.address)
}
