/*
 * Shows or hides the voucher detail container when voucher data arrives and sets the title: ticket
 * and invoice types get their own detail labels, and other types show the raw type or a dash.
 */
package app.status

import app.support.AppHelpers
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment

internal class VoucherTypeLabelUpdater(
  private val fragment: DetailVoucherFragment
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    val voucher = value as Voucher?
    if (voucher != null) {
      fragment.binding.containerDetail.visible()
      val voucherType = fragment.viewModel.voucherType
      // The formatV1 result is used only for alias matching; the fallback title uses voucherType
      // unformatted.
      val formattedType = voucherType.formatV1()
      fragment.binding.tvDetailTitle.text =
        when {
          AppHelpers.matchesDocumentAlias(DocumentsTypeEnum.ELECTRONIC_TICKET, formattedType) ->
            fragment.requireContext().resources.getString(R.string.txt_detail_of_ticket)
          AppHelpers.matchesDocumentAlias(DocumentsTypeEnum.ELECTRONIC_INVOICE, formattedType) ->
            fragment.requireContext().resources.getString(R.string.txt_detail_of_invoice)
          else -> voucherType.ifNullOrBlank(PlaceholderTextProvider.DASH)
        }
    } else {
      // A null voucher hides the whole container and leaves the title unchanged.
      fragment.binding.containerDetail.gone()
    }
  }
}
