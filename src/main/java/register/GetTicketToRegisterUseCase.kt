package register

import app.contract.RegisterRepository

/**
 * Reads the ticket image of a register; the confirm jobs call the repository directly.
 */
class GetTicketToRegisterUseCase(val repository: RegisterRepository)
