/*
 * Click handler for StoreOptionDialog that is chosen by an action code. The dismiss-only codes
 * close the dialog. Any other code sends a "BUNDLE_OPEN_OPTION_OK" result whose "BUNDLE_OPTION"
 * value is always "OPTION_SELECT_TO_SELL", then dismisses.
 */
package dialogs

import android.os.Bundle
import android.view.View
import results.FragmentResults

// Actions: 0 and 1 close the dialog, other = select the "select to sell" option
class OptionClickListener(
    private val dialog: StoreOptionDialog,
    private val action: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                dialog.run {
                    this@run.dismiss()
                }
            }

            1 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.run {
                    val result = Bundle().apply {
                        putString("BUNDLE_OPTION", "OPTION_SELECT_TO_SELL")
                    }
                    FragmentResults.sendResult(result, this@run, "BUNDLE_OPEN_OPTION_OK")
                    // Dismissing also runs StoreOptionDialog.onDismiss, so a selection is followed
                    // by the close result.
                    this@run.dismiss()
                }
            }
        }
    }
}
