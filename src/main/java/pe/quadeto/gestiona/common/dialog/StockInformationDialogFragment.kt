/*
 * Shows an informational dialog telling the user that a new document will be created from the
 * current one. Both document names come from a bundle and are formatted into the description.
 * setupView and onRestoreView read the same keys that onSaveInstanceState writes, then rebuild the
 * text. Both buttons only dismiss, and no result is sent back.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentStockInformationDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class StockInformationDialogFragment : GlobalBaseDialogFragment<FragmentStockInformationDialogBinding>(FragmentStockInformationDialogBinding::inflate) {

    private var currentDocument: String? = null
    private var newDocument: String? = null

    private fun screenValidated() {
        // The new document is passed first and the current one second; this order must match the
        // placeholders in the string resource. A missing name is formatted as the text "null".
        val stringFormat = getString(R.string.txt_next_a_new_document_will_be_created_with_the_same_information_as_your_document_be_sure_to_review, newDocument, currentDocument)
        binding.tvDescription.text = stringFormat.getSpannedText()
    }

    private fun ui() {
        binding.ivClose.setSafeOnClickListener {
            dismiss()
        }
        binding.btnContinue.setSafeOnClickListener {
            dismiss()
        }
    }

    override fun initView(bundle: Bundle?) {
        ui()
    }

    override fun setupView(bundle: Bundle?) {
        // A null bundle leaves both names null rather than failing.
        currentDocument = bundle?.getString("BUNDLE_CURRENT_DOCUMENT")
        newDocument = bundle?.getString("BUNDLE_NEW_DOCUMENT")
        screenValidated()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        this.currentDocument = savedInstanceState.getString("BUNDLE_CURRENT_DOCUMENT")
        this.newDocument = savedInstanceState.getString("BUNDLE_NEW_DOCUMENT")
        this.screenValidated()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_CURRENT_DOCUMENT", currentDocument)
        outState.putString("BUNDLE_NEW_DOCUMENT", newDocument)
    }

    override fun onResume() {
        super.onResume()
        // Unlike the notification pop-up, this passes no width or cancelable setting and relies on
        // the helper's defaults.
        applyCustomBackground()
    }
}
