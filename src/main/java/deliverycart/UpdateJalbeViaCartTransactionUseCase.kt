package deliverycart

/** Saves a notebook delivery cart with its product lines. */
typealias UpdateJalbeViaCartTransactionUseCase = usecase.UpdateNotebookDeliveryCartTransactionUseCase
