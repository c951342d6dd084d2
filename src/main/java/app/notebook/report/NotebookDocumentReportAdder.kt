package app.notebook.report

import app.contract.NotebookDocumentReportRepository
import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import javax.inject.Inject

/**
 * Caso de uso para agregar reportes de documentos del cuaderno.
 *
 * @property notebookDocumentReportRepository Repositorio encargado de gestionar los datos.
 */
class NotebookDocumentReportAdder @Inject constructor(
    private val notebookDocumentReportRepository: NotebookDocumentReportRepository
) {

    /**
     * Passes the whole list to the repository in one call, with no filtering or empty-list check.
     */
    suspend fun add(data: List<NotebookDocumentReport>) {
        notebookDocumentReportRepository.addListNotebookDocumentReport(data)
    }
}
