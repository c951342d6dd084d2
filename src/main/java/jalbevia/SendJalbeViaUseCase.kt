package jalbevia

import contract.JalbeViaRepository

/** Sends a notebook delivery; app.delivery.sendJalbeViaCoroutine calls [jalbeViaRepository]. */
class SendJalbeViaUseCase(val jalbeViaRepository: JalbeViaRepository)
