package creditnote

/** The credit-note preview use case: the repository holder whose creditNoteRepository loads the preview. */
typealias GetCreditNotePreviewUseCase = CreditNoteRepositoryHolderD
