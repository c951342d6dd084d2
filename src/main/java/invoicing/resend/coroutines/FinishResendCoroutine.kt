/*
 * Ends the resend flow by deleting the stored voucher cart, then clearing the database-loading
 * flag and setting the finished flag.
 */
package invoicing.resend.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

internal class FinishResendCoroutine(private val viewModel: ResendAsNewVoucherViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DeleteVoucherCartCoroutine(viewModel).invoke()
        }
        // These run only after the IO delete has returned.
        viewModel._isDBLoading.value = false
        viewModel._isFinished.value = true
    }
}
