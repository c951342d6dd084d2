package brarara

import app.invoicing.sire.InvoicingSireArchiveQuery

/**
 * InvoicingSireArchiveQuery.getArchiveByIdAndClassName under the parameter names the reports'
 * archive piece passes (archiveFetcher: archiveId, className).
 */
internal suspend fun InvoicingSireArchiveQuery.getArchiveByIdAndClassName(archiveId: Long, className: String) =
    getArchiveByIdAndClassName(id_archive = archiveId, class_name = className)
