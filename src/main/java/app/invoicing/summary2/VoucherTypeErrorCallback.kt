/*
 * Turns a special-characters check result into an error that closes the summary fragment with a
 * message.
 */
package app.invoicing.summary2

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment

// SummaryVoucherFragment
class VoucherTypeErrorCallback(val fragment: SummaryVoucherFragment) : (Boolean) -> Unit {
    override fun invoke(hasSpecialCharacters: Boolean) {
        // False leaves the fragment open.
        if (hasSpecialCharacters) {
            val voucherType = fragment.viewModel.voucherType
            // Concatenates the could-not-generate text, formatted with the voucher type, with the
            // special-characters hint, adding no separator.
            val errorMessage = fragment.resources.getString(
                R.string.txt_could_not_generate_string,
                voucherType
            ) + fragment.resources.getString(R.string.txt_one_or_more_products_has_special_characters_that_are_not_allowed_check_and_try_again)
            fragment.finishWithResult(errorMessage, MessageTypeEnum.ERROR)
        }
    }
}
