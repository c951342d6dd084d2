/*
 * Room access to TbTemporalCreditNoteReport: bulk insert that replaces clashing rows, an
 * observable list, a one-shot list, and clearing.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pe.quadeto.gestiona.data.local.dto.DBCreditNoteReport

@Dao
interface CreditNoteReportDao {

    // <editor-fold desc="Credit note report">
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun addListCreditNoteReport(dbListCreditNoteReport: List<DBCreditNoteReport>)

        /**
         * Room re-runs this query and emits again whenever the table changes; rows come with the
         * latest voucher_emission first, and ties are broken by voucher_name_complete, also
         * descending.
         */
        @Query("SELECT * FROM TbTemporalCreditNoteReport ORDER BY voucher_emission DESC, voucher_name_complete DESC")
        fun getDBRTListCreditNoteReport() : LiveData<List<DBCreditNoteReport>?>

        @Query("SELECT * FROM TbTemporalCreditNoteReport")
        suspend fun getListCreditNoteReport(): List<DBCreditNoteReport>

        /**
         * Returns how many rows were deleted, which is zero on an empty table.
         */
        @Query("DELETE FROM TbTemporalCreditNoteReport")
        suspend fun deleteCreditNoteReports(): Int
    // </editor-fold>

}
