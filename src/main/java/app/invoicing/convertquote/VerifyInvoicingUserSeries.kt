/*
 * Loads vouchers through the series-assignment use case; this runs in parallel with the status box
 * load.
 */
package app.invoicing.convertquote

import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

suspend fun ConvertInvoicingQuoteToVoucherViewModel.verifyInvoicingUserSeries() =
    verifyInvoicingUserSeriesAssignedUseCase.loadVouchers()
