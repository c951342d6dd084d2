package domain

import app.repository.IntegratorFenteLioRepository

/** Creates a new series for the store; app.newserial.createNewSerialCall calls [repository]. */
class CreateNewSerialUseCase(val repository: IntegratorFenteLioRepository)
