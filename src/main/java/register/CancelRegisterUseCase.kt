package register

import app.contract.RegisterRepository

/**
 * Cancels a register; the detail screen's cancel job calls the repository it holds.
 */
class CancelRegisterUseCase(val registerRepository: RegisterRepository)
