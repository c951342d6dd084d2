/*
 * Retrofit contract for paged location lookups: the full list with text search, then departments,
 * provinces and districts. Each level is filtered by the levels above it. Every parameter is
 * nullable, and Retrofit leaves a null query value out of the URL, so an unset filter or page is
 * simply not sent.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataDepartmentResponse
import pe.quadeto.gestiona.data.network.response.product.DataDistrictResponse
import pe.quadeto.gestiona.data.network.response.product.DataProvinceResponse
import pe.quadeto.gestiona.data.network.response.product.DataUbigeoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IntegratorUbigeoApi {
    /**
     * The Kotlin parameter word is sent under the query key search.
     */
    @GET("api/v1/mobile/ubigeo/pagination")
    suspend fun getDataUbigeo(
        @Query("page") nextPage: Int?,
        @Query("perPage") perPage: Int?,
        @Query("search") word: String?
    ): Response<BaseResponse<DataUbigeoResponse>>

    @GET("api/v1/mobile/ubigeo/pagination-department")
    suspend fun getDataDepartment(
        @Query("page") nextPage: Int?,
        @Query("perPage") perPage: Int?,
        @Query("search") word: String?
    ): Response<BaseResponse<DataDepartmentResponse>>

    /**
     * Provinces are filtered by department name or code and not by free text; a null department
     * sends no filter.
     */
    @GET("api/v1/mobile/ubigeo/pagination-province")
    suspend fun getDataProvince(
        @Query("page") nextPage: Int?,
        @Query("perPage") perPage: Int?,
        @Query("department") department: String?
    ): Response<BaseResponse<DataProvinceResponse>>

    /**
     * Needs both department and province to narrow the districts; if either is null, that filter
     * is dropped from the request.
     */
    @GET("api/v1/mobile/ubigeo/pagination-district")
    suspend fun getDataDistrict(
        @Query("page") nextPage: Int?,
        @Query("perPage") perPage: Int?,
        @Query("department") department: String?,
        @Query("province") province: String?
    ): Response<BaseResponse<DataDistrictResponse>>
}
