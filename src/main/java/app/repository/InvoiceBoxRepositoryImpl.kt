/*
 * Reads and opens the cash box for the current invoice code taken from SessionStore. Both calls
 * map a successful payload, together with the envelope's message, into an InfoStatusBox through
 * InfoStatusBoxResponse.toInfoStatusBox. Opening therefore returns the box state that follows the
 * open, in the same shape as a status query. Null data becomes a FailureDataNullError, and a
 * Failure from the source is passed through unchanged.
 */
package app.repository

import app.contract.InvoiceBoxRepository
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.InfoStatusBoxResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingBoxDataSource
import pe.quadeto.gestiona.domain.request.AmountRequest
import session.SessionStore

class InvoiceBoxRepositoryImpl(
    private val remoteSource: RemoteInvoicingBoxDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : InvoiceBoxRepository {
    /**
     * The invoiceCode is read from the session on each call rather than cached.
     */
    override suspend fun getStatusBox(): Result<InfoStatusBox> {
        return when (val response =
            remoteSource.getStatusBox(invoiceCode = preferenceManager.invoiceCode)) {
            is Result.Success -> {
                val dataResponse = response.response?.data
                if (dataResponse != null) {
                    // The server message is passed beside the data. It can be null even when data
                    // is present.
                    return Result.Success(
                        response = InfoStatusBoxResponse.toInfoStatusBox(
                            dataResponse,
                            response.response?.message
                        )
                    )
                } else {
                    return Result.Failure(exception = FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> response
        }
    }

    /**
     * The opening amount is sent as a UnitPrecision value, wrapped in an AmountRequest body.
     */
    override suspend fun openBox(amount: UnitPrecision): Result<*> {
        val amountRequest = AmountRequest(amount = amount)
        return when (val response =
            remoteSource.openBox(invoiceCode = preferenceManager.invoiceCode, request = amountRequest)) {
            is Result.Success -> {
                val dataResponse = response.response?.data
                if (dataResponse != null) {
                    // The result has the same mapping as getStatusBox, though the declared type is
                    // Result<*>.
                    return Result.Success(
                        response = InfoStatusBoxResponse.toInfoStatusBox(
                            dataResponse,
                            response.response?.message
                        )
                    )
                } else {
                    return Result.Failure(exception = FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> response
        }
    }
}
