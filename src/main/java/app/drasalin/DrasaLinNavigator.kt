/*
 * A no-argument callback in which kind 0 returns the fragment itself. Any other kind navigates up
 * through the fragment's nav controller and returns Unit.
 */
package app.drasalin

import androidx.navigation.fragment.NavHostFragment
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinFragment

class DrasaLinNavigator(private val fragment: DrasaLinFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment
            else -> {
                NavHostFragment.findNavController(fragment).navigateUp()
                Unit
            }
        }
    }
}
