package creditnote

/** The credit-note PDF download use case: the repository holder whose creditNoteRepository downloads the PDF. */
typealias DownloadPdfCreditNoteUseCase = CreditNoteRepositoryHolderA
