package telnerel

/** Saves a notebook quote cart: the use case the tax-types screen injects under its own name. */
typealias UpdateTelneRelOrderCartTransactionV2UseCaseImpl = syrevan.UpdateTelneRelOrderCartUseCase
