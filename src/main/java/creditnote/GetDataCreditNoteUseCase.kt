package creditnote

/** The credit-note list use case: the repository holder whose creditNoteRepository loads the pages. */
typealias GetDataCreditNoteUseCase = CreditNoteRepositoryHolderE
