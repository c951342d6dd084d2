/*
 * Shows an information dialog whose close icon and accept button both dismiss it. It keeps no
 * state, so onRestoreView and setupView are empty.
 */
package notebook.balance.dialogs

import android.os.Bundle

import app.base.BaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.notebook_balance.databinding.FragmentInfoInputsDialogBinding

class InfoInputsDialogFragment : BaseDialogFragment<FragmentInfoInputsDialogBinding>(InfoInputsBindingInflater.inflater::invoke) {

  override fun initView(bundle: Bundle?) {
    binding.ivClose.setOnClickListener(InfoInputsClickListener(this, 0))
    binding.btnAccept.setOnClickListener(InfoInputsClickListener(this, 1))
  }

  override fun onRestoreView(savedInstanceState: Bundle) {}

  override fun onResume() {
    super.onResume()

    // The custom background is applied again on every resume, not only at creation.
    applyCustomBackground()
  }

  override fun setupView(bundle: Bundle?) {}
}
