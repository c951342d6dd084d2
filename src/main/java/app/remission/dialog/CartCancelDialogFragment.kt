/*
 * Dialog built from the cancel-remission layout. Its delete button reports confirmation through a
 * fragment result, and its cancel button only closes it.
 */
package app.remission.dialog

import android.os.Bundle
import app.base.BaseDialogFragment
import app.binding2.CancelRemissionBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class CartCancelDialogFragment : BaseDialogFragment<CancelRemissionBinding>(CancelRemissionBindingInflater.INFLATOR) {
    override fun setupView(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // Called on every resume with no arguments, unlike the option dialog, which passes width,
        // gravity and dim.
        applyCustomBackground()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Kind 0 sends the confirmation result, and kind 1 only dismisses.
        binding.btnDelete.setOnClickListener(CartCancelClickListener(this, 0))
        binding.btnCancel.setOnClickListener(CartCancelClickListener(this, 1))
    }

    override fun onRestoreView(savedInstanceState: Bundle) {

    }
}
