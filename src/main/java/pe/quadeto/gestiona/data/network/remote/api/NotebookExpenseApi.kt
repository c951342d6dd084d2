/*
 * Declares the Retrofit endpoints for expenses in a notebook: detail, paged list, creation,
 * deletion and Excel download over a date range. Path and body arguments use non-null Kotlin
 * types, so the compiler blocks the null values that Retrofit would reject at run time. from and
 * to are nullable on the paged list but required on the download.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataExpenseResponse
import pe.quadeto.gestiona.data.network.response.product.ExpenseResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.domain.request.NotebookExpenseRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotebookExpenseApi {
    @GET("{notebookCode}/api/v1/mobile/expense/detail/{expenseId}")
    suspend fun getExpenseDetail(
        @Path("notebookCode") notebookCode: String,
        @Path("expenseId") expenseId: String
    ): Response<BaseResponse<ExpenseResponse>>

    /**
     * search, from and to are optional here, and Retrofit omits each null one from the query
     * string. Passing all of them as null sends only page and perPage, if those are set.
     */
    @GET("{notebookCode}/api/v1/mobile/expense/paginate")
    suspend fun getDataExpense(
        @Path("notebookCode") notebookCode: String,
        @Query("page") nextPage: Int?,
        @Query("search") search: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataExpenseResponse>>

    @POST("{notebookCode}/api/v1/mobile/expense/new")
    suspend fun sendExpense(
        @Path("notebookCode") notebookCode: String,
        @Body request: NotebookExpenseRequest
    ): Response<BaseResponse<ExpenseResponse>>

    /**
     * The payload type is Any, so no model is bound to the response data.
     */
    @DELETE("{notebookCode}/api/v1/mobile/expense/delete/{expenseId}")
    suspend fun deleteExpense(
        @Path("notebookCode") notebookCode: String,
        @Path("expenseId") expenseId: String
    ): Response<BaseResponse<Any>>

    /**
     * from and to are always sent, and an empty string still produces from= in the URL.
     */
    @GET("{notebookCode}/api/v1/mobile/expense/download")
    suspend fun downloadExcelExpense(
        @Path("notebookCode") notebookCode: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<BaseResponse<GenericDownloadResponse>>
}
