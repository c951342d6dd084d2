/*
 * Reacts to a Boolean event from the delivery confirmation fragment by opening a share through the
 * WhatsApp helpers to the client's phone. The `caseIndex` set at construction chooses between
 * sending the voucher document and sending a formatted text message.
 */
package invoicing.delivery.confirm

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmFragment

class WhatsappSendObserver(
    private val fragment: InvoicingDeliveryConfirmFragment,
    private val caseIndex: Int
) : Observer<Boolean> {

    /**
     * The observed value `t` is never read, so every emission, true or false, triggers a send.
     */
    override fun onChanged(t: Boolean) {
        when (caseIndex) {
            // The document is identified by the voucher code together with the view model's folder
            // name and application id.
            0 -> fragment.sendDocumentByWhatsapp(
                fragment.voucherCode,
                fragment.clientPhone,
                fragment.viewModel.getFolderName(),
                fragment.viewModel.getApplicationId()
            )

            else -> fragment.sendMessageByWhatsapp(
                fragment.clientPhone,
                fragment.resources.getString(
                    R.string.txt_dear_customer_we_send_you_your,
                    DocumentsTypeEnum.REGISTER.alias
                )
            )
        }
    }
}
