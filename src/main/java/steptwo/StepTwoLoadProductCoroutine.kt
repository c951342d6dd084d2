/*
 * Waits 500 ms, then publishes the stored registration data or, if it is null, sets the
 * finish-error flag; loading stops in both cases.
 */
package steptwo

import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductViewModel
import kotlinx.coroutines.delay

suspend fun loadProduct(viewModel: StepTwoRegisterProductViewModel) {
    delay(500L)
    viewModel.productRegistrationData?.let {
        viewModel._productRegistrationData.value = it
    } ?: run {
        viewModel._isFinishError.value = true
    }
    viewModel.stopLoading()
}
