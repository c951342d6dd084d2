/*
 * Handles the result of a multi-permission request for the delivery confirmation fragment, with
 * `caseIndex` choosing which PDF download to retry. Both cases treat the request as granted only
 * if the map has entries and every value is true. Denials go to `verifyPermissionDenied`; grants
 * show a confirmation message and then start the download.
 */
package invoicing.delivery.confirm

import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmFragment

class PermissionResultCallback(
    private val fragment: InvoicingDeliveryConfirmFragment,
    private val caseIndex: Int
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(map: Map<String, Boolean>) {
        when (caseIndex) {
            0 -> {
                // An empty result (a cancelled request) does not count as granted.
                val areGranted = map.isNotEmpty() && map.entries.all { it.value }

                if (!areGranted) {
                    // For example, {A=true, B=false} counts as denied: the whole map is passed on
                    // and no download starts.
                    fragment.verifyPermissionDenied(map)
                    return
                }

                fragment.showMessageSuccess(
                    fragment.resources.getString(R.string.txt_pdf_permission_granted)
                )
                // The message is shown before the download starts, and this case passes only the
                // delivery id.
                fragment.viewModel.downloadPdfDeliveryV1(fragment.deliveryId)
            }

            else -> {
                val areGranted = map.isNotEmpty() && map.entries.all { it.value }

                if (!areGranted) {
                    fragment.verifyPermissionDenied(map)
                    return
                }

                fragment.showMessageSuccess(
                    fragment.resources.getString(R.string.txt_pdf_permission_granted)
                )
                // The same grant rule applies, but this download also sends the fragment's voucher
                // code.
                fragment.viewModel.downloadPdfDeliveryV2(
                    fragment.deliveryId,
                    fragment.voucherCode
                )
            }
        }
    }
}
