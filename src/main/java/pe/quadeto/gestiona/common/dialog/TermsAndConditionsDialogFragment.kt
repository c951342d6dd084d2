/*
 * Terms and conditions dialog whose only action, the continue button, closes it; it keeps no
 * state, and onResume applies the shared custom background.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentTermsAndConditionsDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class TermsAndConditionsDialogFragment :
    GlobalBaseDialogFragment<FragmentTermsAndConditionsDialogBinding>(
        FragmentTermsAndConditionsDialogBinding::inflate
    ) {

    override fun initView(savedInstanceState: Bundle?) {
        ui()
    }

    private fun ui() = with(binding) {
        // Continue sends no result back; it only closes the dialog.
        btnContinue.setOnClickListener { dismiss() }
    }

    override fun onResume() = super.onResume().also {
        applyCustomBackground()
    }

    override fun setupView(savedInstanceState: Bundle?) {
    }

    override fun onRestoreView(savedInstanceState: Bundle) {

    }
}
