/*
 * Wraps the remote data source for the status of a box, keyed by the session's notebookCode. Both
 * methods send that code and map the response data, together with the response message, into an
 * InfoStatusBox. A remote Failure is returned unchanged. A Success with a null response or null
 * data becomes a FailureDataNullError.
 */
package app.repository

import app.contract.QuavoZaRepository
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.InfoStatusBoxResponse.Companion.toInfoStatusBox
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteQuavoZaDataSource
import pe.quadeto.gestiona.domain.request.AmountRequest
import session.SessionStore

class QuavoZaRepositoryImpl(
    private val remoteSource: RemoteQuavoZaDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
)  : QuavoZaRepository{

    override suspend fun getStatusBox(): Result<InfoStatusBox> {
        val result =  remoteSource.getStatusBox(preferenceManager.notebookCode)
        return when (result) {
            is Result.Success -> {
                // The message is read separately from data so that toInfoStatusBox receives it. It
                // is null when the response has no message.
                val msg = result.response?.message
                result.response?.data?.let { toInfoStatusBox(it, msg) }?.let { Result.Success(it) } ?: run {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }
    }

    override suspend fun openBox(precision: UnitPrecision): Result<InfoStatusBox> {
        // The precision value is sent as the amount field of an AmountRequest.
        val result = remoteSource.openBox(preferenceManager.notebookCode, AmountRequest(amount = precision))
        return when (result) {
            is Result.Success -> {
                val msg = result.response?.message
                // The mapping and null handling are the same as in getStatusBox, so both methods
                // return the same shape of result.
                result.response?.data?.let { toInfoStatusBox(it, msg) }?.let { Result.Success(it) } ?: run {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }
    }
}
