package dialog

import android.os.Bundle
import app.base.BaseDialogFragment
import eldevex.CancelEditQuoteBindingInflater
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.notebook_quotes.databinding.FragmentCancelEditTelneRelDialogBinding
import results.FragmentResults

/**
 * The cancel-edit confirmation of the invoicing quote edit screen: the same dialog as the notebook
 * quote's, answering under the invoicing key that EditInvoicingQuoteFragment listens to.
 */
class CancelEditDialogFragment :
    BaseDialogFragment<FragmentCancelEditTelneRelDialogBinding>(CancelEditQuoteBindingInflater.INSTANCE) {

    override fun initView(savedInstanceState: Bundle?) {
        // Accept sends the cancel-edit result and closes; cancel only closes the dialog.
        binding.btnAccept.setOnClickListener {
            FragmentResults.setResult(Bundle(), this, "BUNDLE_CANCEL_EDIT_INVOICING_QUOTE_OK")
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }

    override fun setupView(savedInstanceState: Bundle?) {}

    override fun onRestoreView(savedInstanceState: Bundle) {}

    override fun onResume() {
        super.onResume()
        applyCustomBackground(isFullScreen = false)
    }
}
