/*
 * Stores and looks up archive entries through the archive DAO, converting the Archive model to its
 * database form on write and back to the model on read.
 */
package pe.quadeto.gestiona.data.local.source

import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.data.local.dao.ArchiveDao
import pe.quadeto.gestiona.data.local.dto.DBArchive
import pe.quadeto.gestiona.data.local.dto.DBArchive.Companion.archiveDBArchive

interface LocalInvoicingArchiveDataSource {
    suspend fun addArchive(archive: Archive)

    suspend fun getArchiveById(id: Long) : Archive?

    suspend fun getArchiveByIdAndClassName(id: Long, className: String) : Archive?

    class LocalInvoicingArchiveDataSourceImpl(private val archiveDao: ArchiveDao) : LocalInvoicingArchiveDataSource {
        override suspend fun addArchive(archive: Archive) =
            archiveDao.addArchive(archive.archiveDBArchive())

        // A missing row yields null, and the safe call skips the conversion.
        override suspend fun getArchiveById(id: Long) =
            archiveDao.getArchiveById(id)?.dbArchiveToArchive()

        // Same lookup, but narrowed by class name as well as id, so it returns null unless a row
        // matches both.
        override suspend fun getArchiveByIdAndClassName(id: Long, className: String) =
            archiveDao.getArchiveByIdAndClassName(id,className)?.dbArchiveToArchive()
    }
}
