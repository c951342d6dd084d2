/*
 * Ignores its string and Bundle arguments and sends a fixed WhatsApp message, taken from a string
 * resource, to the support number.
 */
package app.main.fragment

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_main.MainFragment

class WhatsappSupportSender(private val fragment: MainFragment) : (String, Bundle) -> Unit {
    override fun invoke(p0: String, p1: Bundle) {
        // The fragment's resources are read here, so it must be attached when this runs.
        fragment.sendMessageByWhatsapp(DeviceUtil.getNumberSupport(), fragment.resources.getString(R.string.txt_i_want_to_enable_my_electronic_invoicing_on_the_ferrexperto_gestiona_platform))
    }
}
