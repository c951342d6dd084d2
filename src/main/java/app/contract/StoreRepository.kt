/*
 * Suspending store calls: logo upload, detail and tax type update, user information with or
 * without permissions, permission state updates, and editing and selecting a store.
 */
package app.contract

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.StoreUserInformationWithPermission
import pe.quadeto.gestiona.domain.request.SettingsStoreRequest
import pe.quadeto.gestiona.domain.request.StoreUserInformationRequest

/**
 * Repository contract; StoreRepositoryImpl implements it.
 */
interface StoreRepository {
    /**
     * storeId may be null here, unlike in the other methods.
     */
    suspend fun uploadLogo(token: String, storeId: String?, imageUrl: String): Result<String>
    suspend fun updateDetailStore(token: String, storeId: String, taxType: String): Result<StoreDetail>
    suspend fun getStoreUserInformation(token: String, companyId: String, storeId: String): Result<StoreUserInformation>
    /**
     * Takes no token, unlike the single-store variant.
     */
    suspend fun getStoresUserInformation(companyId: String, storeId: String): Result<List<StoreUserInformation>>
    /**
     * Takes only a request and no token.
     */
    suspend fun updatePermissionState(request: StoreUserInformationRequest): Result<Boolean>
    suspend fun editStore(token: String, storeId: String, request: SettingsStoreRequest): Result<Boolean>
    /**
     * The payload is typed as Any.
     */
    suspend fun selectStore(token: String, companyId: String, storeId: String): Result<Any>
    suspend fun getStoreUserInformationWithPermission(token: String, storeId: String): Result<StoreUserInformationWithPermission>
}
