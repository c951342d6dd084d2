/*
 * Fetches the register's ticket bitmap on the IO dispatcher and counts the attempt before looking
 * at the result. A non-null bitmap is published to the ticket state and the printing loader is
 * left running. A null bitmap or a failure stops that loader and shows an error.
 */
package app.register.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

internal fun DetailRegisterViewModel.loadTicket() = viewModelScope.launch {
    val result = withContext(Dispatchers.IO) {
        TicketToRegisterFetcher(this@loadTicket).fetchTicketToRegister()
    }

    incrementNumberAttempts()
    when (result) {
        is Result.Success -> {
            val bitmap = result.response
            if (bitmap != null) {
                _ticketByArray.value = bitmap
            } else {
                stopPrintingLoading()
                showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }

        is Result.Failure -> {
            stopPrintingLoading()
            handleFailureResultV1(result)
        }
    }
}
