/*
 * Ends the summary fragment with an error message: the localized could-not-generate text,
 * formatted with the view model's voucher type, followed directly by the raw error text.
 */
package app.invoicing.summary2

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment

class GenerationErrorHandler(private val fragment: SummaryVoucherFragment) : (String) -> Unit {

    override fun invoke(error: String) {
        val type = fragment.viewModel.voucherType
        SummaryVoucherFragment.finishWithResult(
            fragment,
            fragment.resources.getString(R.string.txt_could_not_generate_string, type) + error,
            MessageTypeEnum.ERROR
        )
    }
}
