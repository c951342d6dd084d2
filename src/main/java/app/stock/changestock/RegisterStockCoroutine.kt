/*
 * Turns the raw text of the buy price, sale price and quantity boxes into a StockRequest, sends it
 * through the view model's use case on the IO dispatcher, and reports the outcome through the view
 * model. Success with a response sets the registration flag, a null response or a failure shows an
 * error, and loading is stopped after either branch.
 */
package app.stock.changestock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.StockRequest
import pe.quadeto.gestiona.notebook_products.summary.changeStock.NotebookChangeStockViewModel

suspend fun CoroutineScope.registerStockCoroutine(
    buyPriceInput: String?,
    salePriceInput: String?,
    quantityInput: String?,
    productId: String?,
    unitId: String,
    viewModel: NotebookChangeStockViewModel
) {
    // Each price text is converted to a number and then scaled with multiplyDefault before it is
    // wrapped in a UnitPrecision.
    val buyPriceValue = buyPriceInput.convertToDouble().multiplyDefault()
    val salePriceValue = salePriceInput.convertToDouble().multiplyDefault()
    val expandedQuantity = quantityInput.convertToDouble().formatToTwoDecimalsV4()
    // A null input sends null for that price; an empty string still produces a UnitPrecision.
    val buyPriceUnitPrecision =
        if (buyPriceInput != null)
            UnitPrecision(value = buyPriceValue)
        else null
    val salePriceUnitPrecision =
        if (salePriceInput != null)
            UnitPrecision(value = salePriceValue)
        else null
    val stockRequest = StockRequest(
        productId, unitId, expandedQuantity, buyPriceUnitPrecision, salePriceUnitPrecision
    )

    // Suspends until the use case returns on the IO dispatcher, then resumes in the caller's
    // context to update the view model.
    val result = withContext(Dispatchers.IO) {
        viewModel.updateNotebookStockUseCase(stockRequest)
    }

    when(result) {
        is Result.Success -> {
            // Si la API retorna el producto, el registro fue satisfactorio
            if (result.response != null) {
                // Notifica como éxito.
                viewModel._isRegistrationSuccess.value = true
            } else {
                // Notifica un error imprevisto.
                viewModel.showErrorMessageV1(
                    message = "¡Ocurrió un error!"
                )
            }
        }
        is Result.Failure -> {
            viewModel.handleFailureResultV1(result)
        }
    }
    // En cualquiera de los casos detiene el estado de carga.
    viewModel.stopLoading()
}
