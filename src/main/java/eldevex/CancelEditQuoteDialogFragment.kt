/*
 * Dialog confirming that a quote edit should be cancelled. Its layout comes from the shared
 * binding inflater passed to BaseDialogFragment. initView maps accept to action 0 and cancel to
 * action 1. onResume applies the background.
 */
package eldevex

import android.os.Bundle
import app.base.BaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.notebook_quotes.databinding.FragmentCancelEditTelneRelDialogBinding

class CancelEditQuoteDialogFragment :
    BaseDialogFragment<FragmentCancelEditTelneRelDialogBinding>(CancelEditQuoteBindingInflater.INSTANCE) {

    override fun initView(savedInstanceState: Bundle?) {
        binding.let { binding ->
            binding.btnAccept.setOnClickListener(CancelEditQuoteClickListener(this, 0))
            // Any action other than 0 closes the dialog without posting a result.
            binding.btnCancel.setOnClickListener(CancelEditQuoteClickListener(this, 1))
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {}

    override fun onRestoreView(savedInstanceState: Bundle) {}

    override fun onResume() {
        super.onResume()
        // The background is applied again on each resume, with isFullScreen false.
        applyCustomBackground(isFullScreen = false)
    }
}
