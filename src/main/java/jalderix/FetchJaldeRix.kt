/*
 * Refreshes the unit products list on demand: the request runs on the IO dispatcher, and its
 * result drives the view model's shown flag, saved list and published list, or its error handlers.
 */
package jalderix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompleteViewModel

/** Reloads the unit products, saving and showing them on success. */
internal suspend fun JaldeRixAutocompleteViewModel.fetchJaldeRix() {
    // Hides the list while the request runs; only a non-null successful response sets it back to
    // true.
    _isJaldeRixShowed.value = false
    val result = withContext(Dispatchers.IO) {
        fetchUnitMeasurements()
    }
    // Unlike loadJaldeRix, this ignores the saved list and never calls stopLoading.
    if (result is Result.Success) {
        (result.response as List<UnitProduct>?)
            ?.apply {
                saveListJaldeRix(this)
                _isJaldeRixShowed.value = true
                _listJaldeRixSuccess.value = this.toMutableList()
            } ?: run {
                // A success with a null response is reported as a generic error.
                _isJaldeRixShowed.value = false
                showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
    } else if (result is Result.Failure) {
        _isJaldeRixShowed.value = false
        handleFailureResultV1(result)
    }
}
