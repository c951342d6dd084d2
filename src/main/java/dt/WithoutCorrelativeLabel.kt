/*
 * Returns the fragment's txt_without_correlative string resource each time it is invoked.
 */
package dt

import pe.quadeto.gestiona.common.R

class WithoutCorrelativeLabel(val fragment: GarvoNexEditStepOneFragment) : () -> String {
    override fun invoke(): String = fragment.getString(R.string.txt_without_correlative)
}
