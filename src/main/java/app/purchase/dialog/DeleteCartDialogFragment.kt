/*
 * Confirmation dialog for deleting the purchase cart. DeleteCartBindingInflater provides its
 * views, and both buttons delegate to ButtonClickListener.
 */
package app.purchase.dialog

import android.os.Bundle
import app.base.BaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import app.databinding2.FragmentDeleteGarvoNexCartDialogBinding

// Dialog that asks to confirm deleting the purchase cart.
class DeleteCartDialogFragment :
    BaseDialogFragment<FragmentDeleteGarvoNexCartDialogBinding>(DeleteCartBindingInflater) {

    /**
     * Nothing is restored or prepared from saved state.
     */
    override fun onRestoreView(savedInstanceState: Bundle) = Unit

    override fun setupView(savedInstanceState: Bundle?) = Unit

    override fun initView(savedInstanceState: Bundle?) {
        // Id 0 sends the delete result and then closes; id 1 only closes, matching the two
        // branches in ButtonClickListener.
        binding.btnDelete.setOnClickListener(ButtonClickListener(this, id = 0))
        binding.btnCancel.setOnClickListener(ButtonClickListener(this, id = 1))
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }
}
