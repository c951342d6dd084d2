package syrevan

import contract.TelneRelOrderCartRepository

/**
 * Holds the quote cart repository; the register summary deletes the converted quote's cart
 * through its local source.
 */
class TelneRelOrderCartHolder(
    val telneRelOrderCartRepository: TelneRelOrderCartRepository
)
