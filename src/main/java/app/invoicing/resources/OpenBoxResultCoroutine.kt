/*
 * Opens a box for the given amount and reports the outcome through InvoicingOpenBoxViewModel. The
 * use case runs on the IO dispatcher, then the result drives analytics calls and either the
 * success or the error LiveData, and loading stops last.
 */
package app.invoicing.resources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.GenericErrorEnum
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.invoicing_box.InvoicingOpenBoxViewModel

internal suspend fun openBoxResultCoroutine(viewModel: InvoicingOpenBoxViewModel, amount: Double)
{
    val coroutineState = withContext(Dispatchers.IO)
    {
        // Only this call runs on IO; the LiveData values below are set after withContext returns,
        // in the calling context.
        viewModel.invoicingOpenBoxUseCase(UnitPrecision(0, amount.multiplyDefault()))
    }
    when (coroutineState)
    {
        is Result.Success ->
        {
            val infoStatusBox: InfoStatusBox? = coroutineState.response as InfoStatusBox?
            val statusBox = infoStatusBox ?: InfoStatusBox.createInfoStatusBox()
            if (statusBox.isOpened)
            {
                viewModel.fbaOpenBoxOk(amount)
                viewModel._infoStatusBoxSuccess.value = statusBox
            } else {
                viewModel.fbaOpenBoxKo( GenericErrorEnum.DATA_NULL.value )
                viewModel._infoStatusBoxError.value = statusBox
            }
        }
        is Result.Failure ->
        {
            val msgKo = if (DeviceUtil.isGenericFailureToAnalytics(coroutineState.exception)) GenericErrorEnum.DATA_NULL.value
                else coroutineState.exception.message
            viewModel.fbaOpenBoxKo(msgKo)
            viewModel.handleFailureResultV4(coroutineState)
        }
    }
    // Reached after both branches, so loading ends whether the box opened or not, and on failure
    // too.
    viewModel.stopLoading()
}
