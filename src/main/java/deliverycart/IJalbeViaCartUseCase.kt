package deliverycart

import app.repository.JalbeViaCartRepository

/** Finds the user's pending delivery cart of a register; app.notebook.delivery.FetchCartIdPendingTask calls [repository]. */
class IJalbeViaCartUseCase(val repository: JalbeViaCartRepository)
