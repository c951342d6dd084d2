/*
 * Observes a view model event and shares the quote over WhatsApp. Type 0 sends the quote document
 * by its code to the fragment's phone, and any other type sends a text message naming the
 * quotation document type.
 */
package app.telnerel.confirm

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelFragment

class QuoteActionObserver(
    private val fragment: ConfirmTelneRelFragment,
    private val type: Int,
) : Observer<Any?> {

    /**
     * The emitted value is never read, so any change triggers a send.
     */
    override fun onChanged(it: Any?) {
        fragment.run {
            when (type) {
                0 -> sendDocumentByWhatsapp(
                    quoteCode,
                    phone,
                    viewModel.folderName,
                    viewModel.applicationId,
                )

                else -> sendMessageByWhatsapp(
                    phone,
                    resources.getString(
                        R.string.txt_dear_customer_we_send_you_your,
                        DocumentsTypeEnum.QUOTATION.alias,
                    )
                )
            }
        }
    }
}
