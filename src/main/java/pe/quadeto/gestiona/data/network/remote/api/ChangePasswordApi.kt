package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.domain.request.SecurePasswordRequest
import vu.m0_2
import http.annotations.a_2
import http.annotations.f_2
import http.annotations.p_2

/**
 * Unlike the store-scoped interfaces, these calls take no companyId or storeId arguments.
 */
interface ChangePasswordApi {

    @p_2("api/v1/mobile/change-secure-password")
    suspend fun changeSecurePassword(
        @a_2 securePasswordRequest: SecurePasswordRequest
    ): m0_2<BaseResponse<Any>>

    /**
     * Takes no arguments and replies with a Boolean.
     */
    @f_2("api/v1/mobile/verify-secure-password")
    suspend fun verifySecurePassword(): m0_2<BaseResponse<Boolean>>
}
