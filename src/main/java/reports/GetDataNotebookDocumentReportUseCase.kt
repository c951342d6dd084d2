package reports

/** The notebook document report use case for the report page fetch: the repository holder the reports jobs read. */
typealias GetDataNotebookDocumentReportUseCase = app.notebook.report.NotebookDocumentReportHolderC
