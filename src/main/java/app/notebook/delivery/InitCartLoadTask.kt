/*
 * Sets up the initial cart state by fetching the pending cart for detailId inside withContextIO,
 * then either publishes it to the view model or starts a fresh load.
 */
package app.notebook.delivery

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel

class InitCartLoadTask(
    private val viewModel: JalbeViaSelectTypeViewModel,
    private val detailId: String,
) {
    suspend fun run() {
        val cart = withContextIO {
            FetchCartIdPendingTask(viewModel, detailId).run()
        }
        if (cart != null) {
            viewModel._jalbeViaCart.value = cart
            viewModel._isInitLoading.value = false
        } else {
            // With no pending cart, the tables are cleared before the register detail is requested
            // again, and _isInitLoading is not changed here.
            viewModel.deleteTables()
            viewModel.getRegisterDetail(detailId)
        }
    }
}
