package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.user.SerialNumberResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationSerialResponse
import pe.quadeto.gestiona.domain.request.LinkSeriesRequest
import vu.m0_2
import http.annotations.a_2
import http.annotations.f_2
import http.annotations.i_2
import http.annotations.o_2
import http.annotations.p_2
import http.annotations.s_2

/**
 * Every call sends companyId and storeId. Each path placeholder is filled from the argument whose
 * annotation carries the same name.
 */
interface FenteLioApi {

    /**
     * Only storeIdPath fills the path. storeId is a separate argument, so setting one does not set
     * the other.
     */
    @f_2("api/v1/mobile/store-user-information/sucursal-serie-available/{storeIdPath}")
    suspend fun getSellersDisengaged(
        @i_2("companyId") companyId: String,
        @i_2("storeId") storeId: String,
        @s_2("storeIdPath") storeIdPath: String
    ): m0_2<BaseResponse<List<StoreUserInformationResponse>>>

    @f_2("api/v1/mobile/store-user-information-serie/list-by-store/{storeIdPath}")
    suspend fun getSellersByFenteLio(
        @i_2("companyId") companyId: String,
        @i_2("storeId") storeId: String,
        @s_2("storeIdPath") storeIdPath: String
    ): m0_2<BaseResponse<List<StoreUserInformationSerialResponse>>>

    /**
     * The path has no placeholder, so the series to link travel only in request.
     */
    @o_2("api/v1/mobile/store-user-information-serie/register")
    suspend fun linkSeries(
        @i_2("companyId") companyId: String,
        @i_2("storeId") storeId: String,
        @a_2 request: LinkSeriesRequest
    ): m0_2<BaseResponse<String>>

    /**
     * The placeholder name must match the annotation value storeUserInformationSerialId; renaming
     * only one of them breaks the pairing.
     */
    @p_2("api/v1/mobile/store-user-information-serie/desvincule/{storeUserInformationSerialId}")
    suspend fun unlinkSeries(
        @i_2("companyId") companyId: String,
        @i_2("storeId") storeId: String,
        @s_2("storeUserInformationSerialId") storeUserInformationSerialId: String
    ): m0_2<BaseResponse<Any>>

    @f_2("api/v1/mobile/serie/sucursal-serie-available/{storeIdPath}")
    suspend fun getAvailableSeries(
        @i_2("companyId") companyId: String,
        @i_2("storeId") storeId: String,
        @s_2("storeIdPath") storeIdPath: String
    ): m0_2<BaseResponse<List<SerialNumberResponse>>>

    /**
     * Takes no body; the path alone picks the store.
     */
    @f_2("api/v1/mobile/serie/autogenere/{storeIdPath}")
    suspend fun createNewSerial(
        @i_2("companyId") companyId: String,
        @i_2("storeId") storeId: String,
        @s_2("storeIdPath") storeIdPath: String
    ): m0_2<BaseResponse<String>>
}
