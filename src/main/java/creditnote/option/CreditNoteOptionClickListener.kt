/*
 * Each listener instance carries one fixed action code; onClick either only dismisses the dialog,
 * or builds a one-entry bundle, hands it to FragmentResults.sendResult with the dialog, and then
 * dismisses.
 */
package creditnote.option

import android.os.Bundle
import android.view.View
import results.FragmentResults

// Actions: 0 and 1 close the dialog, 2 download, 3 print, other = share by WhatsApp
class CreditNoteOptionClickListener(
    private val dialog: CreditNoteOptionDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0, 1 -> dialog.dismiss()
            2 -> sendOption("OPTION_DOWNLOAD")
            3 -> sendOption("OPTION_PRINT")
            else -> sendOption("OPTION_WHATSAPP")
        }
    }

    private fun sendOption(option: String) {
        // Only BUNDLE_OPTION is set, so the receiver tells the options apart by that string alone.
        val result = Bundle().apply { putString("BUNDLE_OPTION", option) }
        FragmentResults.sendResult(result, dialog, "BUNDLE_OPEN_OPTION_OK")
        dialog.dismiss()
    }
}
