package creditnotes

/** The credit notes list's no-access callback under the name CreditNotesFragment uses. */
typealias CreditNoteClickListener = app.creditnote2.CreditNotesPermissionError
