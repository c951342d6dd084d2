/*
 * Shows a bottom-sheet dialog with a close icon and a button. The button posts an empty fragment
 * result under "BUNDLE_OPEN_WHATSAPP" and leaves the sheet open, so whichever host listens for
 * that key decides what happens next. onCreate fixes the sheet style, initView wires the clicks
 * and shows the sheet expanded with a bounce, and onResume reapplies the custom background.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseBottomSheetDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentWhatsappBottomSheetDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.doBounceAnimation
import pe.quadeto.gestiona.common.ktx.initStateExpanded

class WhatsappBottomSheetDialogFragment : GlobalBaseBottomSheetDialogFragment<FragmentWhatsappBottomSheetDialogBinding>(FragmentWhatsappBottomSheetDialogBinding::inflate) {

    /**
     * Each guard skips its step silently when the dialog or the view does not exist yet.
     */
    private fun initUi() {
        dialog?.let {
            it.initStateExpanded()
        }
        view?.let {
            it.doBounceAnimation()
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnLogIn.setOnClickListener { setFragmentResult("BUNDLE_OPEN_WHATSAPP", Bundle()) }
    }

    override fun initView(bundle: Bundle?) {
        initUi()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun setupView(bundle: Bundle?) {}
    override fun onRestoreView(savedInstanceState: Bundle) {}

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    companion object {
        // The static forms that WhatsappBottomSheetClickListener calls, one per button.
        @JvmStatic
        fun onCloseClick(fragment: WhatsappBottomSheetDialogFragment, view: View?) = fragment.dismiss()
        @JvmStatic
        fun onLoginClick(fragment: WhatsappBottomSheetDialogFragment, view: View?) =
            fragment.setFragmentResult("BUNDLE_OPEN_WHATSAPP", Bundle())
    }
}
