package creditnote

/** The credit-note ticket use case: the repository holder whose creditNoteRepository loads the ticket image. */
typealias GetTicketToCreditNoteUseCase = CreditNoteRepositoryHolderF
