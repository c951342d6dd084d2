package app.repository

import app.contract.NotebookDocumentReportRepository
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.model.DataNotebookDocumentReport
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.local.source.LocalNotebookDocumentReportDataSource
import pe.quadeto.gestiona.data.network.response.product.DataNotebookDocumentReportResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookDocumentReportDataSource
import session.SessionStore

/**
 * Implementación del repositorio para operaciones relacionadas con el Reporte de cuaderno.
 *
 * @property remoteSource Fuente de datos remota para operaciones en el Back.
 * @property localSource Fuente de datos local para operaciones locales.
 * @property mockDataSource Fuente de datos simulada para pruebas.
 * @property preferenceManager Administrador de preferencias para almacenar datos de sesión.
 */
class NotebookDocumentReportRepositoryImpl(
    private val remoteSource: RemoteNotebookDocumentReportDataSource,
    val localSource: LocalNotebookDocumentReportDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore,
) : NotebookDocumentReportRepository {

    /**
     * Descarga el arhivo excel del reporte de documentos del cuaderno
     * @return Result que contiene la respuesta de la descarga del archivo.
     */
    override suspend fun downloadExcelReport(startDate: String, endDate: String): Result<GenericDownload?> {
        // The notebook code is taken from the session when the call is made. The start and end
        // dates are forwarded exactly as the caller gives them.
        val notebookCode = preferenceManager.notebookCode

        return when (
            val response = remoteSource.downloadExcelNotebookDocumentReport(
                notebookCode = notebookCode,
                from = startDate,
                to = endDate,
            )
        ) {
            is Result.Success -> {
                // A body or data that is null turns into a Failure with FailureDataNullError. A
                // remote Failure is returned unchanged.
                response.response?.data?.let { data ->
                    Result.Success(response = GenericDownloadResponse.toGenericDownload(data))
                } ?: Result.Failure(
                    exception = FailureDataNullError(
                        message = "¡Ocurrió un error!",
                    )
                )
            }

            is Result.Failure -> response
        }
    }

    /**
     * Obtiene la data del reporte de documentos del cuaderno.
     * @return Result que contiene la respuesta con la data del reporte.
     */
    override suspend fun fetchDataNotebookReport(
        page: Int?, filter: String, sort: String, size: Int?,
    ): Result<DataNotebookDocumentReport?> {
        // page and size may be null and are forwarded to the remote source unchanged.
        val notebookCode = preferenceManager.notebookCode

        return when (val response = remoteSource.getDataNotebookDocumentReport(
            notebookCode = notebookCode, nextPage = page, from = filter, to = sort, perPage = size
        )) {
            is Result.Success -> {
                // Null body or data gives a Failure. Otherwise the mapped report is returned after
                // its document types are adjusted.
                response.response?.data?.let { data ->
                    val dataMapped = DataNotebookDocumentReportResponse.toDataNotebookDocumentReport(data)
                    // Reemplaza el tipo "Nota de Credito" por el alias de nota de crédito
                    dataMapped.listNotebookDocumentReport?.also {
                        // Each item is changed in place, so the returned object already carries
                        // the alias. A null list is left null and an empty list is untouched. Both
                        // sides of the comparison go through formatV1, so any type that normalizes
                        // to the same value as "Nota de Credito" matches. A null documentType
                        // never matches and stays null.
                        it.forEach { notebookDocumentReport ->
                            if (notebookDocumentReport.documentType?.formatV1() == "Nota de Credito".formatV1()) {
                                notebookDocumentReport.documentType = DocumentsTypeEnum.CREDIT_NOTE.alias
                            }
                        }
                    }
                    Result.Success(response = dataMapped)
                } ?: Result.Failure(
                    exception = FailureDataNullError(
                        message = "¡Ocurrió un error!",
                    )
                )
            }

            is Result.Failure -> response
        }
    }

    override suspend fun addListNotebookDocumentReport(listNotebookDocumentReport: List<NotebookDocumentReport>) {
        localSource.addListNotebookDocumentReport(listNotebookDocumentReport)
    }
}
