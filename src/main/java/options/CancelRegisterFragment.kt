/*
 * Shows a BaseDialogFragment built through CancelRegisterBindingInflater whose close, accept and
 * cancel controls each get a DismissClickListener with codes 0, 1 and 2. Only accept reports a
 * result before dismissing. The custom background is re-applied on every resume.
 */
package options

import android.os.Bundle

import app.base.BaseDialogFragment

import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.notebook_registers.databinding.FragmentCancelRegisterBinding

class CancelRegisterFragment : BaseDialogFragment<FragmentCancelRegisterBinding>(
    CancelRegisterBindingInflater.INFLATOR
) {

    override fun onRestoreView(savedInstanceState: Bundle) = Unit

    override fun setupView(savedInstanceState: Bundle?) = Unit

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener(DismissClickListener(this, 0))
        binding.btnAccept.setOnClickListener(DismissClickListener(this, 1))
        binding.btnCancel.setOnClickListener(DismissClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

}
