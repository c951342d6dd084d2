/*
 * Reacts to a LiveData change by sharing the fragment's register over WhatsApp, ignoring the
 * emitted value; kind chooses the action.
 */
package app.notebook.confirm

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment

class ConfirmRegisterChangeObserver(
    private val fragment: ConfirmRegisterFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 sends the register document, using the fragment's code and phone plus the
            // view model's folder name and application id.
            0 -> fragment.sendDocumentByWhatsapp(
                fragment.registerCode, fragment.clientPhone,
                fragment.registerViewModel.getFolderName(),
                fragment.registerViewModel.getApplicationId()
            )
            else -> {
                // Any other kind sends only a text message to the client phone, built from a
                // string resource filled with the register document alias.
                val phoneNumber = fragment.clientPhone
                val message = fragment.resources.getString(
                    R.string.txt_dear_customer_we_send_you_your,
                    DocumentsTypeEnum.REGISTER.getAlias()
                )
                fragment.sendMessageByWhatsapp(phoneNumber, message)
            }
        }
    }
}
