/*
 * A confirmation dialog for deleting one bank account. The caller sets bankAccountId, and the id
 * is kept across recreation through the "BUNDLE_BANK_ACCOUNT_ID" key in the saved-state bundle.
 * Delete sends that id as a fragment result keyed "BUNDLE_DELETE_BANK_ACCOUNT" and then dismisses.
 * Cancel and close dismiss without sending anything.
 */
package dialogs

import android.os.Bundle
import app.base.BaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import app.ui.binding3.BankAccountDialogBinding
import results.FragmentResults

class BankAccountDialog: BaseDialogFragment<BankAccountDialogBinding>(BankAccountDialogBinding::inflate) {

    /**
     * Null until the caller or a restore sets it; if it is still null, delete sends a null id
     * under the key.
     */
    var bankAccountId: String? = null

    override fun onResume() {
        super.onResume()

        applyCustomBackground(isCancelable = false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }

        binding.btnDelete.setOnClickListener {
            val result = Bundle().apply {
                putString("BUNDLE_BANK_ACCOUNT_ID", bankAccountId)
            }
            // The result goes out before dismiss, so the listener receives the id while this
            // dialog is still showing.
            FragmentResults.sendResult(result, this, "BUNDLE_DELETE_BANK_ACCOUNT")
            dismiss()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        bankAccountId = savedInstanceState?.getString("BUNDLE_BANK_ACCOUNT_ID")
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        bankAccountId = savedInstanceState.getString("BUNDLE_BANK_ACCOUNT_ID")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_BANK_ACCOUNT_ID", bankAccountId)
    }
}
