/*
 * Checks on the IO dispatcher whether a contact matching the given name, document and phone exists
 * through the content resolver. It then stops loading and fires one of two events, success when
 * the contact exists and error when it does not.
 */
package invoicing.delivery.confirm

import android.content.ContentResolver
import app.support.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.validatingContactExists
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmViewModel

/**
 * Validates the contact on IO and triggers the success or error event.
 */
suspend fun InvoicingDeliveryConfirmViewModel.validateContactCoroutine(
    resolver: ContentResolver,
    contactName: String,
    contactDocument: String,
    contactPhone: String
) {
    val exists = withContext(Dispatchers.IO) {
        validatingContactExists(resolver, contactName, contactDocument, contactPhone)
    }
    // Loading is stopped before either event is triggered, on both outcomes.
    stopLoading()
    if (exists) {
        AppHelpers.triggerEvent(_isContactValidatedSuccess)
    } else {
        AppHelpers.triggerEvent(_isContactValidatedError)
    }
}
