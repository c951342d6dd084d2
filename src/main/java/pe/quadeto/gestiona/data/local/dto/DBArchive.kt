/*
 * Copies archive data field by field between Archive and DBArchive, for one item or a whole list;
 * the list helpers reuse the single-item converters.
 */
package pe.quadeto.gestiona.data.local.dto

import pe.quadeto.gestiona.common.model.Archive

data class DBArchive(
    val id: Long,
    val url: String,
    val fileName: String,
    val extension: String,
    val className: String
) {
    companion object {
        fun Archive.archiveDBArchive(): DBArchive = DBArchive(
            id = this.id,
            url = this.url,
            fileName = this.fileName,
            extension = this.extension,
            className = this.className
        )

        /**
         * Null input returns null instead of an empty list; otherwise each element is mapped in
         * order.
         */
        fun List<DBArchive>?.mapDBListArchive(): List<Archive>? =
            this?.map(DBArchive::dbArchiveToArchive)

        fun List<Archive>.mapListArchive(): List<DBArchive> =
            map { it.archiveDBArchive() }
    }

    fun dbArchiveToArchive(): Archive = Archive(
        id = id,
        url = url,
        fileName = fileName,
        extension = extension,
        className = className
    )
}
