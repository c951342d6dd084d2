/*
 * Room access to document_report_table: a bulk insert, a full read as a one-shot list or as
 * LiveData that emits on change, and a delete of every row that returns the count.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import pe.quadeto.gestiona.data.local.dto.DBNotebookDocumentReport

@Dao
interface NotebookDocumentReportDao {
    @Query("SELECT * FROM document_report_table")
    fun getDBRTListNotebookDocumentReport():
            LiveData<List<DBNotebookDocumentReport>>

    @Insert
    suspend fun addListNotebookDocumentReport(
        dbListNotebookDocumentReport: List<DBNotebookDocumentReport>
    )

    @Query("SELECT * FROM document_report_table")
    suspend fun getListNotebookDocumentReport(): List<DBNotebookDocumentReport>?

    @Query("DELETE FROM document_report_table")
    suspend fun deleteNotebookDocumentReports(): Int

}
