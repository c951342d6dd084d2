/*
 * Offers a close button and a support button labelled with the number from
 * DeviceUtil.getNumberSupport. Support posts an empty BUNDLE_ISSUE_VOUCHER_OK result and
 * dismisses; close only dismisses.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentIssueVoucherDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.util.DeviceUtil
import results.FragmentResults

class IssueVoucherDialogFragment : GlobalBaseDialogFragment<FragmentIssueVoucherDialogBinding>(FragmentIssueVoucherDialogBinding::inflate) {

    // =========================================================================================== UI
    private fun ui() = with(binding) {
        btnSupport.setOnClickListener {
            // The qualified this is needed because inside with(binding) a plain this would be the
            // binding, not the fragment.
            FragmentResults.sendResult(Bundle(), this@IssueVoucherDialogFragment, "BUNDLE_ISSUE_VOUCHER_OK")
            dismiss()
        }
        ivClose.setOnClickListener { dismiss() }
    }

    // =========================================================================================== Setup View & Restore View
    override fun initView(savedInstanceState: Bundle?) { ui() }
    override fun setupView(savedInstanceState: Bundle?) { binding.btnSupport.text = DeviceUtil.getNumberSupport() }
    /**
     * The label is not saved to the bundle, so the restore path sets it again the same way
     * setupView does.
     */
    override fun onRestoreView(savedInstanceState: Bundle) { binding.btnSupport.text = DeviceUtil.getNumberSupport() }

    // =========================================================================================== View Life Cycle
    override fun onResume() { super.onResume()
        applyCustomBackground()
    }

}
