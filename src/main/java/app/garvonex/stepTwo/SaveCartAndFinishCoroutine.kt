/*
 * Copies the payment fields of an edited cart onto its stored copy and saves it, then marks the
 * view model as finished and no longer loading. The lookup and the save each run on the IO
 * dispatcher. The untyped result of fetchCartById is cast, so a non-null result that is not a cart
 * throws ClassCastException.
 */
package app.garvonex.stepTwo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoViewModel

suspend fun saveCartAndFinish(viewModel: GarvoNexDataStepTwoViewModel, it: GarvoNexOrderCart) {
    val current = withContext(Dispatchers.IO) { fetchCartById(viewModel, it) } as GarvoNexOrderCart?
    if (current != null) {
        current.total = it.total
        current.paymentTypeName = it.paymentTypeName
        current.paymentTypeId = it.paymentTypeId
        current.paymentDate = it.paymentDate
        current.observation = it.observation
        current.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        withContext(Dispatchers.IO) { viewModel.SaveCartCoroutine(current) }
    }
    // Runs even when no stored cart was found, so the screen still finishes, though nothing was
    // saved.
    viewModel._isFinished.value = true
    viewModel._isDBLoading.value = false
}
