package app.hilt.base

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

class QuoteActionObserver(
    private val fragment: DetailTelneRelFragment,
    private val kind: Int
) : Observer<Any?> {
    /**
     * Ignores the observed value and sends the quote over WhatsApp, with the kind chosen at
     * construction. Kind 0 sends the quote document, and any other kind sends a text message.
     */
    override fun onChanged(it: Any?) { when (kind) {
        0 -> { val fr = fragment
            fr.sendDocumentByWhatsapp(fr.viewModel.quoteCode, fr.viewModel.clientPhone, fr.viewModel.folderName, fr.viewModel.applicationId)
        }
        else -> { val fr = fragment
            // The message is a string resource formatted with the alias of the quotation document
            // type.
            fr.sendMessageByWhatsapp(fr.viewModel.clientPhone, fr.resources.getString(R.string.txt_dear_customer_we_send_you_your, DocumentsTypeEnum.QUOTATION.alias))
        } } }
}
