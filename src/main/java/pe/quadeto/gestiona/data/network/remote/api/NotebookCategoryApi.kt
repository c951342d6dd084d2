/*
 * Declares one Retrofit call that fetches the category list for a notebookCode, returned as a
 * BaseResponse wrapping a list of CategoryResponse.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.CategoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NotebookCategoryApi {
    @GET("{notebookCode}/api/v1/mobile/category/list")
    suspend fun getListCategory(
        @Path("notebookCode") notebookCode: String
    ): Response<BaseResponse<List<CategoryResponse>>>
}
