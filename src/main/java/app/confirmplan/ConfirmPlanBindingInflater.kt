/*
 * Exposes the generated binding's inflate as a function value taking the inflater, the optional
 * parent and the attach flag.
 */
package app.confirmplan

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.integrator_authentication.databinding.FragmentConfirmPlanBinding

object ConfirmPlanBindingInflater {
    val FRAGMENT_INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmPlanBinding =
        FragmentConfirmPlanBinding::inflate // binding inflater
}
