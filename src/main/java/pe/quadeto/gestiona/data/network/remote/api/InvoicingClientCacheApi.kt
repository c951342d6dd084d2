package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.ClientResponse
import pe.quadeto.gestiona.data.network.response.product.DataClientResponse
import vu.m0_2
import http.annotations.f_2
import http.annotations.s_2
import http.annotations.t_2

interface InvoicingClientCacheApi {

    /**
     * word is sent as "value" and type as "type", the same query names the document-number search
     * uses.
     */
    @f_2("{invoiceCode}/api/v1/mobile/client/search/name")
    suspend fun getDataClientByName(
        @s_2("invoiceCode") invoiceCode: String,
        @t_2("page") nextPage: Int?,
        @t_2("type") type: String,
        @t_2("value") word: String,
        @t_2("perPage") perPage: Int?,
    ): m0_2<BaseResponse<DataClientResponse>>

    @f_2("{invoiceCode}/api/v1/mobile/client/search/document-number")
    suspend fun getClientByDocumentNumber(
        @s_2("invoiceCode") invoiceCode: String,
        @t_2("type") documentType: String,
        @t_2("value") documentNumber: String
    ): m0_2<BaseResponse<ClientResponse>>

    /**
     * Uses the same path and query names as getClientByDocumentNumber, so both send identical
     * requests for identical arguments.
     */
    @f_2("{invoiceCode}/api/v1/mobile/client/search/document-number")
    suspend fun getClientByDocument(
        @s_2("invoiceCode") invoiceCode: String,
        @t_2("type") documentType: String,
        @t_2("value") documentNumber: String
    ): m0_2<BaseResponse<ClientResponse>>

    @f_2("{invoiceCode}/api/v1/mobile/client/search-dni/{documentNumber}")
    suspend fun getClientByDni(
        @s_2("invoiceCode") invoiceCode: String,
        @s_2("documentNumber") documentNumber: String
    ): m0_2<BaseResponse<ClientResponse>>

    /**
     * This path sits under client-cache, not client, and takes the phone number as a path segment.
     */
    @f_2("{invoiceCode}/api/v1/mobile/client-cache/buscar-celular/{phoneNumber}")
    suspend fun getClientByPhone(
        @s_2("invoiceCode") invoiceCode: String,
        @s_2("phoneNumber") phoneNumber: String
    ): m0_2<BaseResponse<ClientResponse>>
}
