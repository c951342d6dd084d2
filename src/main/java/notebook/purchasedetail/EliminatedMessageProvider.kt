/*
 * Supplies the localized purchase-eliminated message from the fragment's resources on each call.
 */
package notebook.purchasedetail

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexFragment

class EliminatedMessageProvider(private val fragment: DetailGarvoNexFragment) : () -> String {
    override fun invoke(): String = fragment.resources.getString(R.string.txt_purchase_eliminated)
}
