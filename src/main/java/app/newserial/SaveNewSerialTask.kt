/*
 * Creates a new serial for the current company and store on the IO dispatcher. On success it
 * stores the response in _createNewSerial and requests a reload of sellers and series; on failure
 * it passes the result to handleFailureResultV1.
 */
package app.newserial

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialViewModel

fun AssignNewSerialViewModel.saveNewSerialTask() {
    viewModelScope.launch {
        val dataInfo = dataInfoStore
        saveIdDataUpdated(true)
        when (val result = withContext(Dispatchers.IO) { createNewSerialCall(dataInfo) }) {
            is Result.Success -> {
                _createNewSerial.value = result.response
                getSellersAndSeries(true)
            }
            is Result.Failure -> handleFailureResultV1(result)
        }
        // Sits outside the when, so it runs after both the success and the failure branch.
        stopLoading()
    }
}
