package reports

/** The notebook document report use case for the report Excel download: the repository holder the reports jobs read. */
typealias DownloadExcelNotebookDocumentReportUseCase = app.notebook.report.NotebookDocumentReportHolderF
