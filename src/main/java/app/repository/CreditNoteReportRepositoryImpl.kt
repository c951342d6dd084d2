package app.repository

import app.contract.CreditNoteReportRepository
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.model.DataCreditNoteReport
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.local.source.LocalCreditNoteReportDataSource
import pe.quadeto.gestiona.data.network.response.product.DataCreditNoteReportResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteReportDataSource
import session.SessionStore

/**
 * Implementation of the [CreditNoteReportRepository] interface that fetches data an maps them into domain models
 *
 * @property remoteSource interface where CRUD operations of the remote source are declared
 * @property localSource interface where CRUD operations of the local source are declared
 * @property mockDataSource interface where operations over mock data are implemented
 * @property preferenceManager SessionStore used to read data of the current session
 */
class CreditNoteReportRepositoryImpl(
    private val remoteSource: RemoteCreditNoteReportDataSource,
    val localSource: LocalCreditNoteReportDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : CreditNoteReportRepository {

    /**
     * Method that calls method to download Excel file with information of credit note report
     *
     * @param startDate start date of the report
     * @param endDate end date of the report
     * @return A [Result.Success] with the data mapped from [GenericDownloadResponse] if response it's success
     * and has data, otherwise a [Result.Failure]
     */
    override suspend fun downloadExcelCreditNoteReport(
        startDate: String,
        endDate: String,
    ): Result<*> {

        // The invoice code is read from the session on every call, so the report always follows
        // the currently stored session.
        val invoiceCode = preferenceManager.getInvoiceCode()

        val response = remoteSource.downloadExcelCreditNoteReport(
            invoiceCode = invoiceCode,
            from = startDate,
            to = endDate
        )

        return when (response) {
            is Result.Success -> {
                // A Success without data is turned into a Failure, so a downloaded file is only
                // mapped when data is present.
                val apiResponse = response.response?.data
                if (apiResponse != null) {
                    Result.Success(GenericDownloadResponse.toGenericDownload(apiResponse))
                } else {
                    Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
                }
            }
            is Result.Failure -> response
        }
    }

    /**
     * Method that calls method to obtain a credit note page report
     *
     * @param startDate start date of the report
     * @param endDate end date of the report
     * @param size items number of the page
     * @param page number of the page
     * @return A [Result.Success] with [DataCreditNoteReport] if response it's success and has data,
     * otherwise a [Result.Failure]
     */
    override suspend fun getCreditNoteReport(
        page: Int?,
        startDate: String,
        endDate: String,
        size: Int?
    ): Result<DataCreditNoteReport> {

        val invoiceCode = preferenceManager.getInvoiceCode()

        // page and size may be null and are passed through unchanged, which leaves paging to the
        // remote source.
        val response = remoteSource.getDataCreditNoteReport(
            invoiceCode = invoiceCode,
            nextPage = page,
            from = startDate,
            to = endDate,
            perPage = size
        )

        return when (response) {
            is Result.Success -> {
                val apiResponse = response.response?.data
                if (apiResponse != null) {
                    val responseDomain = DataCreditNoteReportResponse.toDataCreditNoteReport(apiResponse)

                    // Replace the "Nota de Credito" document type with the credit note alias
                    (responseDomain.listCreditNoteReport ?: arrayListOf()).map {
                        // Both sides go through formatV1 before comparing, so any document type
                        // that formatV1 normalizes to the same text also matches. Items are
                        // changed in place, so the responseDomain returned below carries the
                        // alias. A null list changes nothing.
                        if(it.documentType?.formatV1() == "Nota de Credito".formatV1()){
                            it.documentType = DocumentsTypeEnum.CREDIT_NOTE.alias
                        }
                    }

                    Result.Success(responseDomain)
                } else {
                    Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
                }
            }
            is Result.Failure -> response
        }
    }
}
