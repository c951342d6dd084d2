/*
 * Zero-argument action chosen by kind: kind 0 returns the fragment itself, and any other kind pops
 * the back stack and returns Unit, discarding popBackStack's result.
 */
package app.remission.summary

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexFragment

class SummarySolsaRexNavAction(
    private val fragment: SummarySolsaRexFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any =
        when(kind) {
            0 -> fragment
            else -> {
                fragment.findNavController().popBackStack()
                Unit
            }
        }
}
