package register

import app.contract.RegisterRepository

/**
 * Reads the detail of a register; the confirm jobs call the repository directly.
 */
class GetRegisterDetailUseCase(val repository: RegisterRepository)
