package domain

import app.repository.IntegratorFenteLioRepository

/** Links a series to a seller; app.newserial.linkSeriesTask calls [repository]. */
class LinkSeriesUseCase(val repository: IntegratorFenteLioRepository)
