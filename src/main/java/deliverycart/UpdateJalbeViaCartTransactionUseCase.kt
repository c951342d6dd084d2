package deliverycart

/** Saves a notebook delivery cart: the use case the delivery-now screen injects under its own name. */
typealias UpdateJalbeViaCartTransactionUseCase = usecase.UpdateNotebookDeliveryCartTransactionUseCase
