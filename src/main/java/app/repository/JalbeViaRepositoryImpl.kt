/*
 * Serves delivery records scoped to the notebook code kept in the session store. Every method
 * reads preferenceManager.getNotebookCode() at call time and passes it first to the remote source,
 * so results follow whichever notebook the session holds at that moment. The search, send and
 * detail calls map the payload through companion converters and turn a null data field into
 * Failure(FailureDataNullError). The PDF call passes its data through even when null, and the
 * print call always builds a GenericPrint. Remote failures are returned unchanged in every method.
 */
package app.repository

import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.model.DataJalbeVia
import app.contract.Validator
import contract.JalbeViaRepository
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataJalbeViaResponse
import pe.quadeto.gestiona.data.network.response.product.DataJalbeViaResponse.Companion.toDataJalbeVia
import pe.quadeto.gestiona.data.network.response.product.JalbeViaResponse
import pe.quadeto.gestiona.data.network.response.product.JalbeViaResponse.Companion.toJalbeVia
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteJalbeViaDataSource
import pe.quadeto.gestiona.domain.request.JalbeViaRequest
import session.SessionStore

class JalbeViaRepositoryImpl(
    private val remoteSource: RemoteJalbeViaDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : JalbeViaRepository, Validator {

    override suspend fun getDataDelivery(
        pageNumber: Int?,
        pageSize: Int?,
        query: String?,
        startDate: String?,
        endDate: String?,
        sortType: String?
    ): Result<DataJalbeVia?> {
        // The remote call expects pageSize after endDate, not second as in this signature. All the
        // filters may be null and are forwarded as they are.
        return when (val response = remoteSource.getDataDelivery(preferenceManager.getNotebookCode(), pageNumber, query, startDate, endDate, pageSize, sortType)) {
            is Result.Success -> {
                val data = response.response?.data
                if (data != null) {
                    Result.Success(DataJalbeViaResponse.toDataJalbeVia(data))
                } else {
                    // A Success without data is turned into a failure with a fixed message, so
                    // Success(null) never leaves this method despite the nullable type.
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> response
        }
    }

    override suspend fun sendDelivery(delivery: JalbeViaRequest): Result<JalbeVia?> {
        // The request object is forwarded unmodified, and the notebook code is taken from the
        // session rather than from the request.
        return when (val response = remoteSource.sendDelivery(preferenceManager.getNotebookCode(), delivery)) {
            is Result.Success -> {
                val data = response.response?.data
                if (data != null) {
                    Result.Success(JalbeViaResponse.toJalbeVia(data))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> response
        }
    }

    override suspend fun getDeliveryDetailById(deliveryId: String): Result<JalbeVia?> {
        return when (val response = remoteSource.getDeliveryDetailById(preferenceManager.getNotebookCode(), deliveryId)) {
            is Result.Success -> {
                val data = response.response?.data
                if (data != null) {
                    // A detail response is mapped with the same converter that sendDelivery uses,
                    // so both methods return the same model shape.
                    Result.Success(JalbeViaResponse.toJalbeVia(data))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> response
        }
    }

    override suspend fun downloadPdfDelivery(notebookId: String): Result<String?> {
        return when (val response = remoteSource.downloadPdfDelivery(preferenceManager.getNotebookCode(), notebookId)) {
            is Result.Success -> {
                // There is no null check here, so a missing body or data field yields
                // Success(null) and callers must handle a null String.
                Result.Success(response.response?.data)
            }

            is Result.Failure -> response
        }
    }

    override suspend fun printDelivery(deliveryId: String): Result<GenericPrint> {
        return when (val response = remoteSource.printDelivery(preferenceManager.getNotebookCode(), deliveryId)) {
            is Result.Success -> {
                // A missing body or data field makes the first value false, and the message is
                // passed through, possibly as null. For example, a body with data null and message
                // "x" gives GenericPrint(false, "x").
                val print = GenericPrint(
                    response.response?.data ?: false,
                    response.response?.message
                )
                Result.Success(print)
            }

            is Result.Failure -> response
        }
    }


}
