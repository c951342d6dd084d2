/*
 * Dialog that asks the user to update the app, with a title, a message and a flag that makes the
 * update required. The three values arrive in a bundle through setupView or onRestoreView, are
 * saved under the same keys in onSaveInstanceState, and setViewUpdate draws them. The choices go
 * back to the caller through sendResults.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentUpdateAppDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import results.sendResults

class UpdateAppDialogFragment :
    GlobalBaseDialogFragment<FragmentUpdateAppDialogBinding>(FragmentUpdateAppDialogBinding::inflate) {

    private var txtTitle: String? = null
    private var txtMessage: String? = null
    /**
     * When true, the user cannot close or postpone; getBoolean gives false when the key is absent.
     */
    private var isRequiredUpdate: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        ui()
    }

    private fun setViewUpdate() {
        // A missing title or message shows as empty text, not as null.
        binding.tvTitle.text = txtTitle.orEmpty()
        binding.tvMessage.text = txtMessage.orEmpty()
        if (isRequiredUpdate) {
            binding.ivClose.gone()
            binding.btnPostpone.gone()
        } else {
            binding.btnPostpone.visible()
        }
    }

    private fun ui() = with(binding) {
        ivClose.setOnClickListener {
            // Close and postpone send the same BUNDLE_UPDATE_CLOSE_OK key, so the caller cannot
            // tell them apart.
            sendResults(Bundle(), this@UpdateAppDialogFragment, "BUNDLE_UPDATE_CLOSE_OK")
            dismiss()
        }
        btnUpdate.setOnClickListener {
            // The update button sends its result without calling dismiss, so the dialog stays
            // open.
            sendResults(Bundle(), this@UpdateAppDialogFragment, "BUNDLE_UPDATE_OK")
        }
        btnPostpone.setOnClickListener {
            sendResults(Bundle(), this@UpdateAppDialogFragment, "BUNDLE_UPDATE_CLOSE_OK")
            dismiss()
        }
    }

    override fun onResume() = super.onResume().also {
        // isCancelable = false is passed so that tapping outside or pressing back does not close
        // the dialog.
        applyCustomBackground(isCancelable = false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            txtTitle = getString("BUNDLE_UPDATE_TITLE")
            txtMessage = getString("BUNDLE_UPDATE_MESSAGE")
            isRequiredUpdate = getBoolean("BUNDLE_UPDATE_IS_REQUIRED")
        }
        setViewUpdate()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        txtTitle = savedInstanceState.getString("BUNDLE_UPDATE_TITLE")
        txtMessage = savedInstanceState.getString("BUNDLE_UPDATE_MESSAGE")
        isRequiredUpdate = savedInstanceState.getBoolean("BUNDLE_UPDATE_IS_REQUIRED")
        setViewUpdate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString("BUNDLE_UPDATE_TITLE", txtTitle)
            putString("BUNDLE_UPDATE_MESSAGE", txtMessage)
            putBoolean("BUNDLE_UPDATE_IS_REQUIRED", isRequiredUpdate)
        }
    }
}
