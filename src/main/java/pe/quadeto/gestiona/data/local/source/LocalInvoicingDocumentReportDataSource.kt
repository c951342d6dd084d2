/*
 * Stores and reads the invoicing document report list locally, with
 * LocalInvoicingDocumentReportDataSourceImpl passing each call to InvoicingDocumentReportDao.
 * Reads convert stored DBInvoicingDocumentReport rows into InvoicingDocumentReport through
 * companion list extensions, and they fall back to an empty list. The write converts the other way
 * before handing the list to the DAO.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.data.local.dto.DBInvoicingDocumentReport.Companion.mapDBListInvoicingDocumentReport
import pe.quadeto.gestiona.data.local.dto.DBInvoicingDocumentReport.Companion.mapListInvoicingDocumentReport

import pe.quadeto.gestiona.common.model.InvoicingDocumentReport
import pe.quadeto.gestiona.data.local.dao.InvoicingDocumentReportDao
import pe.quadeto.gestiona.data.local.dto.DBInvoicingDocumentReport

interface LocalInvoicingDocumentReportDataSource {




    fun getDBRTListInvoicingDocumentReport(): LiveData<List<InvoicingDocumentReport>>

    suspend fun getListInvoicingDocumentReport(): List<InvoicingDocumentReport>

    suspend fun addListInvoicingDocumentReport(
        listInvoicingDocumentReport:List<InvoicingDocumentReport>
    )

    suspend fun deleteInvoicingDocumentReports(): Int

    class LocalInvoicingDocumentReportDataSourceImpl(
        private val invoicingDocumentReportDao: InvoicingDocumentReportDao
    ):LocalInvoicingDocumentReportDataSource{


        override fun getDBRTListInvoicingDocumentReport(): LiveData<List<InvoicingDocumentReport>> {
            // Emits again whenever the DAO's LiveData does, and the list conversion runs inside
            // map on the main thread. A null conversion result becomes an empty list.
            return invoicingDocumentReportDao.getDBRTListInvoicingDocumentReport().map {reports ->
                reports.mapDBListInvoicingDocumentReport().orEmpty()
            }
        }


        override suspend fun getListInvoicingDocumentReport(
        ): List<InvoicingDocumentReport> {
            // Because of orEmpty, both an empty table and a null mapping result give an empty
            // list.
            return with(DBInvoicingDocumentReport) { invoicingDocumentReportDao.getListInvoicingDocumentReport().mapDBListInvoicingDocumentReport().orEmpty() }
        }

        override suspend fun addListInvoicingDocumentReport(
            listInvoicingDocumentReport:List<InvoicingDocumentReport>
        ){
            // The whole list is converted before the single DAO call, so an empty input list
            // reaches the DAO as an empty list.
            invoicingDocumentReportDao.addListInvoicingDocumentReport(
                listInvoicingDocumentReport.mapListInvoicingDocumentReport()
            )
        }

        override suspend fun deleteInvoicingDocumentReports(): Int {
            // Takes no filter and returns the DAO's Int result unchanged.
            return invoicingDocumentReportDao.deleteInvoicingDocumentReports()
        }
    }

}
