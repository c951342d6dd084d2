package stepthree.callbacks

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel

/**
 * Publishes the product registration data after a short delay, or flags an error when there is none.
 */
suspend fun loadProductRegistrationData(viewModel: StepThreeRegisterProductViewModel, ) {
    // Fixed 500 ms wait before reading the data.
    delay(500)
    val data = viewModel.savedProductRegistrationData
    if (data != null) {
        viewModel._productRegistrationData.value = data
    } else {
        viewModel._isFinishError.value = true
    }
    // Loading stops in both branches.
    viewModel.stopLoading()
}
