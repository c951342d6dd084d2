package callbacks

/** The credit notes list's row callback under the name CreditNotesFragment uses (kind 1 opens the credit note). */
typealias FragmentCallback = app.storeselect.ProfileSelectStoreHandler
