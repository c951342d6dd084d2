/*
 * Takes a NotebookDocumentReportRepository by constructor injection and exposes it publicly.
 */
package app.notebook.report

import app.contract.NotebookDocumentReportRepository
import javax.inject.Inject

class NotebookDocumentReportHolderB @Inject constructor(
    val repository: NotebookDocumentReportRepository
)
