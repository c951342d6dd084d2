/*
 * Reacts to LiveData changes for the quote detail fragment by opening WhatsApp, ignoring the
 * emitted value itself. Code 0 shares the quote document identified by the quote code, folder name
 * and application id to the client's phone; any other code sends the client a text message built
 * from a string resource with the quotation type's alias filled in.
 */
package app.quote.detail

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment

class QuoteWhatsappObserver(
    private val fragment: DetailInvoicingQuoteFragment,
    private val anInt: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        return when (anInt) {
            0 -> {
                fragment.sendDocumentByWhatsapp(
                    documentCodeOrNumber = fragment.viewModel.quoteCode,
                    clientPhone = fragment.viewModel.clientPhone,
                    folderName = fragment.viewModel.folderName,
                    applicationId = fragment.viewModel.applicationId
                )
            }

            else -> {
                //Enviamos el mensaje por whatsapp
                fragment.sendMessageByWhatsapp(
                    clientPhone = fragment.viewModel.clientPhone,
                    msgText =  fragment.resources.getString(
                        R.string.txt_dear_customer_we_send_you_your,
                        DocumentsTypeEnum.QUOTATION.alias
                    )
                )
            }
        }

    }
}
