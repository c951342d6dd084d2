/*
 * Fetches the ticket for the view model's register id, passing an empty string when that id is
 * null.
 */
package app.register.detail

import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

class TicketToRegisterFetcher(val repository: DetailRegisterViewModel) {
    suspend fun fetchTicketToRegister() =
        repository.getTicketToRegisterUseCase.repository.getTicketToRegister(repository.getRegisterId() ?: "")
}
