/*
 * Retrofit contract for listing, creating, updating and deleting bank accounts of a store. Every
 * call sends the companyId and storeId headers. Each reply is a Retrofit Response whose body is
 * the BaseResponse envelope, so callers can check both the HTTP status and the envelope status.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.BankAccountResponse
import pe.quadeto.gestiona.domain.request.BankAccountRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface BankAccountApi {

    /**
     * The store id is sent twice, once as the storeId header and once as the storeIdPath path
     * segment, and the caller passes both values.
     */
    @GET("api/v1/mobile/bank/list-bank-by-store/{storeIdPath}")
    suspend fun getDataBankAccount(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Path("storeIdPath") storeIdPath: String,
    ): Response<BaseResponse<List<BankAccountResponse>>>

    /**
     * Sends the account as a JSON body and receives the created account.
     */
    @POST("api/v1/mobile/bank/register")
    suspend fun registerBankAccount(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Body request: BankAccountRequest,
    ): Response<BaseResponse<BankAccountResponse>>

    /**
     * Uses the same request type as register; the payload is only a Boolean, not the updated
     * account.
     */
    @POST("api/v1/mobile/bank/update")
    suspend fun updateBankAccount(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Body request: BankAccountRequest,
    ): Response<BaseResponse<Boolean>>

    /**
     * The account id goes into the path, and the payload is a Boolean.
     */
    @DELETE("api/v1/mobile/bank/delete/{id}")
    suspend fun deleteBankAccount(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Path("id") bankAccountId: String,
    ): Response<BaseResponse<Boolean>>
}
