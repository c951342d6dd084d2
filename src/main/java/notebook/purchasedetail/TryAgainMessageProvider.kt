/*
 * Supplies the localized try-again error message from the fragment's resources on each call.
 */
package notebook.purchasedetail

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexFragment

class TryAgainMessageProvider(private val fragment: DetailGarvoNexFragment) : () -> String {
    override fun invoke(): String = fragment.resources.getString(R.string.txt_error_message_try_again)
}
