/*
 * Handles purchase operations for the notebook held in the session: each method reads the notebook
 * code from `SessionStore` on every call and sends it, with the method's own arguments, to a data
 * source. Frequent-purchase lookups go to `MockDataSource`, and all the other calls go to
 * `RemoteGarvoNexDataSource`. A `Result.Failure` from a source is returned unchanged. Where a
 * success carries a payload, its `data` is converted into a domain model by the matching response
 * companion. A success whose body or `data` is null becomes a `FailureDataNullError`, so callers
 * never receive a `Success` holding a null model.
 */
package app.repository

import app.contract.PurchaseRepository
import pe.quadeto.gestiona.common.model.DataPurchase
import pe.quadeto.gestiona.common.model.FrequentPurchase
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.Purchase
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataPurchaseResponse
import pe.quadeto.gestiona.data.network.response.product.FrequentPurchaseResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.response.product.PurchaseResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteGarvoNexDataSource
import pe.quadeto.gestiona.domain.request.PurchaseCartRequest
import pe.quadeto.gestiona.domain.request.PurchaseEditRequest
import session.SessionStore

class GarvoNexRepository(
    private val remoteSource: RemoteGarvoNexDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
): PurchaseRepository {

    override suspend fun deletePurchase(id: String): Result<String?> {
        // The notebook code is read at call time rather than stored, so a change of notebook in
        // the session applies to the next call without rebuilding this repository.
        return when (val response = remoteSource.deletePurchase(preferenceManager.getNotebookCode(), id)) {
            // A successful call yields the server message, which may be null
            is Result.Success -> Result.Success(response.response?.message)

            is Result.Failure -> response
        }
    }

    /**
     * Both dates are passed to the source exactly as given; they are not parsed or checked here.
     */
    override suspend fun downloadExcelPurchase(startDate: String, endDate: String): Result<GenericDownload> {
        return when (val response = remoteSource.downloadExcelPurchase(preferenceManager.getNotebookCode(), startDate, endDate)) {
            is Result.Success -> {
                // The safe calls make `run` yield null when either the response body or its `data`
                // is null; the elvis then turns that into a failure with a fixed message instead
                // of a success.
                response.response?.data?.run {
                    Result.Success(GenericDownloadResponse.toGenericDownload(this))
                } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }

            is Result.Failure -> response
        }
    }

    override suspend fun editPurchase(
        id: String,
        purchaseEditRequest: PurchaseEditRequest
    ): Result<String?> {
        // Unlike the fetch methods, this call never produces `FailureDataNullError`, since a null
        // body just gives a null message.
        return when (val response = remoteSource.editPurchase(preferenceManager.getNotebookCode() ,id, purchaseEditRequest)) {
            // A successful call yields the server message, which may be null
            is Result.Success -> Result.Success(response.response?.message)

            is Result.Failure -> response
        }
    }

    override suspend fun getDataPurchase(
        page: Int?,
        startDate: String,
        endDate: String,
        search: String,
        size: Int?
    ): Result<DataPurchase> {
        // Named arguments map `page` to `nextPage`, `size` to `perPage` and the dates to
        // `from`/`to`; a null `page` or `size` is forwarded as is.
        return when (val response = remoteSource.getDataPurchase(notebookCode = preferenceManager.getNotebookCode(), nextPage = page, search = search, from = startDate, to = endDate, perPage = size)) {
            is Result.Success -> {
                response.response?.data?.run {
                    val dataPurchase = DataPurchaseResponse.toDataPurchase(this)
                    Result.Success(dataPurchase)
                } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }

            is Result.Failure -> response
        }
    }

    override suspend fun getFrequentPurchase(): Result<List<FrequentPurchase>> {
        // This lookup is answered by the mock source, not the remote one, though it is still keyed
        // by the notebook code.
        return when (val response =
            mockDataSource.getFrequentPurchase(preferenceManager.getNotebookCode())) {
            is Result.Success -> {
                response.response?.data?.run {
                    // Converts the whole response list in one call; an empty list still counts as
                    // data and yields a success.
                    val purchaseOrder = FrequentPurchaseResponse.toListFrequentPurchase(this)
                    Result.Success(purchaseOrder)
                } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }

            is Result.Failure -> response
        }
    }

    override suspend fun getFrequentPurchaseDetail(id: String): Result<FrequentPurchase> {
        return when (val response =
            mockDataSource.getFrequentPurchaseDetail(preferenceManager.getNotebookCode(), id)) {
            is Result.Success -> {
                // Single-item counterpart of `getFrequentPurchase`, also answered by the mock
                // source.
                response.response?.data?.run {
                    val purchaseDetail =
                        FrequentPurchaseResponse.toFrequentPurchase(this)
                    Result.Success(purchaseDetail)
                } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }

            is Result.Failure -> response
        }
    }

    override suspend fun getPurchaseDetail(id: String): Result<Purchase> {
        return when (val response =
            remoteSource.getPurchaseDetail(preferenceManager.getNotebookCode(), id)) {
            is Result.Success -> {
                response.response?.data?.run {
                    val purchaseDetail =
                        PurchaseResponse.toPurchase(this)
                    Result.Success(purchaseDetail)
                } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }

            is Result.Failure -> response
        }
    }

    /**
     * The created purchase returned by the server goes through the same
     * `PurchaseResponse.toPurchase` mapping as `getPurchaseDetail`, so both give callers the same
     * model.
     */
    override suspend fun sendPurchase(purchaseCartRequest: PurchaseCartRequest): Result<Purchase> {
        return when (val response = remoteSource.sendPurchase(preferenceManager.getNotebookCode(), purchaseCartRequest)) {
            is Result.Success -> {
                response.response?.data?.run {
                    val purchaseOrder = PurchaseResponse.toPurchase(this)
                    Result.Success(purchaseOrder)
                } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }

            is Result.Failure -> response
        }
    }
}
