/*
 * Routes clicks from a BankAccountDialog by buttonType. Here the confirming code is 1, which posts
 * the dialog's bankAccountId under BUNDLE_BANK_ACCOUNT_ID with result key
 * BUNDLE_DELETE_BANK_ACCOUNT_OK and then dismisses. Code 0 and every other value only dismiss.
 */
package dialogs

import android.os.Bundle
import android.view.View
import results.FragmentResults

class DeleteBankAccountClickListener(
    private val dialogFragment: BankAccountDialog,
    private val buttonType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (buttonType) {
            0 -> {
                dialogFragment.dismiss()
            }
            1 -> {
                val bundle = Bundle()
                with(dialogFragment) {
                    // bankAccountId is read at click time, so the result carries its value at that
                    // moment.
                    bundle.putString(
                        "BUNDLE_BANK_ACCOUNT_ID",
                        bankAccountId
                    )
                }
                FragmentResults.setFragmentResult(bundle, dialogFragment, "BUNDLE_DELETE_BANK_ACCOUNT_OK")
                dialogFragment.dismiss()
            }
            else -> {
                dialogFragment.dismiss()
            }
        }
    }

}
