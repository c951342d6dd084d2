/*
 * Handles clicks on the quote detail screen, with the action chosen by the kind given at
 * construction. Kind 0 runs the fragment's back navigation. Any other kind opens the options
 * dialog with the client and control data.
 */
package app.hilt.base

import android.os.Bundle
import android.view.View
import telnerel.option.TelneRelOptionDialog
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

class ClickListener(
    private val fragment: DetailTelneRelFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.handleBackNavigation()
            else -> { val fr = fragment
                val args = Bundle()
                args.putString("BUNDLE_TXT_PHONE", fr.viewModel.clientPhone)
                args.putParcelable("BUNDLE_VOUCHER_CONTROL", fr.viewModel.voucherControl)
                args.putParcelable("BUNDLE_REGISTER_CONTROL", fr.viewModel.registerControl)
                args.putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", fr.viewModel.getIsSomeOperationsAreBlocked())
                // Any dialog the fragment still holds is dismissed before the field is replaced.
                // This way only the newest dialog stays open.
                fr.dataSource?.dismiss()
                fr.dataSource = TelneRelOptionDialog()
                // The dialog's simple class name is used as its fragment-manager tag.
                fr.dataSource?.apply { arguments = args }?.show(fr.parentFragmentManager, TelneRelOptionDialog::class.simpleName.toString())
            } }
    }
}
