package creditnote.option

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.base.BaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

/**
 * The credit note detail's option menu. A chosen row reports under "BUNDLE_OPEN_OPTION_OK" with its
 * name in "BUNDLE_OPTION" (OPTION_DOWNLOAD, OPTION_PRINT or OPTION_WHATSAPP), which the detail's
 * option listener handles.
 */
class CreditNoteOptionDialog : BaseDialogFragment<CreditNoteOptionDialogBinding>(CreditNoteOptionDialogBinding::inflate) {

    override fun onResume() {
        super.onResume()
        // Anchored top-end with a light dim, as the other option menus.
        applyCustomBackground(ViewGroup.LayoutParams.WRAP_CONTENT, gravity = Gravity.TOP or Gravity.END, dimAmount = 0.2f)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Taps on the spacer views close the dialog; each row sends its option.
        binding.vSpaceTop.setOnClickListener(CreditNoteOptionClickListener(this, 0))
        binding.vSpaceStart.setOnClickListener(CreditNoteOptionClickListener(this, 1))
        binding.clDownload.setOnClickListener(CreditNoteOptionClickListener(this, 2))
        binding.clPrint.setOnClickListener(CreditNoteOptionClickListener(this, 3))
        binding.clShareByWhatsapp.setOnClickListener(CreditNoteOptionClickListener(this, 4))
    }

    /**
     * No state to set up or restore.
     */
    override fun setupView(savedInstanceState: Bundle?) {
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
    }
}
