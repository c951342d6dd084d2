package reports

/** The notebook document report use case for the live list of stored reports: the repository holder the reports jobs read. */
typealias GetDBRTListNotebookDocumentReportUseCase = app.notebook.report.NotebookDocumentReportHolderB
