package register

import app.contract.RegisterRepository

/**
 * Reads the print data of a register; the confirm jobs call the repository directly.
 */
class PrintRegisterUseCase(val repository: RegisterRepository)
