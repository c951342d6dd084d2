package reports

/** The notebook document report use case for the stored reports delete: the repository holder the reports jobs read. */
typealias DeleteNotebookDocumentReportsUseCase = app.notebook.report.NotebookDocumentReportHolderD
