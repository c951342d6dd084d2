package notebook.delivery.confirm

import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmFragment

// kind 0 downloads the V1 PDF once permissions are granted, any other value the V2 PDF.
class PdfPermissionCallback(
    val fragment: JalbeViaConfirmFragment,
    val kind: Int,
) : ActivityResultCallback<Map<String, Boolean>> {
    /**
     * The result map is keyed by permission name, with true meaning granted.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        val map = result
        when (kind) {
            0 -> {
                // An empty result (a cancelled request) does not count as granted. A single denied
                // entry routes the whole map to verifyPermissionDenied, and nothing is downloaded.
                if (map.entries.isNotEmpty() && map.entries.all { it.value }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel.downloadPdfDeliveryV1(fragment.deliveryId)
                } else {
                    fragment.verifyPermissionDenied(map)
                }
            }
            else -> {
                if (map.entries.isNotEmpty() && map.entries.all { it.value }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    // V2 also needs the register code. V1 uses only the delivery id.
                    fragment.viewModel.downloadPdfDeliveryV2(fragment.deliveryId, fragment.registerCode)
                } else {
                    fragment.verifyPermissionDenied(map)
                }
            }
        }
    }
}
