package reports

/** The notebook document report use case for the stored reports list: the repository holder the reports jobs read. */
typealias GetListNotebookDocumentReportUseCase = app.notebook.report.NotebookDocumentReportHolderE
