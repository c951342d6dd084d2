/*
 * Packs one of two fragment actions, picked by index, into a no-argument function.
 */
package app.listplans

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.integrator_authentication.choosePlan.plans.ListPlansFragment

class ListPlansFragmentAction(val fragment: ListPlansFragment, private val index: Int) : () -> Any? {
	override fun invoke(): Any? {
		// Index 0 returns the fragment itself; any other pops the back stack and returns Unit.
		return when(index) {
			0 -> fragment
			else -> {
				fragment.findNavController().popBackStack()
				Unit
			}
		}
	}
}
