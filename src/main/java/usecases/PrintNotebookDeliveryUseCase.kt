package usecases

/** The use case that prints a notebook delivery: the delivery repository holder the confirmation jobs read. */
typealias PrintNotebookDeliveryUseCase = app.notebook2.DeleteJalbeViaUseCase
