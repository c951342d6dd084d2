package syrevan

import contract.TelneRelOrderCartRepository

/**
 * Writes a quote cart back in one transaction; the quote step reaches the repository's local
 * source directly.
 */
class UpdateTelneRelOrderCartTransactionV1UseCase(
    val telneRelOrderCartRepository: TelneRelOrderCartRepository
)
