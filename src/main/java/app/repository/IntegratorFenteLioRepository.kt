/*
 * Each method makes one remote call for a company and store and folds its reply into a single
 * Result, keeping no state between calls. List replies go through the response classes' companion
 * mappers, while createNewSerial and linkSeries hand back the reply's string data as it is.
 * unlinkSeries is the one method where absent data is not a failure: it returns the reply's
 * message, which may be null.
 */
package app.repository

import app.contract.FenteLioRepository
import pe.quadeto.gestiona.common.model.SerialNumber
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.StoreUserInformationSerial
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.user.SerialNumberResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationSerialResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorFenteLioDataSource
import pe.quadeto.gestiona.domain.request.LinkSeriesRequest
import session.SessionStore

/**
 * Sellers and series (correlatives) of one store. A Failure from the remote source is passed
 * through unchanged; a Success whose data is null becomes a FailureDataNullError. Null company or
 * store ids are sent as empty strings.
 */
class IntegratorFenteLioRepository(
    private val remoteSource: RemoteIntegratorFenteLioDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : FenteLioRepository {

    suspend fun getSellersDisengaged(companyId: String?, storeId: String?): Result<List<StoreUserInformation>> {
        // The ids are not checked here: with both null, the request still goes out with two empty
        // strings.
        return when (val result = remoteSource.getSellersDisengaged(companyId ?: "", storeId ?: "")) {
            is Result.Success -> {
                // A null response and a null data field both reach the elvis branch, so either one
                // yields the failure.
                result.response?.data?.let {
                    // Only null data fails: an empty list from the server maps to a successful
                    // empty list.
                    Result.Success(StoreUserInformationResponse.toListStoreUserInformation(it))
                } ?: Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> result
        }
    }

    suspend fun createNewSerial(companyId: String?, storeId: String?): Result<String> {
        // The new serial comes back as the reply's string data, without conversion.
        return when (val result = remoteSource.createNewSerial(companyId ?: "", storeId ?: "")) {
            is Result.Success -> {
                result.response?.data?.let {
                    Result.Success(it)
                } ?: Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> result
        }
    }

    suspend fun getAvailableSeries(companyId: String?, storeId: String?): Result<List<SerialNumber>> {
        return when (val result = remoteSource.getAvailableSeries(companyId ?: "", storeId ?: "")) {
            is Result.Success -> {
                result.response?.data?.let {
                    // The mapper runs only for non-null data, so it never receives null.
                    Result.Success(SerialNumberResponse.toListSerialNumber(it))
                } ?: Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> result
        }
    }

    suspend fun getSellersByFenteLio(companyId: String?, storeId: String?): Result<List<StoreUserInformationSerial>> {
        return when (val result = remoteSource.getSellersByFenteLio(companyId ?: "", storeId ?: "")) {
            is Result.Success -> {
                result.response?.data?.let {
                    Result.Success(StoreUserInformationSerialResponse.toListStoreUserInformationSerial(it))
                } ?: Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> result
        }
    }

    suspend fun linkSeries(
        companyId: String?,
        storeId: String?,
        storeUserInformationId: String?,
        serialNumberId: String?
    ): Result<String> {
        // Unlike the company and store ids, the two link ids go into the request as given, so
        // nulls are not replaced by empty strings.
        val request = LinkSeriesRequest(storeUserInformationId, serialNumberId)
        return when (val result = remoteSource.linkSeries(companyId ?: "", storeId ?: "", request)) {
            is Result.Success -> {
                result.response?.data?.let {
                    Result.Success(it)
                } ?: Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> result
        }
    }

    /**
     * The reply carries no data worth keeping; its message is what the screen shows.
     */
    suspend fun unlinkSeries(companyId: String?, storeId: String?, storeUserInformationSerialId: String): Result<String?> {
        // This id is non-null by type, so only the company and store ids get the empty-string
        // default; a successful reply without a response or message gives Success(null), not a
        // failure.
        return when (val result = remoteSource.unlinkSeries(companyId ?: "", storeId ?: "", storeUserInformationSerialId)) {
            is Result.Success -> Result.Success(result.response?.message)
            is Result.Failure -> result
        }
    }
}
