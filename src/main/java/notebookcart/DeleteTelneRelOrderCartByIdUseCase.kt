package notebookcart

import contract.TelneRelOrderCartRepository

/**
 * Holds the quote cart repository; the quote step two deletes its cart through the local source
 * (app.telnerel.steptwo.DeleteTelneRelCartJob).
 */
class DeleteTelneRelOrderCartByIdUseCase(val repository: TelneRelOrderCartRepository)
