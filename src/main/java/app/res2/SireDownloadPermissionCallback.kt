/*
 * Receives the result of a multi-permission request and, once every permission is granted, retries
 * the SIRE download the user chose. Kind 0 retries the TXT export and any other kind retries the
 * Excel export. Both read the date pair from the fragment's current date selection.
 */
package app.res2

import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireFragment

class SireDownloadPermissionCallback(
    private val fragment: InvoicingSireFragment,
    private val kind: Int,
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        when (kind) {
            0 -> {
                val requirements = result
                // An empty result (a cancelled request) does not count as granted.
                if (requirements.isNotEmpty() && requirements.all { it.value }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel.downloadSireTxt(
                        fragment.selectedDateType?.pairDateSelected?.first,
                        fragment.selectedDateType?.pairDateSelected?.second
                    )
                } else {
                    // Any denied permission, or an empty map, goes to the shared denied-permission
                    // handling.
                    fragment.verifyPermissionDenied(requirements)
                }
            }
            else -> {
                // Same grant check as kind 0, but the retry asks for the Excel export.
                val requirements = result
                if (requirements.isNotEmpty() && requirements.all { it.value }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel.downloadSireExcel(
                        fragment.selectedDateType?.pairDateSelected?.first,
                        fragment.selectedDateType?.pairDateSelected?.second
                    )
                } else {
                    fragment.verifyPermissionDenied(requirements)
                }
            }
        }
    }
}
