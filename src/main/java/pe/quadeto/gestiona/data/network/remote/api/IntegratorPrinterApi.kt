/*
 * Retrofit contract for a store's printer settings: read and save them, and fetch a sample ticket.
 * The store id goes in the path.
 */
package pe.quadeto.gestiona.data.network.remote.api

import okhttp3.ResponseBody
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.PrinterConfigurationResponse
import pe.quadeto.gestiona.domain.request.PrinterConfigurationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IntegratorPrinterApi {

    /**
     * GET and POST share this path, and saving returns the stored configuration in the same
     * response type as reading.
     */
    @GET("api/v1/mobile/stores/{storeIdPath}/printer-config")
    suspend fun getPrinterConfiguration(
        @Path("storeIdPath") storeIdPath: String
    ): Response<BaseResponse<PrinterConfigurationResponse>>

    @POST("api/v1/mobile/stores/{storeIdPath}/printer-config")
    suspend fun savePrinterConfiguration(
        @Path("storeIdPath") storeIdPath: String,
        @Body request: PrinterConfigurationRequest,
    ): Response<BaseResponse<PrinterConfigurationResponse>>

    /**
     * Takes no store id and returns the raw ResponseBody, not a BaseResponse, so the caller reads
     * the ticket bytes itself.
     */
    @GET("api/v1/mobile/printer-configs/ticket")
    suspend fun getTicketToTest(): Response<ResponseBody>
}
