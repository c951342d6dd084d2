/*
 * Declares a Retrofit call that lists the measurement units of a notebook; notebookCode forms the
 * leading path segment and the list arrives wrapped in BaseResponse.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.UnitProductResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NotebookUnitMeasurementApi {

    @GET("{notebookCode}/api/v1/mobile/unit/list")
    suspend fun getListUnitData(
        @Path("notebookCode") notebookCode: String
    ): Response<BaseResponse<List<UnitProductResponse>>>
}
