/*
 * Fetches the box status on the IO dispatcher and stops the loading state whatever the outcome. It
 * then turns a success into an open-box or closed-box event, or hands a failure to
 * handleFailureResultV1.
 */
package app.purchases.products

import events.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel

suspend fun GarvoNexProductsViewModel.loadNotebookStatusBox() {
    val result = withContext(Dispatchers.IO) {
        fetchNotebookStatusBox()
    }
    stopLoading()
    when (result) {
        is Result.Success -> {
            // A null response, or an isOpened that is null or false, triggers _closedBox.
            val response = result.response as InfoStatusBox?
            if (response?.isOpened == true) triggerEvent(_openBox) else triggerEvent(_closedBox)
        }
        is Result.Failure -> handleFailureResultV1(result)
    }
}
