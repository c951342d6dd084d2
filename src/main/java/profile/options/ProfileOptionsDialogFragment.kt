/*
 * A dialog whose two spacer views close it on tap, and whose add-profile row sets the
 * "BUNDLE_ADD_PROFILE" fragment result before closing. Every dismissal, however triggered, also
 * sets "BUNDLE_OPEN_OPTION_CLOSE". Choosing add-profile therefore produces both results. On each
 * resume the window is styled to wrap its content, anchor top-end and dim the screen behind it.
 */
package profile.options

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import app.base.BaseDialogFragment
import app.ui.bindings.FragmentProfilesOptionDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class ProfileOptionsDialogFragment :
    BaseDialogFragment<FragmentProfilesOptionDialogBinding>(FragmentProfilesOptionDialogInflater) {


    override fun setupView(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        binding.vSpaceTop.setOnClickListener {
            dismiss()
        }

        binding.vSpaceStart.setOnClickListener {
            dismiss()
        }

        // The result is set before dismiss, because onDismiss then sets the close result too.
        binding.clAddProfile.setOnClickListener {
            setFragmentResult("BUNDLE_ADD_PROFILE", Bundle())
            dismiss()
        }

    }

    override fun onRestoreView(savedState: Bundle) {
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume with a dim amount of 0.2.
        applyCustomBackground(
            width = ViewGroup.LayoutParams.WRAP_CONTENT,
            gravity = Gravity.TOP or Gravity.END,
            dimAmount = 0.2f
        )
    }

    override fun onDismiss(dialog: DialogInterface) {

        // The result is sent for any dismissal, including spacer taps and add-profile.
        setFragmentResult("BUNDLE_OPEN_OPTION_CLOSE", Bundle())

        super.onDismiss(dialog)
    }
}
