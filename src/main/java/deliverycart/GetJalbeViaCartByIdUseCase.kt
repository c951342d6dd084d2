package deliverycart

/** Reads one notebook delivery cart by id. */
typealias GetJalbeViaCartByIdUseCase = jalbevia.JalbeViaCartFetcher
