/*
 * Reloads sellers and series for the new-serial screen. It clears the current group value, then
 * fetches disengaged sellers and available series on the IO dispatcher, and hands both results to
 * dataValuesDeferred.
 */
package app.newserial

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialViewModel

fun AssignNewSerialViewModel.loadSerialDataTask(sync: Boolean) {
    viewModelScope.launch {
        val dataInfo = dataInfoStore
        _groupAssignNewSerial.value = null
        // Both requests start before either is awaited, so they run in parallel and the wait lasts
        // as long as the slower one.
        val data = async(Dispatchers.IO) { loadDisengagedSellersTask(dataInfo) }
        val serials = async(Dispatchers.IO) { loadAvailableSeriesTask(dataInfo) }
        dataValuesDeferred(data.await(), serials.await())
        if (sync.not()) {
            stopLoading()
        }
    }
}
