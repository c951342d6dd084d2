/*
 * Offers one of two ways out, chosen by DeviceUtil.isHasGoogleMobileServices: a sign-up button
 * that posts BUNDLE_LIMIT_ATTEMPTS_OK or a support button that posts BUNDLE_CONTACT_SUPPORT_OK.
 * Each posts an empty bundle and then dismisses. All setup happens in ui, so setupView and
 * onRestoreView have nothing to do.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentLimitAttemptsDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.util.DeviceUtil
import results.FragmentResults

class LimitAttemptsDialogFragment : GlobalBaseDialogFragment<FragmentLimitAttemptsDialogBinding>(FragmentLimitAttemptsDialogBinding::inflate) {

    // ----------------- UI -----------------
    private fun ui() = with(binding) {
        // The two buttons get opposite booleans from the same check, so toVisibility receives true
        // for one button and false for the other.
        btnSignUpFree.visibility = DeviceUtil.isHasGoogleMobileServices().toVisibility()
        btnSupport.visibility = (!DeviceUtil.isHasGoogleMobileServices()).toVisibility()
        btnSupport.text = DeviceUtil.getNumberSupport()
        btnSignUpFree.setOnClickListener {
            FragmentResults.sendResult(Bundle(), this@LimitAttemptsDialogFragment, "BUNDLE_LIMIT_ATTEMPTS_OK")
            dismiss()
        }
        btnSupport.setOnClickListener {
            FragmentResults.sendResult(Bundle(), this@LimitAttemptsDialogFragment, "BUNDLE_CONTACT_SUPPORT_OK")
            dismiss()
        }
        ivClose.setOnClickListener { dismiss() }
    }


    // ----------------- INIT, SETUP, RESTORE -----------------
    override fun initView(savedInstanceState: Bundle?) { ui() }
    /**
     * Nothing is read from the bundle here, because ui rebuilds the whole view from DeviceUtil.
     */
    override fun setupView(savedInstanceState: Bundle?) { }
    override fun onRestoreView(savedInstanceState: Bundle) { }

    // ----------------- OVERRIDE -----------------
    override fun onResume() { super.onResume()
        applyCustomBackground()
    }


}
