/*
 * Deletes the selected quote order cart from local storage, keyed by the view model's selmeToId
 * and current user id.
 */
package app.invoicing.summary2

import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel
import app.repository.InvoicingQuoteOrderCartRepositoryImpl

/**
 * Requires the use case's repository to be InvoicingQuoteOrderCartRepositoryImpl.
 */
suspend fun SummaryVoucherViewModel.deleteInvoicingQuoteOrderCartCoroutine() =
    (this.deleteInvoicingQuoteOrderCartByIdUseCase.invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource.deleteInvoicingQuoteOrderCartById(
        this.selmeToId,
        this.getUserId()
    )
