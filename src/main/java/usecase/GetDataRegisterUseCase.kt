package usecase

import app.contract.RegisterRepository

/**
 * Lists the notebook registers a page at a time; the list job calls the repository's
 * getDataRegister.
 */
class GetDataRegisterUseCase(val repository: RegisterRepository)
