package correlativeusecase

import app.contract.FenteLioRepository

/** Unlinks a seller's series; app.fentelio.UnlinkSeriesTask calls [repository]. */
class UnlinkSeriesUseCase(val repository: FenteLioRepository)
