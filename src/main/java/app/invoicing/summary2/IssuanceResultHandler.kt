/*
 * Turns an issuance result pair into the fragment's final message. When the first flag is true, a
 * non-blank second value ends the fragment with an error message, and otherwise it ends with a
 * success message asking the user to check the voucher list. A false flag does nothing.
 */
package app.invoicing.summary2

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment

class IssuanceResultHandler(private val fragment: SummaryVoucherFragment) : (Pair<Boolean, String?>) -> Unit {

    override fun invoke(r: Pair<Boolean, String?>) {
        if (r.first) {
            val type = fragment.viewModel.voucherType
            val error = r.second.orEmpty()

            // Null and blank text both count as no error, so an empty message leads to the success
            // branch.
            if (!r.second.isNullOrBlank()) {
                SummaryVoucherFragment.finishWithResult(
                    fragment,
                    fragment.resources.getString(R.string.txt_could_not_generate_string, type) + error,
                    MessageTypeEnum.ERROR
                )
            } else {
                SummaryVoucherFragment.finishWithResult(
                    fragment,
                    fragment.resources.getString(R.string.txt_verify_the_issuance_in_the_list_of_vouchers, type),
                    MessageTypeEnum.SUCCESS
                )
            }
        }
    }
}
