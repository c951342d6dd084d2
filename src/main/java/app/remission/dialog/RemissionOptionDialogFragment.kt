/*
 * Dialog offering download, print and WhatsApp options. Each choice is posted as a fragment result
 * under one key, with the option string in the bundle, and every dismissal posts a separate close
 * result. The phone field decides whether the WhatsApp option is enabled and is kept across
 * recreation through the saved state.
 */
package app.remission.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.binding2.RemissionOptionBinding
import app.results.FragmentResults
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class RemissionOptionDialogFragment :
    BaseDialogFragment<RemissionOptionBinding>(OptionBindingInflater.INFLATOR) {
    var phone: String? = null

    override fun setupView(savedInstanceState: Bundle?) {
        // Only a recreated fragment restores the phone here; on first creation, the WhatsApp
        // option keeps whatever state the layout gives it.
        if (savedInstanceState != null) {
            phone = savedInstanceState.getString("BUNDLE_TXT_PHONE")
            updateWhatsappButton()
        }
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground(
            width = ViewGroup.LayoutParams.WRAP_CONTENT,
            gravity = Gravity.TOP or Gravity.END,
            dimAmount = 0.2F
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.vSpaceTop.setOnClickListener(OptionClickListener(this, 0))
        binding.vSpaceStart.setOnClickListener(OptionClickListener(this, 1))
        binding.clDownload.setOnClickListener(OptionClickListener(this, 2))
        binding.clPrint.setOnClickListener(OptionClickListener(this, 3))
        binding.clShareByWhatsapp.setOnClickListener(OptionClickListener(this, 4))
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        phone = savedInstanceState.getString("BUNDLE_TXT_PHONE")
        updateWhatsappButton()
    }

    fun sendOption(option: String) {
        val bundle = Bundle()
        // Listeners read BUNDLE_OPTION to learn which of the three option strings was picked.
        bundle.putString("BUNDLE_OPTION", option)
        FragmentResults.sendFragmentResult(
            bundle,
            this,
            "BUNDLE_OPEN_OPTION_OK"
        )
        dismiss()
    }

    // WhatsApp sharing is only enabled when a phone number is set
    fun updateWhatsappButton() {
        // The local copy lets the smart cast hold for the mutable property. A value such as "  "
        // counts as blank and leaves the option disabled at half opacity.
        val phone = phone
        if (phone == null || phone.isBlank()) {
            binding.clShareByWhatsapp.apply {
                isEnabled = false
                alpha = 0.5f
            }
        } else {
            binding.clShareByWhatsapp.apply {
                isEnabled = true
                alpha = 1f
            }
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss in sendOption also leads here, so after a choice, listeners receive the
        // option result first and then the close result.
        FragmentResults.sendFragmentResult(Bundle(), this, "BUNDLE_OPEN_OPTION_CLOSE")
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null phone is saved as null and restores as null.
        outState.putString("BUNDLE_TXT_PHONE", phone)
    }
}
