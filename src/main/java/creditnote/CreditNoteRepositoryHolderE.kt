/*
 * Holds one CreditNoteRepository, set at construction and exposed read-only.
 */
package creditnote

import app.contract.CreditNoteRepository

class CreditNoteRepositoryHolderE(
    val creditNoteRepository: CreditNoteRepository
)
