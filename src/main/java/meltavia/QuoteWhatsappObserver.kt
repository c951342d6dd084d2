/*
 * On every emission it sends something by WhatsApp to the fragment's phone number, ignoring the
 * value. Kind 0 shares the quote document found by serial, folder name and application ID. Any
 * other kind sends a text message built from the quotation alias.
 */
package meltavia

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment

internal class QuoteWhatsappObserver(
    private val fragment: MeltaViaFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // The value is ignored, so any emission, including null, triggers a send.
            0 -> fragment.sendDocumentByWhatsapp(
                fragment.quoteSerial,
                fragment.phoneNumber,
                fragment.viewModel.getFolderName(),
                fragment.viewModel.getApplicationId(),
            )

            else -> fragment.sendMessageByWhatsapp(
                fragment.phoneNumber,
                fragment.resources.getString(
                    R.string.txt_dear_customer_we_send_you_your,
                    DocumentsTypeEnum.QUOTATION.alias,
                ),
            )
        }
    }
}
