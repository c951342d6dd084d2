package deliverycart

/** Reads one notebook delivery cart: the cart fetcher the view-model component provides. */
typealias IJalbeViaCartByIdUseCase = jalbevia.JalbeViaCartFetcher
