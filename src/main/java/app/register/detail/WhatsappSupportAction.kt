/*
 * Opens a WhatsApp message to the support number from DeviceUtil, prefilled with a string
 * resource; the key and bundle arguments are ignored.
 */
package app.register.detail

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment

class WhatsappSupportAction(
    val fragment: DetailRegisterFragment,
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        val numberSupport = DeviceUtil.getNumberSupport()
        // The message comes from the fragment's resources, so its text follows the active locale.
        val message = fragment.resources.getString(
            R.string.txt_i_want_to_enable_my_electronic_invoicing_on_the_ferrexperto_gestiona_platform,
        )
        fragment.sendMessageByWhatsapp(numberSupport, message)
    }
}
