/*
 * Returns the without-correlative string from the fragment's resources each time it is invoked, so
 * the fragment must be attached at that moment.
 */
package ui.confirmpurchase

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.jalrovo.creation.confirm.ConfirmGarvoNexFragment

class ConfirmPurchaseWithoutCorrelativeText(private val fragment: ConfirmGarvoNexFragment) : () -> String{
    override fun invoke(): String {
        return fragment.getString(R.string.txt_without_correlative)
    }
}
