package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataDepartmentResponse
import pe.quadeto.gestiona.data.network.response.product.DataDistrictResponse
import pe.quadeto.gestiona.data.network.response.product.DataProvinceResponse
import pe.quadeto.gestiona.data.network.response.product.DataUbigeoResponse
import vu.m0_2
import http.annotations.f_2
import http.annotations.t_2

/**
 * All four calls page with nullable nextPage and perPage.
 */
interface IntegratorUbigeoApi {
    /**
     * The search text goes out under the query name "search", even though the parameter is called
     * word.
     */
    @f_2("api/v1/mobile/ubigeo/pagination")
    suspend fun getDataUbigeo(
        @t_2("page") nextPage: Int?,
        @t_2("perPage") perPage: Int?,
        @t_2("search") word: String?
    ): m0_2<BaseResponse<DataUbigeoResponse>>

    @f_2("api/v1/mobile/ubigeo/pagination-department")
    suspend fun getDataDepartment(
        @t_2("page") nextPage: Int?,
        @t_2("perPage") perPage: Int?,
        @t_2("search") word: String?
    ): m0_2<BaseResponse<DataDepartmentResponse>>

    /**
     * Provinces are filtered by department alone, while districts are filtered by department and
     * province together.
     */
    @f_2("api/v1/mobile/ubigeo/pagination-province")
    suspend fun getDataProvince(
        @t_2("page") nextPage: Int?,
        @t_2("perPage") perPage: Int?,
        @t_2("department") department: String?
    ): m0_2<BaseResponse<DataProvinceResponse>>

    /**
     * department and province are both required Strings here.
     */
    @f_2("api/v1/mobile/ubigeo/pagination-district")
    suspend fun getDataDistrict(
        @t_2("page") nextPage: Int?,
        @t_2("perPage") perPage: Int?,
        @t_2("department") department: String?,
        @t_2("province") province: String?
    ): m0_2<BaseResponse<DataDistrictResponse>>
}
