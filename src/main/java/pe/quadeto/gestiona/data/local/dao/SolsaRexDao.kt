/*
 * Manages the remission_guide table: both reads return rows newest first by create_at, one as
 * LiveData and one as a suspend list.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import pe.quadeto.gestiona.data.local.dto.DBSolsaRex

@Dao
interface SolsaRexDao {

    @Transaction
    @Query("SELECT * FROM remission_guide ORDER BY create_at DESC")
    fun getDBRTListSolsaRex(): LiveData<List<DBSolsaRex>>

    @Transaction
    @Query("SELECT * FROM remission_guide ORDER BY create_at DESC")
    suspend fun getListSolsaRex(): List<DBSolsaRex>

    /**
     * REPLACE overwrites rows with matching keys instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addListSolsaRex(dbListSolsaRex: List<DBSolsaRex>)

    @Query("delete from remission_guide")
    suspend fun deleteRemissionGuides(): Int
}
