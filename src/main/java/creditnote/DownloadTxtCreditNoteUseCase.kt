package creditnote

/** The credit-note text download use case: the repository holder whose creditNoteRepository downloads the text file. */
typealias DownloadTxtCreditNoteUseCase = CreditNoteRepositoryHolderB
