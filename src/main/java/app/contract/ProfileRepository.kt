/*
 * Suspending profile management: create with one or multiple stores, delete, edit personal data,
 * and read roles and users, with most calls taking a token and companyId.
 */
package app.contract

import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import pe.quadeto.gestiona.common.model.GenericResponse
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; ProfileRepositoryImpl implements it.
 */
interface ProfileRepository {
    suspend fun createProfileWithMultipleStores(token: String, companyId: String, profile: TemporaryProfile): Result<GenericResponse>
    suspend fun createProfileWithSingleStore(token: String, companyId: String, profile: TemporaryProfile): Result<GenericResponse>
    suspend fun deleteProfile(token: String, companyId: String, profileId: String): Result<GenericResponse>
    /**
     * Takes no token, and every personal field, age included, is a nullable String.
     */
    suspend fun editPersonalData(companyId: String?, storeId: String?, profileId: String, firstName: String?, lastName: String?, dni: String?, age: String?, email: String?, phone: String?): Result<GenericResponse>
    suspend fun getRoles(token: String, companyId: String): Result<List<DataStoreUserInformation>>
    /**
     * This method and getUsersInformationByStore return star-projected Results with no declared
     * payload type.
     */
    suspend fun getRolesWithUsers(token: String, companyId: String): Result<*>
    suspend fun getUsersInformationByStore(token: String, companyId: String): Result<*>
}
