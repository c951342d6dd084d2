/*
 * Shows a confirmation dialog for deleting a product. Only the accept button reports back: it
 * passes a bundle with BUNDLE_OPTION set to OPTION_DELETE_PRODUCT to FragmentResults.sendResult
 * under the key BUNDLE_DELETE_INVENTORY_PRODUCT_OK, then closes. Cancel and the close icon only
 * dismiss, so the caller gets nothing for them. The dialog holds no state, so both restore hooks
 * are empty.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import results.FragmentResults
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentDeleteNotebookProductDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class DeleteNotebookProductDialogFragment : GlobalBaseDialogFragment<FragmentDeleteNotebookProductDialogBinding>(
    FragmentDeleteNotebookProductDialogBinding::inflate
) {

    // region View lifecycle

    override fun setupView(bundle: Bundle?) {

    }

    override fun initView(bundle: Bundle?) {
        ui()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {

    }

    // endregion

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once, so the background is applied again each time
        // the dialog comes back to the foreground.
        applyCustomBackground()
    }

    // region Utility functions

    private fun ui() = with(binding) {
        btnAccept.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("BUNDLE_OPTION", "OPTION_DELETE_PRODUCT")
            FragmentResults.sendResult(
                bundle,
                this@DeleteNotebookProductDialogFragment,
                "BUNDLE_DELETE_INVENTORY_PRODUCT_OK"
            )
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    // endregion

}
