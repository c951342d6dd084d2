/*
 * Turns remote store calls into domain results: each method forwards its arguments to
 * RemoteStoresDataSource and, on success, usually unwraps response.data and converts it with a
 * companion function of the matching response type. A success whose response or data is null
 * becomes a Failure carrying FailureDataNullError, while a remote Failure is returned unchanged.
 * The methods share no state and need no call order. The session store passed to the constructor
 * is a plain parameter, not a property, so no method can reach it.
 */
package app.repository

import android.webkit.MimeTypeMap
import app.contract.StoreRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.user.StoreDetailResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationWithPermissionResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteStoresDataSource
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.StoreUserInformationWithPermission
import pe.quadeto.gestiona.domain.request.SettingsStoreRequest
import pe.quadeto.gestiona.domain.request.StoreUserInformationRequest
import pe.quadeto.gestiona.domain.request.TaxTypeRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import session.SessionStore
import java.io.File

class StoreRepositoryImpl(
    private val remoteSource: RemoteStoresDataSource,
    private val mockDataSource: MockDataSource,
    preferenceManager: SessionStore
) : StoreRepository {

    /**
     * imageUrl is used as a local file path; the file goes up as a multipart part named "logo",
     * and the string the server returns in data is the result.
     */
    override suspend fun uploadLogo(
        token: String,
        storeId: String?,
        imageUrl: String
    ): Result<String> {
        val file = File(imageUrl)
        val extension = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.path))
            ?: "*/*"

        // toMediaTypeOrNull yields null for a malformed type string, and the file body is then
        // built without a content type.
        val requestFile = file.asRequestBody(extension.toMediaTypeOrNull())
        val requestBody = MultipartBody.Part.createFormData("logo", file.name, requestFile)
        // A null storeId makes this text part null too; storeId is also passed on separately as
        // the plain string.
        val id = storeId?.toRequestBody("text/plain;charset=utf-8".toMediaTypeOrNull())
        return when (val result = remoteSource.uploadLogo(token, storeId, requestBody, id)) {
            is Result.Success -> {
                result.response?.data?.let {
                    Result.Success(it)
                } ?: Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> result
        }
    }

    /**
     * The tax type is wrapped in a TaxTypeRequest, and the updated store detail in the reply is
     * converted through StoreDetailResponse.toStoreDetail.
     */
    override suspend fun updateDetailStore(
        token: String,
        storeId: String,
        taxType: String
    ): Result<StoreDetail> {
        val request = TaxTypeRequest(taxType)
        return when (val result = remoteSource.updateDetailStore(token, storeId, request)) {
            is Result.Success -> {
                result.response?.data?.let {
                    Result.Success(StoreDetailResponse.toStoreDetail(it))
                } ?: Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun getStoreUserInformation(
        token: String,
        companyId: String,
        storeId: String
    ): Result<StoreUserInformation> {
        // The token, company id and store id are forwarded unchanged, and a single record is
        // converted from data.
        return when (val result =
            remoteSource.getStoreUserInformation(token, companyId, storeId)) {
            is Result.Success -> {
                result.response?.data?.let {
                    Result.Success(StoreUserInformationResponse.toStoreUserInformation(it))
                } ?: Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun getStoresUserInformation(
        companyId: String,
        storeId: String
    ): Result<List<StoreUserInformation>> {
        // Unlike the single-record lookup, this call sends no token; the whole list in data is
        // converted in one step by toListStoreUserInformation.
        return when (val result = remoteSource.getStoresUserInformation(companyId, storeId)) {
            is Result.Success -> {
                result.response?.data?.let {
                    Result.Success(StoreUserInformationResponse.toListStoreUserInformation(it))
                } ?: Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun updatePermissionState(request: StoreUserInformationRequest): Result<Boolean> {
        return when (val result = remoteSource.updatePermissionState(request)) {
            is Result.Success -> {
                // Only the presence of data is checked and its value is discarded, so any non-null
                // data, whatever it holds, yields Success(true).
                if(result.response?.data != null) {
                    Result.Success(true)
                } else Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun editStore(
        token: String,
        storeId: String,
        request: SettingsStoreRequest
    ): Result<Boolean> {
        return when (val result = remoteSource.editStore(token, storeId, request)) {
            is Result.Success -> {
                // The Boolean in data is returned as is, so a false from the server still arrives
                // as Success(false) rather than a failure.
                result.response?.data?.let {
                    Result.Success(it)
                } ?: Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun selectStore(
        token: String,
        companyId: String,
        storeId: String
    ): Result<Any> {
        return when (val result = remoteSource.selectStore(token, companyId, storeId)) {
            is Result.Success -> {
                // The response body is never inspected: any remote success becomes Success(Any()),
                // which callers can use only as a completion signal.
                Result.Success(Any())
            }
            is Result.Failure -> result
        }
    }

    override suspend fun getStoreUserInformationWithPermission(token: String, storeId: String): Result<StoreUserInformationWithPermission> {
        // Store information with permissions is looked up by token and store id, then converted by
        // StoreUserInformationWithPermissionResponse's own function.
        return when (val result = remoteSource.getStoreUserInformationWithPermission(token, storeId)) {
            is Result.Success -> {
                result.response?.data?.let {
                    Result.Success(StoreUserInformationWithPermissionResponse.toStoreUserInformationWithPermission(it))
                } ?: Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> result
        }
    }

}
