/*
 * Fetches the invoicing status box from its use case; combineConversionDataValues runs this on IO.
 */
package app.invoicing.convertquote

import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

suspend fun ConvertInvoicingQuoteToVoucherViewModel.loadInvoicingStatusBox() =
    getInvoicingStatusBoxUseCase.loadInvoicingBox()
