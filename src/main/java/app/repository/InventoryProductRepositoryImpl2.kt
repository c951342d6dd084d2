/*
 * Wraps a remote inventory-product data source and turns its raw responses into app model results
 * for the notebook stored in the session. Each public method first reads the notebook code from
 * the session store and passes it with its own arguments to the matching remote call. A
 * `Result.Failure` from the source is returned as it is. On `Result.Success` the response's `data`
 * (or `message`) is unwrapped and, where a model type is expected, converted by the response
 * class's companion mapper. A missing payload usually becomes a `FailureDataNullError` with a
 * fixed message, but some methods return a default (null, 0 or true) instead.
 */
package app.repository

import pe.quadeto.gestiona.data.network.response.product.DataInventoryProductResponse
import pe.quadeto.gestiona.data.network.response.product.DataProductHistoryResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryInformationResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryProductResponse
import pe.quadeto.gestiona.data.network.response.product.UnitPrecisionResponse
import android.webkit.MimeTypeMap
import app.contract.Mapper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataInventoryProductResponse.Companion.toDataInventoryProduct
import pe.quadeto.gestiona.data.network.response.product.DataProductHistoryResponse.Companion.toDataProductHistory
import pe.quadeto.gestiona.data.network.response.product.InventoryInformationResponse.Companion.toListInventoryInformation
import pe.quadeto.gestiona.data.network.response.product.InventoryProductResponse.Companion.toInventoryProduct
import pe.quadeto.gestiona.data.network.response.product.UnitPrecisionResponse.Companion.toUnitPrecision
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookInventoryProductDataSource
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.model.DataProductHistory
import pe.quadeto.gestiona.common.model.InventoryInformation
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.domain.request.GetStocksRequest
import pe.quadeto.gestiona.domain.request.InventoryProductRequestV1
import pe.quadeto.gestiona.domain.request.StockRequest
import session.SessionStore
import java.io.File

/**
 * Keeps no state between calls; the notebook code is read again on every call rather than captured
 * at construction.
 */
