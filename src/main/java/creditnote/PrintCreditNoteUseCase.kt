package creditnote

/** The credit-note print use case: the repository holder whose creditNoteRepository prints the note. */
typealias PrintCreditNoteUseCase = CreditNoteRepositoryHolderH
