/*
 * Maps each option index of the voucher option dialog to an action. Indexes 1 and 2 dismiss the
 * dialog. Every other index passes an option code to sendOption, and any index above 7 sends the
 * schedule-delivery code.
 */
package app.voucher.option

import android.view.View

class VoucherOptionClickListener(val owner: VoucherOptionDialog, val optionIndex: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (optionIndex) {
            0 -> { owner.sendOption("OPTION_RESEND_VOUCHER") }
            1 -> { owner.dismiss() }
            2 -> { owner.dismiss() }
            3 -> { owner.sendOption("OPTION_DOWNLOAD") }
            4 -> { owner.sendOption("OPTION_PRINT") }
            5 -> { owner.sendOption("OPTION_CREDIT") }
            6 -> { owner.sendOption("OPTION_WHATSAPP") }
            7 -> { owner.sendOption("OPTION_REMISSION_GUIDES") }
            else -> { owner.sendOption("OPTION_SCHEDULE_DELIVERY") }
        }
    }
}
