/*
 * Observes a value but ignores its content, using each change only as a trigger to open WhatsApp
 * for the client's phone. Kind 0 sends the downloaded document identified by addressPhone from the
 * view model's folder. Any other kind sends a text message built from a resource template filled
 * in with the remission guide alias.
 */
package app.solsarex.confirm

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexFragment

class WhatsappSendObserver(
    private val fragment: ConfirmSolsaRexFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (kind) {
            0 -> {
                fragment.apply {
                    // The download leaves loading on for this share (DownloadPdfToFolder).
                    viewModel.stopLoading()
                    sendDocumentByWhatsapp(
                        txtCode = addressPhone,
                        txtPhone = clientPhone,
                        folderName = viewModel.folderName,
                        applicationId = viewModel.applicationId
                    )
                }
            }

            else -> {
                fragment.apply {
                    // Only the phone number and the formatted text are sent; no file is attached.
                    sendMessageByWhatsapp(
                        txtPhone = clientPhone,
                        message = resources.getString(
                            R.string.txt_dear_customer_we_send_you_your,
                            DocumentsTypeEnum.REMISSION_GUIDE.alias
                        )
                    )
                }
            }
        }
    }
}
