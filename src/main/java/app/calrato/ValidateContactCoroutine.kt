/*
 * Validates a contact's name, email and phone on the IO dispatcher and publishes the outcome as
 * one of two view model events.
 */
package app.calrato

import android.content.ContentResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel
import support.triggerEvent

class ValidateContactCoroutine(
    val viewModel: ConfirmVoucherViewModel,
    val resolver: ContentResolver,
    val contactName: String,
    val contactEmail: String,
    val contactPhone: String
) {
    suspend fun validateContact() {
        val isValid = withContext(Dispatchers.IO) { ValidateContactCoroutine2(resolver, contactName, contactEmail, contactPhone).invoke() }
        // Runs after withContext returns, back on the caller's dispatcher, so loading ends and the
        // event fires there.
        viewModel.stopLoading()
        val event = if (isValid) viewModel._isContactValidatedSuccess else viewModel._isContactValidatedError
        triggerEvent(event)
    }
}
