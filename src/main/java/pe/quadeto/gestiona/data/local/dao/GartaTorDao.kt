/*
 * Room queries for the paired_printer table, where each row belongs to a user through
 * paired_printer_user_id and is picked out within that user by paired_printer_address. Rows are
 * written with replacing inserts and read either once or as LiveData. The is_selected flag marks
 * the chosen printer, and the update queries change it.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pe.quadeto.gestiona.data.local.dto.DBGartaTor

@Dao
interface GartaTorDao {
    /**
     * With REPLACE, a row that collides on a primary or unique key is deleted and the new one
     * inserted, so saving an existing printer again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addListGartaTor(
        dbListGartaTor: List<DBGartaTor>
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGartaTor(
        dbGartaTor: DBGartaTor
    )

    @Query(
        "SELECT * FROM paired_printer " +
                "WHERE paired_printer_user_id = :userId "
    )
    suspend fun getListGartaTor(
        userId: String
    ): List<DBGartaTor>?

    @Query(
        "SELECT * FROM paired_printer " +
                "WHERE paired_printer_user_id = :userId "
    )
    /**
     * Not suspend because Room runs the query off the main thread and emits again whenever
     * paired_printer changes; a null userId never equals a stored value, so it yields an empty
     * list.
     */
    fun getDBRTListGartaTor(
        userId: String?
    ): LiveData<List<DBGartaTor>>

    @Query(
        "SELECT * FROM paired_printer " +
                "WHERE paired_printer_user_id = :userId " +
                "AND is_selected = :isSelected  "
    )
    /**
     * If several rows match, Room returns only the first; with none it returns null.
     */
    suspend fun getListGartaTorSelected(
        userId: String,
        isSelected: Boolean,
    ): DBGartaTor?

    @Query(
        "UPDATE paired_printer " +
                "SET is_selected = :isSelected " +
                "WHERE paired_printer_user_id = :userId AND " +
                "paired_printer_address = :address  "
    )
    /**
     * Returns the count of rows changed, so 0 means the user has no printer at that address.
     */
    suspend fun updateGartaTorByAddress(
        userId: String,
        address: String,
        isSelected: Boolean,
    ): Int

    @Query(
        "DELETE FROM paired_printer " +
                "WHERE paired_printer_user_id = :userId AND " +
                "paired_printer_address = :address  "
    )
    suspend fun deleteGartaTorByAddress(
        userId: String,
        address: String,
    ): Int

    @Query(
        "DELETE FROM paired_printer  "
    )
    /**
     * Has no user filter, so it empties the table for every user.
     */
    suspend fun deletePairedPrinters(): Int

    @Query(
        "UPDATE paired_printer " +
                "SET is_selected = :isSelected " +
                "WHERE paired_printer_user_id = :userId  "
    )
    /**
     * Calling this with false and then updateGartaTorByAddress with true leaves exactly one
     * selected printer.
     */
    suspend fun updateAllGartaTor(
        userId: String,
        isSelected: Boolean,
    ): Int
}
