/*
 * A small option dialog offering a "select to sell" entry. The top and start spacer views dismiss
 * it, and the entry sends an OK result through OptionClickListener. Any dismissal then sends an
 * empty "BUNDLE_OPEN_OPTION_CLOSE" result from onDismiss. The dialog keeps no state, so setupView
 * and onRestoreView have nothing to do.
 */
package dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.base.BaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.drarotra.databinding.FragmentStoreFunctionalitiesOptionDialogBinding
import results.FragmentResults

class StoreOptionDialog : BaseDialogFragment<FragmentStoreFunctionalitiesOptionDialogBinding>(FragmentStoreFunctionalitiesOptionDialogBinding::inflate) {

    override fun onResume() {
        super.onResume()

        val offsetY = 0.2f
        // The 0.2 value is passed as dimAmount.
        applyCustomBackground(ViewGroup.LayoutParams.WRAP_CONTENT, gravity = Gravity.TOP or Gravity.END, dimAmount = offsetY)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The spacer views fill the area around the option, so a touch there is handled as
        // dismissing the dialog.
        binding.vSpaceTop.setOnClickListener(OptionClickListener(this, 0))
        binding.vSpaceStart.setOnClickListener(OptionClickListener(this, 1))
        binding.clSelectToSell.setOnClickListener(OptionClickListener(this, 2))
    }

    override fun setupView(savedInstanceState: Bundle?) {

    }

    override fun onRestoreView(savedInstanceState: Bundle) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        // An empty bundle is sent because only the event matters. It is sent before
        // super.onDismiss, on every path that closes the dialog.
        FragmentResults.sendResult(Bundle(), this, "BUNDLE_OPEN_OPTION_CLOSE")
        super.onDismiss(dialog)
    }
}
