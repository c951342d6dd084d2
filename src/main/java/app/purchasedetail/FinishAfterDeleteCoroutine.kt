/*
 * Deletes a cart entry on the IO dispatcher and marks the screen finished only after the deletion
 * has completed.
 */
package app.purchasedetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductViewModel

internal suspend fun GarvoNexDetailProductViewModel.finishAfterDelete(id: String) {
    withContext(Dispatchers.IO) {
        deleteCartById(id)
    }
    _isFinished.value = true
}
