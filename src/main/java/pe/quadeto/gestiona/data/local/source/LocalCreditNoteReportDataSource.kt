/*
 * Wraps the credit note report DAO behind an interface that converts between database records and
 * the common CreditNoteReport model. Reads come either as an observable LiveData stream or as a
 * one-shot suspend call, and both use the same list mapper. Writes and deletes pass straight
 * through to the DAO.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.common.model.CreditNoteReport
import pe.quadeto.gestiona.data.local.dao.CreditNoteReportDao
import pe.quadeto.gestiona.data.local.dto.DBCreditNoteReport
import pe.quadeto.gestiona.data.local.dto.DBCreditNoteReport.Companion.mapDBListCreditNoteReport
import pe.quadeto.gestiona.data.local.dto.DBCreditNoteReport.Companion.mapListCreditNoteReport

interface LocalCreditNoteReportDataSource{

    fun getDBRTListCreditNoteReport() : LiveData<List<CreditNoteReport>>

    suspend fun getListCreditNoteReport(): List<CreditNoteReport>

    suspend fun addListCreditNoteReport(listCreditNoteReport: List<CreditNoteReport>)

    suspend fun deleteCreditNoteReports() : Int

    class LocalCreditNoteReportDataSourceImpl(private val creditNoteReportDao: CreditNoteReportDao) : LocalCreditNoteReportDataSource {
        /**
         * Each list the DAO's LiveData emits is converted before observers see it, and a null
         * mapping result becomes an empty list through orEmpty.
         */
        override fun getDBRTListCreditNoteReport(): LiveData<List<CreditNoteReport>> = creditNoteReportDao.getDBRTListCreditNoteReport().map {
            it.mapDBListCreditNoteReport().orEmpty()
        }

        /**
         * One-shot read that uses the same conversion and empty-list fallback as the observable
         * stream.
         */
        override suspend fun getListCreditNoteReport() =
            creditNoteReportDao.getListCreditNoteReport().mapDBListCreditNoteReport().orEmpty()

        override suspend fun addListCreditNoteReport(listCreditNoteReport: List<CreditNoteReport>) {
            // Models are converted to database records before the DAO receives them.
            creditNoteReportDao.addListCreditNoteReport(listCreditNoteReport.mapListCreditNoteReport())
        }

        /**
         * Returns the count reported by the DAO unchanged.
         */
        override suspend fun deleteCreditNoteReports(): Int = creditNoteReportDao.deleteCreditNoteReports()
    }
}
