package deliverycart

/** Reads one invoicing delivery cart: the selmeto use case the other delivery screens inject. */
typealias GetInvoicingDeliveryCartByIdUseCaseProtocol = selmeto.SelmeToFetcher
