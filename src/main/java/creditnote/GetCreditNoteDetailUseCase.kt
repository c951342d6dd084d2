package creditnote

/** The credit-note detail use case: the repository holder whose creditNoteRepository loads the detail. */
typealias GetCreditNoteDetailUseCase = CreditNoteRepositoryHolderC
