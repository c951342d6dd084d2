/*
 * Handles clicks in the option dialog: kinds 0 and 1 (the two spacer views) dismiss it, 2 and 3
 * send the download and print options, and any other kind sends the WhatsApp option.
 */
package app.remission.dialog

import android.view.View

class OptionClickListener(
    val fragment: RemissionOptionDialogFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.dismiss()
            }

            1 -> {
                fragment.dismiss()
            }

            2 -> {
                fragment.sendOption("OPTION_DOWNLOAD")
            }

            3 -> {
                fragment.sendOption("OPTION_PRINT")
            }

            else -> {
                fragment.sendOption("OPTION_WHATSAPP")
            }
        }
    }
}
