/*
 * A function object whose kind chooses between returning the fragment and making the fragment
 * finish with a result, which returns Unit.
 */
package solnozo.profits.ui

import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment

internal class ProfitsFragmentAction(private val fragment: SolnoZoProfitsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // kind 0: returns the fragment itself
            0 -> return fragment
            else -> {
                fragment.finishWithResult()
                return Unit
            }
        }
    }
}
