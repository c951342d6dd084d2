package creditnotes

/** The credit notes list's observed-value handler (fragment, kind). */
typealias CreditNotesObserver = app.creditnote2.CreditNotesCallback
