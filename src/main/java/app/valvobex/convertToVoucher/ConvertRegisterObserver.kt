/*
 * Reacts to emissions by kind and ignores the emitted value. Kind 0 opens the new voucher screen
 * with the cart bundle. Kind 1 asks the user to open the box first. Any other kind reports that
 * the user has no series and correlative assigned.
 */
package app.valvobex.convertToVoucher

import android.os.Bundle
import androidx.lifecycle.Observer
import app.notebook.openbox.NotebookOpenBoxFragment
import app.calrato.ExtrasIntentInitializer as IntentExtrasInitializer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherFragment

class ConvertRegisterObserver(private val fragment: ConvertRegisterToVoucherFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (kind != 0) {
            if (kind != 1) {
                fragment.showMessageError(
                    fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned)
                )
            } else {
                // Replaces any open dialog with a fresh open-box dialog
                val bundle = Bundle()
                bundle.putString("BUNDLE_OPEN_BOX_TITLE", fragment.resources.getString(R.string.txt_you_need_to_open_box_first))
                // Dismissing before reassigning means at most one open-box dialog stays on screen,
                // because the old reference is overwritten next.
                fragment.openBoxDialog?.dismiss()
                fragment.openBoxDialog = NotebookOpenBoxFragment().apply { arguments = bundle }
                // The class simple name serves as the fragment tag. toString turns a null name
                // into the text null.
                fragment.openBoxDialog?.show(fragment.parentFragmentManager, NotebookOpenBoxFragment::class.simpleName.toString())
            }
        } else {
            // Passing resultLauncher lets the fragment receive the result returned by the voucher
            // screen.
            fragment.navigateToActivity("pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherActivity", false, false, false, true, true, fragment.resultLauncher, IntentExtrasInitializer(9, fragment.createCartBundle()))
        }
    }
}
