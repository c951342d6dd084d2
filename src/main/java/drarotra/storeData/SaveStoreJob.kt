/*
 * Saves the store settings on the IO dispatcher. When a logo is given, it then hands off to
 * uploadLogo. Otherwise it marks the data as updated and reports success. Loading is stopped here
 * only when the edit returns false or fails.
 */
package drarotra.storeData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.SettingsStoreRequest
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataViewModel

suspend fun StoreDataViewModel.saveStoreJob(
    camRif: String?,
    bpName: String?,
    storeName: String?,
    logo: String?,
) {
    val dataInfoStore = getDataInfoStore()

    val request = SettingsStoreRequest(
        name = camRif,
        mainNumberPhone = bpName,
        optionalNumberPhone = storeName,
    )

    val response =
        withContext(
            context = Dispatchers.IO,
        ) {
            editStoreJob(
                dataInfoStore = dataInfoStore,
                request = request,
            )
        }

    when (response) {
        is Result.Success -> {
            // The result is compared with true, so a null result takes the same path as false.
            if (response.response == true) {
                // With a non-blank logo, the success flag is not set here and the upload follows.
                // A null, empty or blank logo skips the upload.
                if (!logo.isNullOrBlank()) {
                    uploadLogo(logo)
                } else {
                    saveIdDataUpdated(true)
                    _isEditStoreSuccess.value = true
                }
            } else {
                stopLoading()
                _isEditStoreSuccess.value = false
            }
        }
        is Result.Failure -> {
            stopLoading()
            handleFailureResultV1(response)
        }
    }
}
