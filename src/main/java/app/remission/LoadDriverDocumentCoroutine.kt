/*
 * Looks up a driver by document for a guide cart on the IO dispatcher. It then publishes the
 * driver or passes the failure to the shared handler, and finally clears the document loading
 * flag.
 */
package app.remission

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel

fun AddresseeDetailsStepThreeViewModel.loadDriverDocument(
    guideCartId: String,
    driverDocument: String,
) = viewModelScope.launch {
    when (val result = withContext(Dispatchers.IO) {
        FetchDriverCoroutine(this@loadDriverDocument, guideCartId, driverDocument)(this)
    }) {
        is Result.Success -> _driver.value = result.response
        is Result.Failure -> handleFailureResultV1(result)
    }
    // Runs after either branch of the result.
    _isDocumentLoading.postValue(false)
}
