package app.quote.detail

import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment

/** sendDocumentByWhatsapp under the parameter names the quote detail's WhatsApp observer passes (code and phone). */
internal fun DetailInvoicingQuoteFragment.sendDocumentByWhatsapp(
    documentCodeOrNumber: String,
    clientPhone: String,
    folderName: String,
    applicationId: String
) = sendDocumentByWhatsapp(txtCode = documentCodeOrNumber, txtPhone = clientPhone, folderName = folderName, applicationId = applicationId)

/** sendMessageByWhatsapp under the parameter names the same observer passes (phone and text). */
internal fun DetailInvoicingQuoteFragment.sendMessageByWhatsapp(clientPhone: String, msgText: String) =
    sendMessageByWhatsapp(txtPhone = clientPhone, message = msgText)
