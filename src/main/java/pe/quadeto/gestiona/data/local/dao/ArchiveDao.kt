/*
 * Room access to the TbArchive table: one insert that replaces a clashing row, a lookup by
 * archive_id, and a lookup that also requires archive_another_class to equal the given class name,
 * returning at most one row.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pe.quadeto.gestiona.data.local.dto.DBArchive

@Dao
interface ArchiveDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addArchive(dbArchive: DBArchive)

    @Query("SELECT * FROM TbArchive WHERE TbArchive.archive_id == :id")
    suspend fun getArchiveById(id: Long): DBArchive

    @Query("SELECT * FROM TbArchive WHERE TbArchive.archive_id == :id AND TbArchive.archive_another_class == :className LIMIT 1")
    suspend fun getArchiveByIdAndClassName(id: Long, className: String): DBArchive
}
