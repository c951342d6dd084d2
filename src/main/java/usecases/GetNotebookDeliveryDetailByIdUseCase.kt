package usecases

/** The use case that reads one notebook delivery: the delivery repository holder the confirmation jobs read. */
typealias GetNotebookDeliveryDetailByIdUseCase = app.notebook2.UpdateJalbeViaUseCase
