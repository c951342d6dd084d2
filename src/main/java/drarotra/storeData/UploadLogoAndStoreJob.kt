/*
 * Uploads the logo at logoPath for the current store on the IO dispatcher and publishes the stored
 * logo URL. A null URL in a success ends loading and shows a generic error. A failure ends loading
 * and delegates to handleFailureResultV1.
 */
package drarotra.storeData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataViewModel

suspend fun StoreDataViewModel.uploadLogoAndStoreJob(
    logoPath: String,
) {
    val dataInfoStore = getDataInfoStore()

    val response =
        withContext(
            context = Dispatchers.IO,
        ) {
            uploadLogoJob(
                dataInfoStore = dataInfoStore,
                logoPath = logoPath,
            )
        }

    when (response) {
        is Result.Success ->
            when (
                val logoUrlStored =
                    response
                        .response
            ) {
                null -> {
                    stopLoading()

                    showErrorMessageV1(
                        Exception("¡Ocurrió un error!"),
                    )
                }
                else -> {
                    // Success does not call stopLoading here. It marks the data as updated and
                    // leaves loading running while _logoUrlStored is published.
                    saveIdDataUpdated(true)

                    _logoUrlStored.value = logoUrlStored
                }
            }
        is Result.Failure -> {
            stopLoading()

            handleFailureResultV1(response)
        }
    }
}
