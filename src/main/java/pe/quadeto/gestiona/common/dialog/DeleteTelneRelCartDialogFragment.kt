/*
 * Confirms clearing the cart. The delete button sends an empty bundle to
 * FragmentResults.sendResult under BUNDLE_DELETE_CART_OK and closes the dialog; cancel only
 * dismisses, so the caller hears only about a confirmed delete. Nothing is read from the arguments
 * or from saved state, which is why setupView and onRestoreView are empty.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import results.FragmentResults
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentDeleteTelneRelCartDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

/**
 * un dialog que sirve para confirmar la eliminacion del carrito
 */
class DeleteTelneRelCartDialogFragment : GlobalBaseDialogFragment<FragmentDeleteTelneRelCartDialogBinding>(
    FragmentDeleteTelneRelCartDialogBinding::inflate
) {

    // region View lifecycle

    override fun setupView(bundle: Bundle?) {

    }

    override fun initView(bundle: Bundle?) {
        ui()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {

    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    // endregion

    // region Utility functions

    private fun ui() = with(binding) {
        btnDelete.setOnClickListener {
            FragmentResults.sendResult(Bundle(), this@DeleteTelneRelCartDialogFragment, "BUNDLE_DELETE_CART_OK")
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    // endregion

}
