/*
 * Runs the device-token send and the store change at the same time on IO in the caller's scope.
 * When both finish, it passes their results and the captured data info to the view model, then
 * stops loading.
 */
package app.store.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel
import kotlinx.coroutines.async
import pe.quadeto.gestiona.common.platform.Result

class DataLoadCoroutine(private val viewModel: StoreFunctionalitiesViewModel, private val companyId: String,
                        private val storeId: String) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // This is read once, before either task starts, so the store change and dataValuesDeferred
        // receive the same value.
        val dataInfoStore = viewModel.currentDataInfoStore
        val stepTwoCallback = coroutineScope.async(Dispatchers.IO) {
            SendDeviceTokenCoroutine(viewModel, companyId, storeId).invoke()
        }
        val stepOneCallback = coroutineScope.async(Dispatchers.IO) {
            ChangeStoreCoroutine(viewModel, companyId, storeId, dataInfoStore).invoke()
        }
        // If either task throws, await rethrows it and stopLoading below is not reached.
        val fragment = stepTwoCallback.await()
        val coroutine = stepOneCallback.await()
        @Suppress("UNCHECKED_CAST")
        viewModel.dataValuesDeferred(dataInfoStore, fragment as Result<Boolean>?, coroutine as Result<out Any>?)

        viewModel.stopLoading()
    }

}
