/*
 * Stores notebook document reports through NotebookDocumentReportDao and converts between
 * NotebookDocumentReport and DBNotebookDocumentReport with the companion's list mappers. Saving
 * maps the model list to DB form before the DAO call. Both reads map DB lists back and fall back
 * to an empty list when the mapper returns null. The live read re-maps on every emission of the
 * DAO's LiveData, while the suspend read returns one snapshot.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.data.local.dto.DBNotebookDocumentReport.Companion.mapDBListNotebookDocumentReport
import pe.quadeto.gestiona.data.local.dto.DBNotebookDocumentReport.Companion.mapListNotebookDocumentReport

import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import pe.quadeto.gestiona.data.local.dao.NotebookDocumentReportDao
import pe.quadeto.gestiona.data.local.dto.DBNotebookDocumentReport

interface LocalNotebookDocumentReportDataSource {
    suspend fun addListNotebookDocumentReport(listNotebookDocumentReport: List<NotebookDocumentReport>)

    /**
     * Takes no filter and returns the DAO's Int result as is.
     */
    suspend fun deleteNotebookDocumentReports(): Int

    fun getDBRTListNotebookDocumentReport(): LiveData<List<NotebookDocumentReport>>

    suspend fun getListNotebookDocumentReport(): List<NotebookDocumentReport>

    class LocalNotebookDocumentReportDataSourceImpl(
        private val notebookDocumentReportDao: NotebookDocumentReportDao
    ) : LocalNotebookDocumentReportDataSource {

        override suspend fun addListNotebookDocumentReport(listNotebookDocumentReport: List<NotebookDocumentReport>) {
            notebookDocumentReportDao.addListNotebookDocumentReport(
                listNotebookDocumentReport.mapListNotebookDocumentReport()
            )
        }

        override suspend fun deleteNotebookDocumentReports(): Int =
            notebookDocumentReportDao.deleteNotebookDocumentReports()

        // Each DAO emission is mapped on the main thread, so observers always get a non-null list,
        // which is empty when nothing maps.
        override fun getDBRTListNotebookDocumentReport(): LiveData<List<NotebookDocumentReport>> =
            notebookDocumentReportDao.getDBRTListNotebookDocumentReport().map { dbListWarehouse: List<DBNotebookDocumentReport> ->
                dbListWarehouse.mapDBListNotebookDocumentReport().orEmpty()
            }

        override suspend fun getListNotebookDocumentReport() =
            with(DBNotebookDocumentReport) { notebookDocumentReportDao.getListNotebookDocumentReport().mapDBListNotebookDocumentReport().orEmpty() }
    }
}
