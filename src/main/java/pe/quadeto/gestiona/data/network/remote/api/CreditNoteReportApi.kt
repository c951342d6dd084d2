package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataCreditNoteReportResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import vu.m0_2
import http.annotations.f_2
import http.annotations.s_2
import http.annotations.t_2

interface CreditNoteReportApi {

    /**
     * Uses the same invoiceCode-first path scheme as CreditNoteApi. page and perPage may be null,
     * while from and to are required.
     */
    @f_2("{invoiceCode}/api/v1/mobile/reports/paginate/creditNotes")
    suspend fun getDataCreditNoteReport(
        @s_2("invoiceCode") invoiceCode: String?,
        @t_2("page") nextPage: Int?,
        @t_2("from") from: String?,
        @t_2("to") to: String?,
        @t_2("perPage") perPage: Int?,
    ): m0_2<BaseResponse<DataCreditNoteReportResponse>>

    /**
     * Takes only the date range and does no paging.
     */
    @f_2("{invoiceCode}/api/v1/mobile/reports/download/creditNotes")
    suspend fun downloadExcelCreditNoteReport(
        @s_2("invoiceCode") invoiceCode: String?,
        @t_2("from") from: String?,
        @t_2("to") to: String?,
    ): m0_2<BaseResponse<GenericDownloadResponse>>
}
