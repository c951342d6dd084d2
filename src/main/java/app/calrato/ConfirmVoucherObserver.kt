/*
 * Reacts to an observed emission by sending the confirmed voucher to the client through WhatsApp,
 * either as a document or as a text message depending on type; the emitted value itself is
 * ignored.
 */
package app.calrato

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherFragment

class ConfirmVoucherObserver(@JvmField val fragment: ConfirmVoucherFragment, @JvmField val type: Int) : Observer<Any?> {
    // type 0 sends the voucher document, any other value sends a text message
    override fun onChanged(value: Any?) {
        when (this.type) {
            0 -> {
                fragment.sendDocumentByWhatsapp(fragment.voucherCode, fragment.clientPhone, fragment.viewModel.getFolderName(), fragment.viewModel.getApplicationId())
            }
            else -> {
                val phone = fragment.clientPhone
                // The greeting string is formatted with the fragment's voucherType as its
                // argument.
                val text = fragment.resources.getString(R.string.txt_dear_customer_we_send_you_your, fragment.voucherType)
                fragment.sendMessageByWhatsapp(phone, text)
            }
        }

    }
}
