package deliverycart

/** Saves an invoicing delivery cart: the selmeto use case the other delivery screens inject. */
typealias UpdateInvoicingDeliveryCartTransactionUseCaseProtocol = selmeto.SelmeToTransactionUpdater