class InventoryProductRepositoryImpl2(
    private val remoteSource: RemoteNotebookInventoryProductDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : Mapper {

    /**
     * Creates a product and returns it as the server sent it back, mapped to `InventoryProduct`; a
     * success without `data` is turned into a failure.
     */
    suspend fun addInventoryProduct(request: InventoryProductRequestV1): Result<InventoryProduct> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.addInventoryProduct(notebookCode, request)
        // The source's failure passes through unchanged, so callers see the original error and not
        // a wrapped one.
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val data = result.response?.data
                if (data != null) {
                    Result.Success(InventoryProductResponse.toInventoryProduct(data))
                } else
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
        }
    }

    /**
     * A missing payload is not treated as an error here: a null response or null `data` yields
     * `Success(null)`, so callers must handle a null Boolean.
     */
    suspend fun deleteImageInventoryProduct(id: String): Result<Boolean?> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.deleteImageInventoryProduct(notebookCode, id)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val data = result.response?.data
                Result.Success(data)
            }
        }
    }

    /**
     * Returns the response's `message`, not its `data`; a missing message gives `Success(null)`
     * rather than a failure.
     */
    suspend fun deleteInventoryProduct(id: String): Result<String?> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.deleteInventoryProduct(notebookCode, id)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val data = result.response?.message
                Result.Success(data)
            }
        }
    }

    /**
     * The id may be null and is forwarded as is; only a non-null `data` payload produces a
     * product.
     */
    suspend fun detailInventoryProduct(id: String?): Result<InventoryProduct> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.detailInventoryProduct(notebookCode, id)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val data = result.response?.data
                if (data != null)
                    Result.Success(InventoryProductResponse.toInventoryProduct(data))
                else
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
        }
    }

    /**
     * Reports only whether the export call produced a payload; the payload itself is discarded.
     */
    suspend fun downloadExcelProducts(isAllItem: Boolean?, categoryId: String?): Result<Boolean> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.downloadExcelProducts(notebookCode, isAllItem, categoryId)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                // Both the response and its `data` must be non-null for `Success(true)`; otherwise
                // the call counts as failed even though the source reported success.
                return if (result.response != null && result.response.data != null)
                    Result.Success(true)
                else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }
        }
    }

    /**
     * Sends the edited fields for the given id and returns the updated product mapped from the
     * response, or a failure when the body carries no `data`.
     */
    suspend fun editInventoryProduct(
        id: String,
        request: InventoryProductRequestV1
    ): Result<InventoryProduct> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.editInventoryProduct(notebookCode, id, request)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val data = result.response?.data
                if (data != null)
                    Result.Success(InventoryProductResponse.toInventoryProduct(data))
                else
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
        }
    }

    /**
     * All filters are nullable and forwarded unchanged, in the order the data source takes them,
     * so a null filter is left for the source to interpret.
     */
    suspend fun getDataInventoryProduct(
        categoryId: Int?,
        query: String?,
        status: Boolean?,
        page: Int?,
        withStock: Boolean?
    ): Result<DataInventoryProduct> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.getDataInventoryProduct(
            notebookCode,
            categoryId,
            query,
            status,
            page,
            withStock
        )
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val data = result.response?.data
                if (data != null)
                    Result.Success(DataInventoryProductResponse.toDataInventoryProduct(data))
                else
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
        }
    }

    /**
     * Fetches one page of a product's history; `page` and `pageSize` are passed through without
     * defaults or range checks.
     */
    suspend fun getDataProductHistory(
        id: String,
        page: Int?,
        pageSize: Int?
    ): Result<DataProductHistory> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.getDataProductHistory(notebookCode, id, page, pageSize)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val data = result.response?.data
                if (data != null)
                    Result.Success(DataProductHistoryResponse.toDataProductHistory(data))
                else
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
        }
    }

    /**
     * The category count may come back null when the response or its `data` is missing; this is
     * still reported as success.
     */
    suspend fun getNumberRegisteredCategories(): Result<Int?> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.getNumberRegisteredCategories(notebookCode)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val data = result.response?.data
                Result.Success(data)
            }
        }
    }

    /**
     * The id list is wrapped in a `GetStocksRequest` body before it is sent.
     */
    suspend fun getStocks(productId: ArrayList<String>): Result<List<InventoryInformation>> {
        val notebookCode = preferenceManager.getNotebookCode()
        val request = GetStocksRequest(productId)
        val result = remoteSource.getStocks(notebookCode, request)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val data = result.response?.data
                if (data != null)
                    // Null entries are dropped before mapping, e.g. a payload of [a, null, b]
                    // reaches the mapper as [a, b]; an empty list stays an empty success.
                    Result.Success(InventoryInformationResponse.toListInventoryInformation(data.filterNotNull()))
                else
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
        }
    }


    /**
     * Unlike most methods here, an absent total is not an error: null `data` yields
     * `Success(null)`.
     */
    suspend fun getTotalInventoryCost(): Result<UnitPrecision?> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.getTotalInventoryCost(notebookCode)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val data = result.response?.data
                if (data != null)
                    Result.Success(UnitPrecisionResponse.toUnitPrecision(data))
                else
                    Result.Success(null)
            }
        }
    }

    /**
     * Note that the remote method called is `geTotalProducts`; the result is always a non-null
     * count.
     */
    suspend fun getTotalProducts(): Result<Int> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.geTotalProducts(notebookCode)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val data = result.response
                // A missing response or missing count both become 0, so callers cannot tell an
                // empty payload from a notebook with no products.
                val value = if (data != null && data.data != null) data.data!! else 0
                Result.Success(value)
            }
        }
    }

    /**
     * Asks the server whether the notebook has any inventory products.
     */
    suspend fun hasInventoryProducts(): Result<Boolean> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.isHasInventoryProducts(notebookCode)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                // When the response or its flag is absent, true is assumed, so a missing payload
                // is reported as products being present.
                val value = if (result.response != null && result.response.data != null)
                    result.response.data!!
                else
                    true
                Result.Success(value)
            }
        }
    }

    /**
     * Applies a stock change and returns the resulting product state from the response, or a
     * failure when no `data` is returned.
     */
    suspend fun updateStock(request: StockRequest): Result<InventoryProduct> {
        val notebookCode = preferenceManager.getNotebookCode()
        val result = remoteSource.updateStock(notebookCode, request)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val data = result.response?.data
                if (data != null)
                    Result.Success(InventoryProductResponse.toInventoryProduct(data))
                else
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
        }
    }

    /**
     * Uploads the file at `filePath` as a multipart image, optionally tagged with a client id, and
     * succeeds only when the server returns a non-null Boolean.
     */
    suspend fun uploadImage(filePath: String, clientId: String?): Result<Boolean> {
        val notebookCode = preferenceManager.getNotebookCode()
        val file = File(filePath)
        val mimeTypeString = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.path)) ?: "*/*"
        // `toMediaTypeOrNull` yields null for a string it cannot parse, and `asRequestBody`
        // accepts a null content type.
        val mimeType = mimeTypeString.toMediaTypeOrNull()
        val body = file.asRequestBody(mimeType)
        // The part is sent under form field "image", with the file's own name as the filename.
        val part = MultipartBody.Part.createFormData(
            "image",
            file.name,
            body
        )

        // With no clientId this stays null and no client part is built; otherwise the id is sent
        // as a UTF-8 plain-text body.
        val byteArrayBody: RequestBody? =
            clientId?.let {
                val client =
                    it.toRequestBody("text/plain;charset=utf-8".toMediaTypeOrNull())
                client
            }
        val result = remoteSource.uploadImage(notebookCode, part, byteArrayBody)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                // `data` is the server's Boolean; only its absence is treated as an error, so
                // `Success(false)` is possible.
                val data = result.response?.data
                if (data != null)
                    Result.Success(data)
                else
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
        }
    }
}
