/*
 * Variant 0 returns the fragment itself. Any other variant pops the fragment's navigation back
 * stack and returns Unit, discarding the Boolean that popBackStack reports.
 */
package app.freeproduct

import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductFragment
import androidx.navigation.fragment.findNavController

class FreeProductFragmentLambda(
    private val fragment: FreeProductFragment,
    private val variant: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                fragment
            }
            else -> {
                fragment.findNavController().popBackStack()
                Unit
            }
        }
    }
}
