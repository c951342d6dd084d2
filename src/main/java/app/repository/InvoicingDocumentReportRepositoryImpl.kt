/*
 * Fetches invoicing document report data and report downloads from the remote source, and hands
 * report lists to the local source. Each remote call first reads the invoice code from the session
 * store and sends it with the caller's filters. A Success with a non-null data payload is mapped
 * to a domain model. A Failure is returned unchanged. A Success without data falls past the `when`
 * and ends as a FailureDataNullError with a generic message. The two local methods add and delete
 * stored reports without any network call.
 */
package app.repository

import pe.quadeto.gestiona.common.model.GenericDownload
import app.contract.InvoicingDocumentReportRepository
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDocumentReportDataSource
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingDocumentReportResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDocumentReportDataSource
import session.SessionStore

class InvoicingDocumentReportRepositoryImpl(
    private val remoteSource: RemoteInvoicingDocumentReportDataSource,
    val localSource: LocalInvoicingDocumentReportDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
): InvoicingDocumentReportRepository {

    override suspend fun getDataInvoicingDocumentReport(
        month: Int?,
        startDate: String?,
        endDate: String?,
        sortDesc: Boolean?,
        sort: Boolean?,
        typeInvoicing: Int?
    ): Result<DataInvoicingDocumentReport> {
        // The invoice code is read from the session on every call, so the request always uses the
        // value stored at that moment.
        val invoiceCode = preferenceManager.getInvoiceCode()

        // `when` is used as a statement here: the Success branch returns from the function only
        // when `let` runs on non-null data; otherwise control drops to the final return below.
        when (val result = remoteSource.getDataInvoicingDocumentReport(
            invoiceCode, month, startDate, endDate, sortDesc, sort, typeInvoicing
        )){
            is Result.Success ->  result.response?.data?.let {
                val response = DataInvoicingDocumentReportResponse.toDataInvoicingDocumentReport(it)
                // Credit notes are reported under the enum's alias
                (response.listInvoicingDocumentReport ?: mutableListOf()).forEach {
                    if (it.documentType?.formatV1() == "Nota de Credito".formatV1())
                        it.documentType = DocumentsTypeEnum.CREDIT_NOTE.alias
                }
                return Result.Success(
                    response = response
                )
            }
            is Result.Failure -> return result
        }
        // Reached only when the remote call succeeded but its response or data was null.
        return Result.Failure(exception = FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
    }

    /**
     * Follows the same flow as the report query, but sends a single date and document type with
     * the sort flags and maps the payload to GenericDownload.
     */
    override suspend fun downloadExcelReport(
        date: String?,
        documentType: String?,
        sortDesc: Boolean?,
        sort: Boolean?
    ): Result<GenericDownload> {
        val invoiceCode = preferenceManager.getInvoiceCode()
        when (val result = remoteSource.downloadExcelInvoicingDocumentReport(
            invoiceCode, date, documentType, sortDesc, sort
        )){
            is Result.Success ->  result?.response?.data?.let {
                val response = GenericDownloadResponse.toGenericDownload(it)
                return Result.Success(
                    response = response
                )
            }
            is Result.Failure -> return result
        }
        return Result.Failure(exception = FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
    }

    /**
     * The TXT download sends no sort flags. It has the same Failure pass-through and null-data
     * fallback as the Excel download.
     */
    override suspend fun downloadTxtReport(date: String?, documentType: String?): Result<GenericDownload> {
        val invoiceCode = preferenceManager.getInvoiceCode()
        when (val result = remoteSource.downloadTxtInvoicingDocumentReport(
            invoiceCode, date, documentType
        )){
            is Result.Success ->  result?.response?.data?.let {
                val response = GenericDownloadResponse.toGenericDownload(it)
                return Result.Success(
                    response = response
                )
            }
            is Result.Failure -> return result
        }
        return Result.Failure(exception = FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
    }

    /**
     * Delegates straight to the local source. No remote call is made and nothing is returned.
     */
    override suspend fun addListInvoicingDocumentReport(listInvoicingDocumentReport: List<InvoicingDocumentReport>) {
        localSource.addListInvoicingDocumentReport(listInvoicingDocumentReport)
    }

    /**
     * Returns the count reported by the local source for the delete.
     */
    override suspend fun deleteInvoicingDocumentReports(): Int = localSource.deleteInvoicingDocumentReports()
}
