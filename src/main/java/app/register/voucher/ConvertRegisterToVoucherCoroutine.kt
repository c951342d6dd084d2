/*
 * Prepares a register for conversion into a voucher through two dependent loads on Dispatchers.IO:
 * first the register detail, then the notebook stocks for that register. On success it builds the
 * voucher row and publishes it through _startConversionToVoucher. Any failure, or a missing
 * register, is reported through the view model, and then _forceToClose is set to true.
 */
package app.register.voucher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_registers.dialog.converting.ConvertingRegisterToVoucherViewModel

class ConvertRegisterToVoucherCoroutine(
    private val viewModel: ConvertingRegisterToVoucherViewModel,
    private val cart: DataCart
) {

    suspend operator fun invoke(
    ) {

        val registerDeferred = withContext(Dispatchers.IO) {
            LoadRegisterDetailRoutine(
                viewModel
            ).invoke()
        }

        when (registerDeferred) {
            is Result.Success -> {
                when (val register = registerDeferred.response) {
                    // A successful load that returns no register is treated as an error, so the
                    // stock load never runs without a register.
                    null -> {
                        viewModel.showErrorMessageV1(
                            Exception(
                                "¡Ocurrió un error!"
                            )
                        )
                        viewModel._forceToClose.value = true
                    }
                    else -> {

                        // This load runs only after a non-null register is available, because it
                        // takes that register as its input.
                        val deferred = withContext(Dispatchers.IO) {
                            LoadNotebookStocksRoutine(
                                viewModel,
                                register
                            ).invoke()
                        }

                        when (deferred) {
                            is Result.Success -> {

                                // A null stock list does not stop the conversion; the row is built
                                // with no stocks.
                                val notebookStock = deferred.response ?: emptyList()
                                val voucherCart = viewModel.createVoucherRow(
                                    notebookStock,
                                    register,
                                    cart
                                )

                                viewModel._startConversionToVoucher.value = voucherCart
                            }
                            is Result.Failure -> {
                                viewModel.handleFailureResultV1(deferred)
                                viewModel._forceToClose.value = true
                            }
                            else -> {
                                // Any Result that is neither Success nor Failure ends the call
                                // with no message and no close, leaving the view model unchanged.
                                return
                            }
                        }
                    }
                }
            }
            is Result.Failure -> {
                viewModel.handleFailureResultV1(registerDeferred)
                viewModel._forceToClose.value = true
            }
            else -> {
                return
            }
        }
    }

}
