package pe.quadeto.gestiona.data.network.remote.api

import app.transfer.f0_2
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.PrinterConfigurationResponse
import pe.quadeto.gestiona.domain.request.PrinterConfigurationRequest
import vu.m0_2
import http.annotations.a_2
import http.annotations.f_2
import http.annotations.o_2
import http.annotations.s_2

interface IntegratorPrinterApi {

    /**
     * Read and save share the same path string; only the annotation and the request body differ.
     */
    @f_2("api/v1/mobile/stores/{storeIdPath}/printer-config")
    suspend fun getPrinterConfiguration(
        @s_2("storeIdPath") storeIdPath: String
    ): m0_2<BaseResponse<PrinterConfigurationResponse>>

    @o_2("api/v1/mobile/stores/{storeIdPath}/printer-config")
    suspend fun savePrinterConfiguration(
        @s_2("storeIdPath") storeIdPath: String,
        @a_2 request: PrinterConfigurationRequest,
    ): m0_2<BaseResponse<PrinterConfigurationResponse>>

    /**
     * Not wrapped in BaseResponse, and takes no store argument.
     */
    @f_2("api/v1/mobile/printer-configs/ticket")
    suspend fun getTicketToTest(): m0_2<f0_2>
}
