package telnerel

import contract.TelneRelOrderCartRepository

/**
 * Holds the quote cart repository; the stock dialog writes a changed product into the quote carts
 * through its local source (app.fragment.factory.telneRelCartUpdate).
 */
class UpdateNotebookInventoryProductInQuoteOrderCartsUseCase(
    val telneRelOrderCartRepository: TelneRelOrderCartRepository
)
