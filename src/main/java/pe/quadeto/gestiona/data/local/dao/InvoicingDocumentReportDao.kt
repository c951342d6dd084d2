/*
 * Room access to TbTemporalInvoicingDocumentReport: bulk insert that replaces clashing rows, an
 * observable list, a one-shot list, and clearing.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pe.quadeto.gestiona.data.local.dto.DBInvoicingDocumentReport

@Dao
interface InvoicingDocumentReportDao {

    // <editor-fold desc="Invoicing Document Report">
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun addListInvoicingDocumentReport(dbListInvoicingDocumentReport: List<DBInvoicingDocumentReport>)

        /**
         * Emits again on each table change, ordered by pos_code_date with the largest value first.
         */
        @Query("SELECT * FROM TbTemporalInvoicingDocumentReport ORDER BY pos_code_date DESC")
        fun getDBRTListInvoicingDocumentReport() : LiveData<List<DBInvoicingDocumentReport>?>

        /**
         * Has no ORDER BY, so the row order is not fixed.
         */
        @Query("SELECT * FROM TbTemporalInvoicingDocumentReport")
        suspend fun getListInvoicingDocumentReport(): List<DBInvoicingDocumentReport>

        /**
         * Returns the count of deleted rows.
         */
        @Query("DELETE FROM TbTemporalInvoicingDocumentReport")
        suspend fun deleteInvoicingDocumentReports(): Int
    // </editor-fold>

}
