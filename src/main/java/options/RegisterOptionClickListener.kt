/*
 * Maps an action code to what a tap does in OptionsBottomSheet. Codes 0 and 1 only dismiss, and
 * codes 2 to 5 send the download, print, cancel and WhatsApp options. Any other code sends
 * schedule delivery.
 */
package options

import android.view.View

internal class RegisterOptionClickListener(
    private val dialog: OptionsBottomSheet,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.sendOption("OPTION_DOWNLOAD")
            3 -> dialog.sendOption("OPTION_PRINT")
            4 -> dialog.sendOption("OPTION_CANCEL")
            5 -> dialog.sendOption("OPTION_WHATSAPP")
            else -> dialog.sendOption("OPTION_SCHEDULE_DELIVERY")
        }
    }

}
