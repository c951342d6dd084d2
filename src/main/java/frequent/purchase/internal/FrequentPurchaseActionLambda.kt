/*
 * A no-argument function whose action depends on caseIndex. Case 0 returns the fragment itself.
 * Any other index finishes the host activity and returns Unit.
 */
package frequent.purchase.internal

import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexFragment

private class Frequent_Purchase_Action_Lambda(
    private val fragment: FrequentGarvoNexFragment,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                fragment
            }
            else -> {
                // If the fragment has no activity, the safe call skips finish and Unit is still
                // returned.
                fragment.activity?.finish()
                Unit
            }
        }
    }
}
