/*
 * Fills the unit products list from the saved copy when one exists, and otherwise from the
 * repository on the IO dispatcher, saving a successful result for later calls. Both paths end by
 * stopping the loading state, and the shown flag is true only when a list was published.
 */
package jalderix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompleteViewModel

/** Shows the saved unit products, or loads, saves and shows them when none are saved. */
internal suspend fun JaldeRixAutocompleteViewModel.loadJaldeRix() {
    listJaldeRixSaved.let { list ->
        _isJaldeRixShowed.value = false

        // Null and empty saved lists both take the network path.
        if (!list.isNullOrEmpty()) {
            _isJaldeRixShowed.value = true
            _listJaldeRixSuccess.value = list.toMutableList()
            stopLoading()
        } else {
            val result = withContext(Dispatchers.IO) {
                loadUnitMeasurements()
            }
            if (result is Result.Success) {
                (result.response as List<UnitProduct>?)
                    ?.apply {
                        saveListJaldeRix(this)
                        _isJaldeRixShowed.value = true
                        _listJaldeRixSuccess.value = this.toMutableList()
                    } ?: run {
                        // A successful response with a null list counts as an error.
                        _isJaldeRixShowed.value = false
                        showErrorMessageV1(Exception("¡Ocurrió un error!"))
                    }
            } else if (result is Result.Failure) {
                _isJaldeRixShowed.value = false
                handleFailureResultV1(result)
            }
            stopLoading()
        }
    }
}
