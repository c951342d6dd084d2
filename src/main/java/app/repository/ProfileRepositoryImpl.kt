/*
 * Turns profile-management calls into requests for the remote profile source and maps what comes
 * back into domain values. The two create methods build a nested request (stores, role and
 * personal data) from a TemporaryProfile, while delete and edit forward their identifiers
 * directly. Every method follows one pattern: a remote Failure is returned unchanged, while a
 * Success becomes either a GenericResponse with status true and the server's message, or, for the
 * three read methods, a mapped list. In those read methods, null data becomes a
 * FailureDataNullError. No mutable state is kept between calls, so they may be made in any order.
 */
package app.repository

import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import app.contract.ProfileRepository
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.GenericResponse
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.user.DataStoreUserInformationResponse
import pe.quadeto.gestiona.data.network.response.user.UserInformationResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteProfileDataSource
import pe.quadeto.gestiona.domain.request.ProfileCreateWithMultipleStoresRequest
import pe.quadeto.gestiona.domain.request.ProfileCreateWithSingleStoreRequest
import pe.quadeto.gestiona.domain.request.ProfileRoleRequest
import pe.quadeto.gestiona.domain.request.ProfileStoreRequest
import pe.quadeto.gestiona.domain.request.UserInformationRequest

class ProfileRepositoryImpl(
    private val remoteSource: RemoteProfileDataSource,
    private val mockDataSource: MockDataSource
) : ProfileRepository {

    override suspend fun createProfileWithMultipleStores(
        token: String,
        companyId: String,
        profile: TemporaryProfile
    ): Result<GenericResponse> {

        // The request's stores, role and personal data are each read through safe calls, so a
        // profile with null parts still produces a request whose matching fields are null.
        val request = ProfileCreateWithMultipleStoresRequest(
            listProfileStoreRequest = (profile.stores ?: listOf()).map {
                ProfileStoreRequest(
                    id = it.id ?: null,
                    companyId = it.company.id
                )
            },
            profileRoleRequest = ProfileRoleRequest(id = profile.role?.id),
            userInformationRequest = UserInformationRequest(
                firstName = profile.userInformation?.firstName ?: null,
                lastName = profile.userInformation?.lastName ?: null,
                age = profile.userInformation?.age ?: null,
                phone = profile.userInformation?.phone ?: null,
                dni = profile.userInformation?.dni ?: null,
                email = profile.userInformation?.email ?: null
            )
        )

        // token and companyId pass through untouched; only the body is assembled in this method.
        val response =  remoteSource.createProfileWithMultipleStores(token, companyId, request)
        return when (response) {
            is Result.Success -> Result.Success(GenericResponse(status = true, message = response.response?.message))
            is Result.Failure -> response
        }
    }

    override suspend fun createProfileWithSingleStore(
        token: String,
        companyId: String,
        profile: TemporaryProfile
    ): Result<GenericResponse> {

        // Unlike the multiple-store variant, a missing store or company still yields exactly one
        // store entry, with null ids, rather than an empty collection.
        val request = ProfileCreateWithSingleStoreRequest(
            profileStoreRequest = ProfileStoreRequest(
                id = profile.store?.id ?: null,
                companyId = profile.store?.company?.id ?: null
            ),
            profileRoleRequest = ProfileRoleRequest(id = profile.role?.id),
            userInformationRequest = UserInformationRequest(
                firstName = profile.userInformation?.firstName ?: null,
                lastName = profile.userInformation?.lastName ?: null,
                age = profile.userInformation?.age ?: null,
                phone = profile.userInformation?.phone ?: null,
                dni = profile.userInformation?.dni ?: null,
                email = profile.userInformation?.email ?: null
            )
        )

        val response = remoteSource.createProfileWithSingleStore(token, companyId, request)
        return when (response) {
            is Result.Success -> Result.Success(GenericResponse(status = true, message = response.response?.message))
            is Result.Failure -> response
        }
    }

    override suspend fun deleteProfile(
        token: String,
        companyId: String,
        profileId: String
    ): Result<GenericResponse> {
        // Nothing from the response body is used except its message.
        val response = remoteSource.deleteProfile(token, companyId, profileId)
        return when (response) {
            is Result.Success -> Result.Success(GenericResponse(status = true, message = response.response?.message))
            is Result.Failure -> response
        }
    }

    /**
     * The company and store ids go out as headers. profileId
     * is sent both as the target and as the id inside the body.
     */
    override suspend fun editPersonalData(
        companyId: String?,
        storeId: String?,
        profileId: String,
        firstName: String?,
        lastName: String?,
        dni: String?,
        age: String?,
        email: String?,
        phone: String?
    ): Result<GenericResponse> {
        // companyId and storeId are forced non-null, so a null value for either throws
        // NullPointerException before any remote call is made; callers must supply both.
        val response = remoteSource.editPersonalData(
            companyId = companyId!!,
            storeId = storeId!!,
            userInformationId = profileId,
            userInformationRequest = UserInformationRequest(
                id = profileId,
                firstName = firstName,
                lastName = lastName,
                age = age,
                phone = phone,
                dni = dni,
                email = email
            )
        )
        return when (response) {
            is Result.Success -> Result.Success(GenericResponse(status = true, message = response.response?.message))
            is Result.Failure -> response
        }
    }

    /**
     * On success the roles come back as a list of DataStoreUserInformation built from the response
     * data.
     */
    override suspend fun getRoles(token: String, companyId: String): Result<List<DataStoreUserInformation>> {
        val response = remoteSource.getRoles(token, companyId)
        return when (response) {
            is Result.Success -> {
                // A Success whose body or data is null is turned into a Failure, so a Success
                // returned from here always carries a mapped list.
                val dataResponse = response.response?.data
                if (dataResponse != null) {
                    Result.Success(DataStoreUserInformationResponse.toListDataStoreUserInformation(dataResponse))
                } else {
                    Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
                }
            }
            is Result.Failure -> response
        }
    }

    /**
     * Maps with the same function as getRoles, so on success the untyped result holds the same
     * kind of list that getRoles returns.
     */
    override suspend fun getRolesWithUsers(token: String, companyId: String): Result<*> {
        val response = remoteSource.getRolesWithUsers(token, companyId)
        return when (response) {
            is Result.Success -> {
                val dataResponse = response.response?.data
                if (dataResponse != null) {
                    Result.Success(DataStoreUserInformationResponse.toListDataStoreUserInformation(dataResponse))
                } else {
                    Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
                }
            }
            is Result.Failure -> response
        }
    }

    /**
     * Maps the data with the UserInformation list mapper instead; the null-data check works the
     * same way as in getRoles.
     */
    override suspend fun getUsersInformationByStore(token: String, companyId: String): Result<*> {
        val response = remoteSource.getUsersInformationByStore(token, companyId)
        return when (response) {
            is Result.Success -> {
                val dataResponse = response.response?.data
                if (dataResponse != null) {
                    Result.Success(UserInformationResponse.toListUserInformation(dataResponse))
                } else {
                    Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
                }
            }
            is Result.Failure -> response
        }
    }

}
