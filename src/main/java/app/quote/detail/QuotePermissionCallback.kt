/*
 * Receives results of permission and Bluetooth-enable requests for the quote detail fragment, with
 * the constructor integer choosing how a result is read. Codes 0, 1 and 2 expect a map of
 * permission name to granted flag and, when all are granted, confirm to the user and start the
 * first PDF download, the second PDF download or printing; otherwise the denial goes to
 * verifyPermissionDenied. Any other code expects an ActivityResult and continues printing only on
 * RESULT_OK.
 */
package app.quote.detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment

class QuotePermissionCallback(
    private val fragment: DetailInvoicingQuoteFragment,
    private val anInt: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        return when (anInt) {
            0 -> {
                // Only the Map type is checked at runtime; the key and value types are not checked
                // by this cast.
                result as Map<String, Boolean>
                // Every requested permission must be granted. An empty map (a cancelled request)
                // does not count as granted.
                if (result.isNotEmpty() && result.values.all { it }) {
                    //show msg permission granted
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel.downloadPdfQuoteV1()
                } else {
                    fragment.verifyPermissionDenied(result)
                }
            }

            1 -> {
                result as Map<String, Boolean>
                if (result.isNotEmpty() && result.values.all { it }) {
                    //show msg permission granted
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel.downloadPdfQuoteV2()
                } else {
                    fragment.verifyPermissionDenied(result)
                }
            }



            // Unlike the PDF branches, a denial here also stops the printing loader.
            2 -> {
                //check permission
                result as Map<String, Boolean>
                if (result.isNotEmpty() && result.values.all { it }) {
                    //show msg permission granted
                    fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_pdf_permission_granted))
                    fragment.onPrintQuoteClick()
                } else {
                    //deactive loading
                    fragment.viewModel.stopPrintingLoading()
                    fragment.verifyPermissionDenied(result)
                }
            }

            else -> {
                //check bluetooth
                result as ActivityResult
                // RESULT_OK means the user accepted turning Bluetooth on; any other code,
                // including a cancel, stops the printing loader and shows the disabled message.
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_bluetooth_enabled))
                    fragment.onPrintQuoteClick()
                } else {
                    fragment.viewModel.stopPrintingLoading()
                    fragment.showMessageError(fragment.requireContext().getString(R.string.txt_bluetooth_disabled))
                }

            }
        }


    }
}
