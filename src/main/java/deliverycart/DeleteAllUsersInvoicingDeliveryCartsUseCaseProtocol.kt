package deliverycart

/** Deletes the user's invoicing delivery carts: the selmeto use case the other delivery screens inject. */
typealias DeleteAllUsersInvoicingDeliveryCartsUseCaseProtocol = selmeto.SelmeToDeleter
