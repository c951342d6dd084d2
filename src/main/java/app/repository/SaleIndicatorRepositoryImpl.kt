/*
 * Builds sales indicators from remote voucher and credit-note queries, each scoped by the invoice
 * code stored in the session. Both methods pass the date range straight to the remote source and
 * return a Failure unchanged. On Success they map the data through
 * SaleIndicatorResponse.toSaleIndicator, so both produce the same indicator type.
 */
package app.repository

import app.contract.InvoicingIndicatorRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.SaleIndicatorResponse
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingIndicatorDataSource
import session.SessionStore

class SaleIndicatorRepositoryImpl(
    private val remoteSource: RemoteInvoicingIndicatorDataSource,
    private val preferenceManager: SessionStore
) : InvoicingIndicatorRepository {

    /**
     * voucherCode narrows the voucher query. The invoice code is read from the session store on
     * every call, so it follows the current session.
     */
    override suspend fun loadSaleVoucherIndicator(
        startDate: String,
        endDate: String,
        voucherCode: String,
    ) =
        when (val result = remoteSource.getSaleVouchers(
            preferenceManager.getInvoiceCode(), startDate, endDate, voucherCode
        )) {
            is Result.Success -> {
                val response = result.response?.data
                if (response != null) {
                    Result.Success(SaleIndicatorResponse.toSaleIndicator(response))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }

    /**
     * Credit notes take no voucher code. A null body or null data yields FailureDataNullError, as
     * in the voucher query.
     */
    override suspend fun loadSaleCreditNoteIndicator(
        startDate: String,
        endDate: String,
    ) =
        when (val result = remoteSource.getSaleCreditNote(
            preferenceManager.getInvoiceCode(), startDate, endDate
        )) {
            is Result.Success -> {
                val response = result.response?.data
                if (response != null) {
                    Result.Success(SaleIndicatorResponse.toSaleIndicator(response))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }
}
