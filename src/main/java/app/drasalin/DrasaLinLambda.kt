/*
 * One callback class for DrasaLinFragment in which `kind` picks the behaviour. Kind 0 passes a
 * scan-state value to a DispatchRunnable, kind 1 shows or hides the loading overlay, and any other
 * kind navigates up.
 */
package app.drasalin

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.support2.setVisibilityFromBoolean
import app.work.runtime.DispatchRunnable
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinFragment

class DrasaLinLambda(private val fragment: DrasaLinFragment, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                // The runnable is posted to the device list's queue instead of running inline, and
                // the value it carries may be null.
                val scanStarted = it as Boolean?
                fragment.binding.rvBluetoothDevices.post(DispatchRunnable(12, fragment, scanStarted))
            }

            1 -> {
                val isLoading = it as Boolean?
                fragment.binding.clLoading.setVisibilityFromBoolean(value = isLoading)
            }

            else -> {
                val root = it as View
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
        // Every kind returns Unit.
        return Unit
    }
}
