/*
 * Returns validatingContactExists' result for the number plus the client's phone and name; callers
 * such as ContactValidationCoroutine move it to IO.
 */
package app.status

import android.content.ContentResolver
import pe.quadeto.gestiona.common.ktx.validatingContactExists
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

suspend fun ValidateContactCoroutine(contentResolver: ContentResolver, contactNumber: String, viewModel: DetailVoucherViewModel): Boolean {
    return validatingContactExists(contentResolver, contactNumber, viewModel.getClientPhone(), viewModel.getClientName())
}
