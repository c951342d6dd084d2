/*
 * Click handler for LinkSerialDialog whose behaviour is fixed by the action code passed in. The
 * close and cancel codes only dismiss. Any other code reads the dialog's two ids at click time,
 * sends them as a "BUNDLE_LINK_SERIES_OK" result and then dismisses.
 */
package dialogs

import android.os.Bundle
import android.view.View
import results.FragmentResults

// Actions: 0 = close icon, 1 = cancel button, other = confirm the serial assignment
class DialogClickListener(
    private val dialog: LinkSerialDialog,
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
                // Values are read when the click happens, so ids restored after the listener was
                // created are still the ones sent.
                dialog.run {
                    val result = Bundle().apply {
                        putString("BUNDLE_STORE_USER_INFORMATION_ID", this@run.storeUserInformationId)
                        putString("BUNDLE_SERIAL_NUMBER_ID", this@run.serialNumberId)
                    }
                    FragmentResults.sendResult(result, this@run, "BUNDLE_LINK_SERIES_OK")
                    this@run.dismiss()
                }
            }
        }
    }
}
