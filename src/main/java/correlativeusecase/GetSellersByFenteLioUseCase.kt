package correlativeusecase

import app.repository.IntegratorFenteLioRepository

/** The sellers with assigned series of one store; app.fentelio's loader calls [repository]. */
class GetSellersByFenteLioUseCase(val repository: IntegratorFenteLioRepository)
