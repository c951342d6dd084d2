/*
 * Shares the credit note through WhatsApp each time the observed value changes. The emitted value
 * itself is ignored, and only the construction-time type chooses between sending the document and
 * sending a text. Both paths read the client phone from the fragment's view model.
 */
package app.creditnote.detail

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment

// type 0 sends the credit note document, any other value sends a text message
internal class CreditNoteWhatsappObserver(
    private val fragment: DetailCreditNoteFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type) {
            0 -> fragment.viewModel.run {
                // The document is located from the credit note code, folder name and application
                // id.
                sendDocumentByWhatsapp(
                    fragment, creditNoteCode, clientPhone, folderName, applicationId
                )
            }
            else -> fragment.viewModel.run {
                sendMessageByWhatsapp(
                    fragment, clientPhone,
                    fragment.resources.getString(
                        R.string.txt_dear_customer_we_send_you_your, DocumentsTypeEnum.CREDIT_NOTE.alias
                    )
                )
            }
        }
    }
}
