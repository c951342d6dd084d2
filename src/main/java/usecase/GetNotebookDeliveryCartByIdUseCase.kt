package usecase

/** Reads one notebook delivery cart by id. */
typealias GetNotebookDeliveryCartByIdUseCase = jalbevia.JalbeViaCartFetcher
