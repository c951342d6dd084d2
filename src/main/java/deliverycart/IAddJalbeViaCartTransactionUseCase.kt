package deliverycart

import app.repository.JalbeViaCartRepository

/** Stores a new delivery cart with its lines; app.notebook.delivery.addJalbeViaCartCoroutine calls [repository]. */
class IAddJalbeViaCartTransactionUseCase(val repository: JalbeViaCartRepository)
