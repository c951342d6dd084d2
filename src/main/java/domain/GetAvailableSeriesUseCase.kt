package domain

import app.repository.IntegratorFenteLioRepository

/** Lists the store's free series; app.newserial.loadAvailableSeriesTask calls [repository]. */
class GetAvailableSeriesUseCase(val repository: IntegratorFenteLioRepository)
