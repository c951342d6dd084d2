/*
 * Maps a fixed index to a dialog action: 0 and 1 only dismiss, while 2 to 4 send a named option
 * result.
 */
package telnerel.option

import android.view.View

class OptionClickListener(
    private val dialog: TelneRelOptionDialog,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any index above 4 falls through to the edit option, not only 5.
        when(index) {
            0 -> { dialog.dismiss() }
            1 -> { dialog.dismiss() }
            2 -> { dialog.sendOptionResult("OPTION_DOWNLOAD") }
            3 -> { dialog.sendOptionResult("OPTION_PRINT") }
            4 -> { dialog.sendOptionResult("OPTION_WHATSAPP") }
            else -> { dialog.sendOptionResult("OPTION_EDIT") }
        }
    }
}
