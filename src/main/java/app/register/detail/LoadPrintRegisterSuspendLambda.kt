/*
 * Fetches the print data for the current register on the IO dispatcher, using an empty id when
 * none is set. The attempt count rises whatever the result. A null success response or a failure
 * shows an error, and loading stops after either branch.
 */
package app.register.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

internal fun DetailRegisterViewModel.loadPrintRegister() = viewModelScope.launch {
    val data = withContext(Dispatchers.IO) { printRegisterUseCase.repository.printRegister(getRegisterId() ?: "") }
    incrementNumberAttempts()
    when (data) {
        is Result.Success -> {
            data.response?.let { _printRegister.value = it }
                ?: run { showErrorMessageV1(Exception("¡Ocurrió un error!")) }
        }

        is Result.Failure -> handleFailureResultV1(data)
    }
    stopLoading()
}
