/*
 * Supplies the localized without-correlative text on each call; getString needs the fragment to be
 * attached to a context when invoked.
 */
package ui.confirmpurchase

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.jalrovo.creation.confirm.ConfirmGarvoNexFragment

class ConfirmPurchaseWithoutCorrelativeHint(private val fragment: ConfirmGarvoNexFragment) : () -> String{
    override fun invoke(): String {
        return fragment.getString(R.string.txt_without_correlative)
    }
}
