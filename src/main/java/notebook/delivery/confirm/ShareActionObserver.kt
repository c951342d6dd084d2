package notebook.delivery.confirm

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmFragment

// kind 0 shares the delivery document, any other value sends a text message.
class ShareActionObserver(
    val fragment: JalbeViaConfirmFragment,
    val kind: Int,
) : Observer<Any?> {
    /**
     * The observed value is ignored, so every emission triggers a new WhatsApp send, including
     * repeated ones.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // The document is located by registerCode inside the view model's folder name. It is
            // sent to clientPhone with the application id.
            0 -> fragment.sendDocumentByWhatsapp(fragment.registerCode, fragment.clientPhone, fragment.viewModel.getFolderName(), fragment.viewModel.getApplicationId())
            else -> fragment.sendMessageByWhatsapp(
                fragment.clientPhone,
                fragment.resources.getString(R.string.txt_dear_customer_we_send_you_your, DocumentsTypeEnum.REGISTER.alias),
            )
        }
    }
}
