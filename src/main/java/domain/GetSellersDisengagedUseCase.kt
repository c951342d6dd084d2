package domain

import app.repository.IntegratorFenteLioRepository

/** Lists the store's sellers without a series; app.newserial.loadDisengagedSellersTask calls [repository]. */
class GetSellersDisengagedUseCase(val repository: IntegratorFenteLioRepository)
