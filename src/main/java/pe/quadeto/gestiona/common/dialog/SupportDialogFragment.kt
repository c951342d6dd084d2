/*
 * Support dialog with a close icon and a contact button. The contact button hands the caller a
 * bundle, under the key BUNDLE_SUPPORT_OK, that holds a help request message from string
 * resources, and then closes the dialog.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentSupportDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import results.sendResults

class SupportDialogFragment :
    GlobalBaseDialogFragment<FragmentSupportDialogBinding>(FragmentSupportDialogBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        ui()
    }

    private fun ui() = with(binding) {
        ivClose.setSafeOnClickListener { dismiss() }
        // The message is put under BUNDLE_MESSAGE_SUPPORT, so the receiver must read that key.
        // sendResults runs before dismiss, so the result goes out first.
        btnContact.setSafeOnClickListener {
            Bundle().run {
                putString(
                    "BUNDLE_MESSAGE_SUPPORT",
                    resources.getString(R.string.txt_hello_i_need_help_from_support_gestiona)
                )
                sendResults(this, this@SupportDialogFragment, "BUNDLE_SUPPORT_OK")
                dismiss()
            }
        }
    }

    override fun onResume() = super.onResume().also {
        applyCustomBackground()
    }

    /**
     * The dialog keeps no state, so there is nothing to read here or in onRestoreView.
     */
    override fun setupView(savedInstanceState: Bundle?) {
    }

    override fun onRestoreView(savedInstanceState: Bundle) {

    }
}
