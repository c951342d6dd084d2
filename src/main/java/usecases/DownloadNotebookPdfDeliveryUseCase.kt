package usecases

/** The use case that gives a notebook delivery's PDF: the delivery repository holder the confirmation jobs read. */
typealias DownloadNotebookPdfDeliveryUseCase = app.notebook2.CreateJalbeViaUseCase
