package app.solsarex.ui

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment

class SolsaRexObserver(
    private val fragment: DetailSolsaRexFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // The emitted value is ignored and each change only triggers sharing to addresseePhone. Kind 0
        // sends the PDF file, and any other value sends a text message naming the remission guide
        // alias.
        when (kind) {
            0 -> fragment.sendDocumentByWhatsapp(
                fragment.pdfFileName,
                fragment.addresseePhone,
                fragment.viewModel.folderName.orEmpty(),
                fragment.viewModel.applicationId.orEmpty(),
            )
            else -> {
                val message = fragment.resources.getString(
                    R.string.txt_dear_customer_we_send_you_your,
                    DocumentsTypeEnum.REMISSION_GUIDE.alias,
                )
                fragment.sendMessageByWhatsapp(fragment.addresseePhone, message)
            }
        }
    }
}
