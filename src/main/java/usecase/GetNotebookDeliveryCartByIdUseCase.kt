package usecase

/** Reads one notebook delivery cart: the cart fetcher the view-model component provides. */
typealias GetNotebookDeliveryCartByIdUseCase = jalbevia.JalbeViaCartFetcher
